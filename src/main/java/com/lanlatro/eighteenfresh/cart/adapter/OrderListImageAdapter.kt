/*
 * Shows one order's image thumbnails. Tapping any image opens OrderDetailActivity with the order
 * id passed as a string. After the base binding, onBindViewHolder switches between layout1 and
 * layout2 so the last cell can show the alternate layout.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import android.view.View
import android.widget.LinearLayout

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderDetailActivity
import com.lanlatro.eighteenfresh.databinding.FreshImageItem44Binding

class OrderListImageAdapter(var orderId: Long) : CommonAdapter<String, FreshImageItem44Binding>() {
    var onClickListener: OnClickLisener<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.fresh_image_item_44
    }

    override fun bind(t: String, binding: FreshImageItem44Binding?) {
        if (binding != null) {
            binding.imgUrl = t
            // The context is null-checked before opening the detail screen.
            binding.image1.setOnClickListener { binding.image1.context?.let { OrderDetailActivity.toac(it, orderId.toString()) } }
        }
    }

    override fun onBindViewHolder(
        holder: CommonAdapterAdapterHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // the sixth image shows the alternate layout
        if (position == currentList.size - 1 && currentList.size == 6) {
            holder.itemView.findViewById<LinearLayout>(R.id.layout1).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layout2)
                .visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.layout2).visibility = View.GONE
        }
    }
}
