/*
 * Displays GoodsInfoListVo items through data binding and turns row taps into navigation or a buy
 * request. onBindViewHolder hands each item to the holder's bind, which attaches both click
 * handlers to that item. A buy tap copies the goods fields into a MayLikeEntity. Depending on the
 * fish flag and sold-out state, it then opens a KillFishDialog, shows a message, or passes the
 * entity and the row image to onCartBuyClickLisener.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.HomeXsqgItemLayoutBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg
import com.lanlatro.eighteenfresh.view.KillFishDialog

class HomeXsqgAdapter : ListAdapter<GoodsInfoListVo, HomeXsqgAdapter.HomeXsqgAdapterHolder>(
    HomeXsqgAdapterCallback()
) {
    /**
     * Every buy request from the rows goes through this listener; while it is null, buy taps do
     * nothing.
     */
    var onCartBuyClickLisener: OnCartBuyClickLisener? = null

    inner class HomeXsqgAdapterHolder(val binding: HomeXsqgItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This is set once per holder because the paint stays with the reused view. ANTI_ALIAS
            // is ORed in because assigning flags replaces the existing ones.
            binding.huaxianprice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        fun bind(cartBean2: GoodsInfoListVo) {
            binding.maylikeEntity = cartBean2
            binding.executePendingBindings()
            // Both handlers are reassigned on every bind, so a recycled holder always acts on its
            // current item.
            binding.root.setOnClickListener { view ->
                val context = view.context
                // The view's context must be an Activity; any other context makes this cast throw.
                GoodsDetailActivity.Companion.toac(
                    context as Activity, cartBean2.goodsId.toString()
                )
            }
            binding.buyit = View.OnClickListener { view ->
                val maylikeEntity = MayLikeEntity(0, "", ArrayList())
                maylikeEntity.title = cartBean2.goodsName
                maylikeEntity.numbers =
                    if (cartBean2.inCarNumber != null) cartBean2.inCarNumber else 0
                maylikeEntity.id = cartBean2.goodsId.toString()
                maylikeEntity.imgurl = cartBean2.listPicUrl
                maylikeEntity.maxnums = if (cartBean2.maxnums != null) cartBean2.maxnums else 0
                maylikeEntity.processContent = cartBean2.processContent
                maylikeEntity.price =
                    if (cartBean2.retailPrice != null) cartBean2.retailPrice else ""
                maylikeEntity.memberPrice =
                    if (cartBean2.memberPrice != null) cartBean2.memberPrice else ""
                maylikeEntity.totalprice =
                    if (cartBean2.marketPrice != null) cartBean2.marketPrice else ""
                // Fish goods skip the sold-out check. For example, a fish item with isSellOut == 1
                // still opens the dialog.
                if (cartBean2.isIskillfish) {
                    val context = binding.root.context
                    val dialog = KillFishDialog(context, maylikeEntity)
                    dialog.create()
                    dialog.initDialogBottom()
                    dialog.show()
                    dialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
                        override fun onClickLisener(t: MayLikeEntity?) {
                            if (onCartBuyClickLisener != null) {
                                // This forwards the entity the dialog returns rather than
                                // maylikeEntity; t!! throws if the dialog passes null.
                                onCartBuyClickLisener!!.buyIt(t!!, binding.imageView)
                            }
                        }
                    })
                } else {
                    // Only isSellOut == 1 blocks the buy; a null or any other value reaches the
                    // listener.
                    if (cartBean2.isSellOut != null && cartBean2.isSellOut == 1) {
                        val context = binding.root.context
                        showMsg("已售罄", context)
                    } else {
                        if (onCartBuyClickLisener != null) {
                            onCartBuyClickLisener!!.buyIt(maylikeEntity, binding.imageView)
                        }
                    }
                }
            }
        }
    }

    interface OnCartBuyClickLisener {
        fun buyIt(maylikeEntity: MayLikeEntity, imageview: ImageView)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeXsqgAdapterHolder {
        val binding = HomeXsqgItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeXsqgAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeXsqgAdapterHolder , position: Int) {
        val cartBean2 = getItem(position)
        holder.bind(cartBean2)

        // 为最后一条时调整ItemView的MarginRight以适应item样式
        if (position == itemCount - 1) {
            if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                // MarginLayoutParams margins are in pixels, so this is 32 px; requestLayout makes
                // the new margin take effect.
                layoutParams.rightMargin = 32
                holder.itemView.requestLayout()
            }
        }
    }
}
