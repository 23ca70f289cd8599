/*
 * Shows goods rows from a GoodsInfoListVo list through ListAdapter, which diffs submitted lists
 * with HomeFragmentGoodsAdapterCallback. Each holder sets the item on its data binding and opens
 * GoodsDetailActivity with the goods id when the row is tapped. It also gives the binding a buy
 * click handler. That handler copies the item into a new MayLikeEntity, then opens a
 * KillFishDialog, shows a sold-out message, or passes the entity to `onCartBuyClickLisener`, which
 * the host sets and which also receives the row's image view.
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

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.databinding.HomeFragmentItemLayoutBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg
import com.lanlatro.eighteenfresh.view.KillFishDialog

import java.util.ArrayList

class HomeFragmentGoodsAdapter :
    ListAdapter<GoodsInfoListVo, HomeFragmentGoodsAdapter.HomeFragmentGoodsAdapterHolder>(
        HomeFragmentGoodsAdapterCallback()) {


    /**
     * While this is null, buy taps on available items and dialog confirmations do nothing.
     */
    var onCartBuyClickLisener:OnCartBuyClickLisener?=null
    interface OnCartBuyClickLisener{
        fun buyIt(maylikeEntity: MayLikeEntity,imageview:ImageView)
    }





    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomeFragmentGoodsAdapterHolder {
        val binding = HomeFragmentItemLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return HomeFragmentGoodsAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeFragmentGoodsAdapterHolder, position: Int) {
        getItem(position).let { holder.bind(it) }
    }

     inner class HomeFragmentGoodsAdapterHolder(private val binding: HomeFragmentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Assigning the flags replaces any others on the paint, giving a struck-through,
            // anti-aliased price; it is done once per holder because it does not depend on the
            // item.
            binding.huaxianprice.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        fun bind(cartBean2: GoodsInfoListVo) {
            binding.also {
                it.maylikeEntity=cartBean2
                // Applies the binding right away so a recycled row shows the new item before the
                // next frame.
                it. executePendingBindings()

            }

            // The view's context is cast to Activity, so the row must be shown in an Activity
            // context.
            binding.root.setOnClickListener {
                (it.context as Activity)?.let { it1 -> GoodsDetailActivity.toac(
                    it1,
                    cartBean2.goodsId.toString()) }
            }
            binding.buyit=View.OnClickListener {


                val entity = MayLikeEntity(
                    0,
                    "",
                    ArrayList()
                ).apply {
                    title = cartBean2.goodsName
                    // Null counts become 0; in the lines below, a null price becomes an empty
                    // string and any other value becomes its own string form.
                    numbers = cartBean2.inCarNumber ?: 0
                    imgurl = cartBean2.listPicUrl
                    maxnums = cartBean2.maxnums ?: 0
                    processContent = cartBean2.processContent
                    price = (cartBean2.retailPrice ?: "").toString()
                    memberPrice = (cartBean2.memberPrice ?: "").toString()
                    totalprice = (cartBean2.marketPrice ?: "").toString()
                    id = cartBean2.goodsId.toString()
                }

                when{
                    // The kill-fish check comes first, so a kill-fish item that is also sold out
                    // still opens the dialog.
                    cartBean2.isIskillfish->{
                        KillFishDialog(binding.root.context, entity).also { dialog ->
                            dialog.create().let { dialog.initDialogBottom()
                                dialog.show()

                                dialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
                                    override fun onClickLisener(t: MayLikeEntity?) {
                                        // When a buy listener is set, a null entity from the
                                        // dialog throws NullPointerException.
                                        onCartBuyClickLisener?.let { buyIt->
                                            t?.apply { buyIt.buyIt(this,binding.imageView)

                                            }?:throw NullPointerException()
                                        }
                                    }

                                })
                            }

                        }
                    }

                    cartBean2.isSellOut == 1->{
                        showMsg("已售罄", binding.root.context)

                    }
                    else->{
                        onCartBuyClickLisener?.let { buyIt->
                            entity.apply {   buyIt.buyIt(this,binding.imageView) }
                        }
                    }
                 }


            }

        }

    }
}
