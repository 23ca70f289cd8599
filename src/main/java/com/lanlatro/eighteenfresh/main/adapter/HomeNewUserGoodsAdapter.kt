/*
 * Shows goods in a RecyclerView with a data-bound card per item and sends purchase taps to an
 * OnCartBuyClickLisener. Each bind copies the GoodsInfoListVo into a fresh MayLikeEntity, which
 * the card click and the buy button both pass to the listener with the card's image view. The buy
 * button opens KillFishDialog for items flagged as kill-fish and forwards the entity that dialog
 * returns. It shows a sold-out message for sold-out items and otherwise buys directly.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.HomeGoodItemLayoutBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg
import com.lanlatro.eighteenfresh.view.KillFishDialog

/**
 * Walks up the parent chain and returns the nearest RecyclerView ancestor; the view must sit
 * inside a RecyclerView, since the loop has no other exit.
 */
fun findParentRecyclerView(view: View): RecyclerView {
    var parent = view.parent
    while (parent !is RecyclerView) {
        parent = parent.parent
    }
    return parent
}

class HomeNewUserGoodsAdapter(val width:Int):
    ListAdapter<GoodsInfoListVo, HomeNewUserGoodsAdapter.HomeNewUserGoodsAdapterHolder>(HomeNewUserGoodsAdapterCallback()) {

    /**
     * Read when a tap happens, so it may be set after binding; while null every purchase tap is
     * ignored.
     */
    var onCartBuyClickLisener: OnCartBuyClickLisener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNewUserGoodsAdapterHolder {
        val binding = HomeGoodItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HomeNewUserGoodsAdapterHolder(binding)
    }

    inner class HomeNewUserGoodsAdapterHolder(val binding: HomeGoodItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Done once per holder because the paint persists across rebinding; the assignment
            // replaces any other flags with anti-aliasing plus strike-through.
            binding.huaxianprice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        }

        fun bind(cartBean2: GoodsInfoListVo) {

            // Built anew on each bind so a recycled holder never forwards the previous item; null
            // counts fall back to 0 and null prices to an empty string.
            val mayLikeEntity = MayLikeEntity(0, "", arrayListOf())
            mayLikeEntity.title = cartBean2.goodsName
            mayLikeEntity.numbers = cartBean2.inCarNumber ?: 0
            mayLikeEntity.id = cartBean2.goodsId.toString()
            mayLikeEntity.imgurl = cartBean2.listPicUrl
            mayLikeEntity.maxnums = cartBean2.maxnums ?: 0
            mayLikeEntity.processContent=cartBean2.processContent
            mayLikeEntity.price = cartBean2.retailPrice ?: ""
            mayLikeEntity.memberPrice = cartBean2.memberPrice ?: ""
            mayLikeEntity.totalprice = cartBean2.marketPrice ?: ""

            binding.root.setOnClickListener {
                onCartBuyClickLisener?.buyIt(mayLikeEntity, binding.imageView)
            }
            binding.maylikeEntity = cartBean2
            binding.executePendingBindings()
            binding.buyit = View.OnClickListener {
                if (cartBean2.isIskillfish) {
                    KillFishDialog(binding.root.context, mayLikeEntity).apply {
                        this.create()
                        this.initDialogBottom()
                        this.show()
                        this.onClickLisener = object : OnClickLisener<MayLikeEntity> {
                            override fun onClickLisener(t: MayLikeEntity?) {
                                // Forwards the dialog's entity rather than mayLikeEntity, so any
                                // change the dialog makes reaches the listener; a null here
                                // throws.
                                onCartBuyClickLisener?.buyIt(t!!, binding.imageView)
                            }

                        }
                    }
                } else {
                    // Any value other than 1 counts as in stock and buys directly.
                    if (cartBean2.isSellOut != 1) {
                        onCartBuyClickLisener?.buyIt(mayLikeEntity, binding.imageView)
                    } else {
                        showMsg("已售罄", binding.root.context)
                    }
                }
            }
        }
    }

    interface OnCartBuyClickLisener {
        fun buyIt(maylikeEntity: MayLikeEntity, imageview: ImageView)
    }

    override fun onBindViewHolder(holder: HomeNewUserGoodsAdapterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
