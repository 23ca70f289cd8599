/*
 * Shows coupon cards from a ListAdapter. Its diff callback, CouponAdapterCallback, treats every
 * entry as a changed item, so each submitList rebinds all rows. Each holder binds one
 * ActivityCouponTemplateRel through data binding.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.databinding.HomeCouponCardItemBinding
import com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel

class CouponAdapter : ListAdapter<ActivityCouponTemplateRel, CouponAdapter.CouponAdapterHolder>
    (CouponAdapterCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdapterHolder {
        val binding =
            HomeCouponCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponAdapterHolder, position: Int) {
        val coupon = getItem(position)

        holder.bind(coupon)
        // Only the card at the last position gets a 32 px right margin; with 4 coupons, that is
        // the card at index 3. requestLayout applies the changed params.
        if (position == itemCount - 1) {
            // The type check keeps the cast from failing when the parent supplied params without
            // margins.
            if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = 32
                holder.itemView.requestLayout()
            }
        }
    }

    inner class CouponAdapterHolder(private val binding: HomeCouponCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: ActivityCouponTemplateRel) {
            binding.couponEntity = coupon
            binding.executePendingBindings()
        }
    }
}
