/*
 * Binds CouponEntity rows to fresh_coupon_item through data binding. When a type is given to the
 * constructor, it is written into each entity during bind, and any nonzero type also marks the
 * coupon grey. Each row can show or hide its detail section. Its use button reports through
 * onClickListener when picking a coupon, where selectid tracks the chosen id and all rows rebind
 * to show it. It also reports through onmineCouponClickListener when that listener is set. The
 * first row gets an extra top margin.
 */
package com.lanlatro.eighteenfresh.coupon.adapter

import android.view.View
import android.view.ViewGroup
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.databinding.FreshCouponItemBinding

class CouponAdapter : CommonAdapter<CouponEntity, FreshCouponItemBinding> {

    constructor() : super()
    var onClickListener: OnClickLisener<CouponEntity>?=null
    var onmineCouponClickListener: OnClickLisener<CouponEntity>?=null
    /**
     * With the no-argument constructor, type stays null, so bind leaves the entity's type and grey
     * flag unchanged.
     */
    constructor(type:Int) : super() {
        this.type=type
    }
    /**
     * selectid holds the id of the last coupon tapped while onClickListener is set. It is bound
     * into every row.
     */
    var selectid=""
    var type:Int?=null
    override fun getLayoutId(): Int {
        return R.layout.fresh_coupon_item
    }

    override fun bind(
        t: CouponEntity,
        binding: FreshCouponItemBinding?
    ) {
        binding ?: return
        // For example, type 0 sets t.type to 0 and leaves isGrey unchanged, while type 1 or 2 also
        // sets isGrey to 1.
        type?.let {
            t.type=it
            if(it!=0)
            {
                t.isGrey=1
            }
        }
        binding.couponEntity = t
        binding.selectid=selectid

        binding.detailClick=object:View.OnClickListener{
            override fun onClick(v: View?) {
                // showdetail must be non-null. A tap flips it and the detail layout's visibility
                // together, and the image's selected state then follows the new value.
                if(t.showdetail!!)
                {
                    t.showdetail=false
                    binding.detaillayout.visibility=View.GONE
                }else
                {
                    t.showdetail=true
                    binding.detaillayout.visibility=View.VISIBLE
                }
                binding.image.isSelected=t.showdetail!!
            }
        }
        binding.useButtonClick=object:View.OnClickListener
        {
            override fun onClick(v: View?) {
                //适用优惠券界面
                if(onClickListener!=null)
                {
                    // The selection is stored and every row is rebound before the listener is
                    // called. If the button reads 取消使用, the listener gets null instead of the
                    // coupon.
                    selectid=t.id.toString()
                    binding.selectid=selectid
                    notifyDataSetChanged()
                    if(binding.usebutton.text.toString()=="取消使用")
                    {
                        onClickListener?.onClickLisener(null)
                    }else   onClickListener?.onClickLisener(t)
                }
                //我的优惠券界面
                if(onmineCouponClickListener!=null && onmineCouponClickListener!=null)
                {
                    onmineCouponClickListener!!.onClickLisener(t)
                }
            }
        }
        binding.couponbg.isEnabled=t.getisGrey()
    }

    override fun onBindViewHolder(
        holder: CommonAdapterAdapterHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // 第一个条目加上顶部间距
        if (position == 0) {
            if (holder.itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.topMargin=40
                holder.itemView.requestLayout()
            }
        }
    }



}
