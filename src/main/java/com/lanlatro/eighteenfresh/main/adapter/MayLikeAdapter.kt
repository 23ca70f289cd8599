/*
 * ListAdapter, diffed by MayLikeAdapterListAdapterCallback, that inflates one
 * MaybeyourlikesItemLayoutBinding per cell and binds the MayLikeEntity at that position. The
 * holder wires the cell tap to the detail page and the binding's buyit handler to a three-way
 * choice, then forces the binding to run. Purchases leave the adapter only through the one
 * OnCartBuyClickLisener set from outside.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.databinding.MaybeyourlikesItemLayoutBinding
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg
import com.lanlatro.eighteenfresh.view.KillFishDialog

/**
 * "Guess you like" goods grid. A tap opens the goods; the cart button reports the goods and its
 * picture (for the fly-to-cart animation), after the processing choice for goods that need one.
 */
class MayLikeAdapter :
    ListAdapter<MayLikeEntity, MayLikeAdapter.MayLikeAdapterHolder>(MayLikeAdapterListAdapterCallback()) {

    /**
     * Stays null until it is set, and buyIt calls are skipped while it is null.
     */
    private var onCartBuyClickLisener: OnCartBuyClickLisener? = null

    interface OnCartBuyClickLisener {
        fun buyIt(maylikeEntity: MayLikeEntity, imageview: ImageView)
    }

    fun setOnCartBuyClickLisener(onCartBuyClickLisener: OnCartBuyClickLisener) {
        this.onCartBuyClickLisener = onCartBuyClickLisener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MayLikeAdapterHolder {
        val binding = MaybeyourlikesItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MayLikeAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: MayLikeAdapterHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The holder is inner so its handlers can reach onCartBuyClickLisener.
     */
    inner class MayLikeAdapterHolder(private val binding: MaybeyourlikesItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(maylikeEntity: MayLikeEntity) {
            binding.maylikeEntity = maylikeEntity
            binding.root.setOnClickListener {
                // The cell's context must be an Activity for this cast.
                GoodsDetailActivity.toac(it.context as Activity, maylikeEntity.id)
            }
            binding.buyit = View.OnClickListener {
                // Order matters here. isIskillfish is tested first, so such goods open the dialog
                // even when isSellOut is 1. isSellOut 1 alone calls showMsg and reports nothing,
                // and any other goods are reported straight away.
                when {
                    maylikeEntity.isIskillfish -> KillFishDialog(it.context, maylikeEntity).let { dialog ->
                        dialog.create()
                        dialog.initDialogBottom()
                        dialog.show()
                        // The listener is assigned right after show, in the same click handler, so
                        // it is in place before the user can choose. A null entity from the dialog
                        // reports nothing.
                        dialog.onClickLisener = object : OnClickLisener<MayLikeEntity> {
                            override fun onClickLisener(t: MayLikeEntity?) {
                                t?.let { entity -> onCartBuyClickLisener?.buyIt(entity, binding.imageView) }
                            }
                        }
                    }
                    maylikeEntity.isSellOut == 1 -> showMsg("已售罄", it.context)
                    else -> onCartBuyClickLisener?.buyIt(maylikeEntity, binding.imageView)
                }
            }
            // Runs pending bindings now, so a recycled cell shows this entity at once.
            binding.executePendingBindings()
        }
    }
}
