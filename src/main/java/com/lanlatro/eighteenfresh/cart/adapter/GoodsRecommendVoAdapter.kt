/*
 * Lists recommended goods and turns a buy tap into an OnCartBuyClickLisener call. Each holder sets
 * its buy handler once in init, and that handler reads whichever GoodsRecommendVo is bound at tap
 * time and copies its fields into a MayLikeEntity. Kill-fish goods go through KillFishDialog
 * first, sold-out goods only show a message, and all other goods go straight to the callback. bind
 * also makes the whole row open GoodsDetailActivity.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.databinding.RecommendItemLayoutBinding
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.showMsg
import com.lanlatro.eighteenfresh.view.KillFishDialog

/**
 * Desc: 商品推荐
 */
class GoodsRecommendVoAdapter : ListAdapter<GoodsRecommendVo, GoodsRecommendVoAdapter.GoodsRecommendVoAdapterHolder>(
    GoodsRecommendVoAdapterCallback()
) {

    /**
     * While this is null, buy taps still build the entity and can open the dialog, but nothing
     * receives the result.
     */
    var onCartBuyClickLisener: OnCartBuyClickLisener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsRecommendVoAdapterHolder {
        val layoutInfater = LayoutInflater.from(parent.context)
        val binding = RecommendItemLayoutBinding.inflate(layoutInfater, parent, false)
        return GoodsRecommendVoAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsRecommendVoAdapterHolder, position: Int) {
        val info = getItem(position)
        holder.bind(info)
    }

    inner class GoodsRecommendVoAdapterHolder(val binding: RecommendItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler is assigned once per holder, so it looks the item up from the binding
            // rather than capturing it; a recycled holder then acts on its current row.
            binding.buyit = View.OnClickListener {
                val goodsRecommendVo = binding.goodsRecommendVo
                goodsRecommendVo?.apply {
                    val lis = arrayListOf<MayLikeEntity>()
                    val entity = MayLikeEntity(0, "", lis)
                    entity.title = goodsName
                    entity.id = goodsId.toLong().toString()
                    // Null counts and limits become 0, and null prices become an empty string; for
                    // example, a null memberPrice yields "".
                    entity.numbers = inCarNumber ?: 0
                    entity.imgurl = listPicUrl
                    entity.maxnums = maxnums ?: 0
                    entity.processContent = processContent
                    entity.price = (retailPrice ?: "").toString()
                    entity.memberPrice = (memberPrice ?: "").toString()
                    entity.totalprice = (marketPrice ?: "").toString()
                    if (isIskillfish) {
                        val dialog = KillFishDialog(binding.root.context, entity)
                        dialog.create()
                        dialog.initDialogBottom()
                        dialog.show()
                        dialog.onClickLisener = object : OnClickLisener<MayLikeEntity> {
                            override fun onClickLisener(t: MayLikeEntity?) {
                                // Here the callback gets the entity handed back by the dialog, not
                                // the one built above.
                                onCartBuyClickLisener?.buyIt(t!!, binding.imageview2)
                            }
                        }
                    } else {
                        // Only the value 1 marks an item as sold out; any other value, including
                        // 0, goes on to the callback.
                        if (isSellOut == 1) {
                            showMsg("已售罄", binding.root.context)
                        } else {
                            onCartBuyClickLisener?.buyIt(entity, binding.imageview2)
                        }
                    }
                }

            }

        }

        fun bind(recommendVo: GoodsRecommendVo) {
            binding.goodsRecommendVo = recommendVo
            binding.executePendingBindings()

            // This listener is set again on every bind, so capturing recommendVo keeps it matched
            // to the row it belongs to.
            binding.root.setOnClickListener {
                GoodsDetailActivity.toac(
                    it.context as Activity,
                    recommendVo.goodsId.toLong().toString()
                )
            }

        }

    }

    interface OnCartBuyClickLisener {
        fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView)
    }

}
