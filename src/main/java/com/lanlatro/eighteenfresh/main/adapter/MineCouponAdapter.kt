/*
 * Shows coupons in a RecyclerView: the list arrives through ListAdapter's submitList, each row
 * inflates a HomeCouponCardItem2Binding, and binding a row puts its coupon on the layout and
 * routes a tap on the whole card to onClickLisener.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.databinding.HomeCouponCardItem2Binding

class MineCouponAdapter() :
    ListAdapter<CouponEntity, MineCouponAdapter.MineCouponAdapterHolder>(MineCouponAdapterCallback()) {

    /**
     * Item click callback
     */
    var onClickLisener: OnClickLisener<CouponEntity>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineCouponAdapterHolder {
        val dataBinding = HomeCouponCardItem2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MineCouponAdapterHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: MineCouponAdapterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MineCouponAdapterHolder(private val binding: HomeCouponCardItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coupon: CouponEntity) {
            binding.couponEntity = coupon
            // Applies the coupon at once instead of on the next frame, so the card is filled
            // before it is laid out.
            binding.executePendingBindings()
            // Set again on every bind and capturing this coupon, so a recycled card always reports
            // the item it now shows; with onClickLisener null the tap does nothing.
            binding.root.setOnClickListener {
                onClickLisener?.onClickLisener(coupon)
            }
        }
    }
}
