/*
 * Binds cart lines from a ListAdapter whose diffing is done by CartUsedListAdapterCallback.
 * onCreateViewHolder inflates one CartMainEnableItemBinding per row, and onBindViewHolder hands
 * the line at that position to the holder. The holder puts the bean into the binding, sets the
 * tick box state, rewires every handler for that bean and then forces the binding to run. The +/-
 * handlers change numbers on the bean itself and pass it to cartMainViewModel.updateCartGoodsNum;
 * the tick box and the long press go to listeners set from outside.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.databinding.CartMainEnableItemBinding
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import com.lanlatro.eighteenfresh.main.viewmodels.CartMainViewModel
import com.lanlatro.eighteenfresh.utils.showMsg

/**
 * The cart's orderable lines: tick box, picture and title to the detail page, and +/- which
 * change the count on the server through the view model.
 */
class CartUsedListAdapter(val cartMainViewModel: CartMainViewModel) :
    ListAdapter<CartListBean, CartUsedListAdapter.CartUsedListAdapterHolder>(CartUsedListAdapterCallback()) {

    /**
     * Both stay null until their setter is called. Until then a tap or long press does nothing,
     * because the calls go through ?.
     */
    private var onClickLisener: OnClickLisener<CartListBean>? = null
    private var onLongClickLisener: OnLongClickLisener<CartListBean>? = null

    /** Tap on a line's tick box. */
    fun setOnClickLisener(onClickLisener: OnClickLisener<CartListBean>) {
        this.onClickLisener = onClickLisener
    }

    /** Long press on a line. */
    fun setOnLongClickLisener(onLongClickLisener: OnLongClickLisener<CartListBean>) {
        this.onLongClickLisener = onLongClickLisener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartUsedListAdapterHolder {
        val binding = CartMainEnableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartUsedListAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: CartUsedListAdapterHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so its handlers can reach the adapter's listeners and cartMainViewModel.
     */
    inner class CartUsedListAdapterHolder(private val binding: CartMainEnableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cartBean: CartListBean) {
            binding.cartBean = cartBean
            // The tick state is shown through isSelected and is only read here; the tap handler
            // reports the bean and leaves any change of state to the listener.
            binding.checkbox.isSelected = cartBean.isChecked
            binding.checkbox.setOnClickListener { onClickLisener?.onClickLisener(cartBean) }
            binding.todetail = View.OnClickListener {
                // The row's context must be an Activity, as the cast requires.
                GoodsDetailActivity.toac(it.context as Activity, cartBean.id)
            }
            binding.add = View.OnClickListener {
                // A maxnums of 0 means no limit.
                if (cartBean.maxnums != 0 && cartBean.numbers >= cartBean.maxnums) {
                    showMsg("超过最大购买数量", it.context)
                } else {
                    // numbers changes on the shown bean before the view model call, so the list
                    // item already holds the new count.
                    cartBean.numbers = cartBean.numbers + 1
                    cartMainViewModel.updateCartGoodsNum(cartBean)
                }
            }
            binding.reduce = View.OnClickListener {
                // A line is removed by long press, not by counting down to 0.
                if (cartBean.numbers <= 1) {
                    showMsg("购买数量不能为0", it.context)
                } else {
                    cartBean.numbers = cartBean.numbers - 1
                    cartMainViewModel.updateCartGoodsNum(cartBean)
                }
            }
            binding.root.setOnLongClickListener {
                onLongClickLisener?.onLongClickLisener(cartBean)
                // Returning true consumes the long press, so no click on the row follows it.
                true
            }
            // Runs the bindings now instead of on the next frame, so a recycled row never shows
            // the previous bean's values.
            binding.executePendingBindings()
        }
    }
}
