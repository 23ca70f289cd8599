/*
 * Binds each order row: it puts the order on the binding, fills a nested image list with up to six
 * image URLs, and wires the row's buttons to the listener fields, which are read only when a click
 * happens. The gobuy button has two modes. If submitStatus matches the buy-again label, it calls
 * buyAgain. Otherwise it runs a payment countdown through a TimerUtils kept in the button's tag,
 * so a recycled view can find and stop the timer from its previous bind. Item clicks are set in
 * onBindViewHolder and resolve the holder's position at click time.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import android.view.View

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnItemClickLisener
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.databinding.FreshOrderItemBinding
import com.lanlatro.eighteenfresh.utils.DateDeserializer
import com.lanlatro.eighteenfresh.utils.TimerUtils

import java.util.ArrayList

class OrderListAdapter : CommonAdapter<OrderInfoVo, FreshOrderItemBinding>() {
    var onItemClickLisener: OnItemClickLisener<OrderInfoVo>? = null//点击条目

    var gobuy: OnClickLisener<OrderInfoVo>? = null//去支付

    var buyAgain: OnClickLisener<OrderInfoVo>? = null//再次购买

    var onRemindersClickLisener: OnClickLisener<OrderInfoVo>? = null//催单

    var onCancelClickLisener: OnClickLisener<OrderInfoVo>? = null

    var onModifyorderClickLisener: OnClickLisener<OrderInfoVo>? = null

    var onDeleteClickLisener: OnClickLisener<OrderInfoVo>? = null

    override fun getLayoutId(): Int {
        return R.layout.fresh_order_item
    }

    override fun bind(t: OrderInfoVo, binding: FreshOrderItemBinding?) {
        binding?.apply {
            orderInfoVo = t

            // A new image adapter is made on every bind and carries this order's id, so tapping an
            // image opens this order's detail screen.
            val itemImageAdapter = OrderListImageAdapter(t.orderId)
            imageRecycler.adapter = itemImageAdapter
            // at most the first six images are shown
            val images = ArrayList<String>()
            // For example, 8 URLs keep indices 0 to 5, giving 6 images, while 3 URLs are all
            // copied.
            if (t.imagesUrlList.size >= 6) {
                for (i in 0..5) {
                    val img = t.imagesUrlList[i]
                    images.add(img)
                }
            } else {
                images.addAll(t.imagesUrlList)
            }

            itemImageAdapter.submitList(images)
        }
        //取消订单
        binding?.setCancel(View.OnClickListener { v ->
            if (onCancelClickLisener != null) {
                // This reads binding.orderInfoVo when clicked rather than capturing t, so it
                // passes whatever order the row currently shows.
                onCancelClickLisener!!.onClickLisener(binding.orderInfoVo)
            }
        })

        binding?.setDelete(View.OnClickListener { v ->
            if (onDeleteClickLisener != null) {
                onDeleteClickLisener!!.onClickLisener(binding.orderInfoVo)
            }
        })
        //修改订单
        binding?.setModifyorder(View.OnClickListener { v ->
            if (onModifyorderClickLisener != null) {
                onModifyorderClickLisener!!.onClickLisener(binding.orderInfoVo)
            }
        })
        if (t.submitStatus == "再次购买") {
            binding?.gobuy?.isEnabled = true
            binding?.gobuy?.setOnClickListener {
                if (buyAgain != null) {
                    buyAgain!!.onClickLisener(t)
                }
            }
            // This stops any timer that an earlier unpaid-order bind stored in this recycled
            // button's tag.
            var mTimerUtils = binding?.gobuy?.tag as TimerUtils?
            mTimerUtils?.ondestroy()
        } else {
            //开始订单倒计时
            var mTimerUtils = binding?.gobuy?.tag as TimerUtils?
            if (mTimerUtils != null) {
                // An existing timer is stopped and then reused for the new countdown; a fresh one
                // is made only when the tag is empty.
                mTimerUtils!!.ondestroy()
            } else {
                mTimerUtils = TimerUtils()
            }
            val serverCurTimeStamp = t.serverCurTimeStamp
            val createTime = DateDeserializer.strToDate(t.createTime)//创建时间

            // The deadline is the creation time in milliseconds plus countDownTime minutes; for
            // example, 15 gives 900,000 ms after creation.
            val countDownInterval = createTime.time + t.countDownTime * 60 * 1000//截止时间
            // The remaining time is measured against the server's timestamp, not the device clock;
            // for example, created at 10:00 with 15 minutes and server time 10:05 gives 600,000
            // ms.
            val millisInFuture = countDownInterval - serverCurTimeStamp.toLong()
            mTimerUtils.countDown(millisInFuture, binding?.gobuy, countDownInterval, null, serverCurTimeStamp.toLong(), "去支付 ", "已取消", false)
            // The timer is kept in the tag so the next bind of this view can stop or reuse it.
            binding?.gobuy?.tag = mTimerUtils

            binding?.gobuy?.setOnClickListener { v ->
                if (gobuy != null) {
                    gobuy?.onClickLisener(t)
                }
            }
        }
        //催单
        binding?.ordercd?.setOnClickListener { v ->
            if (onRemindersClickLisener != null) {
                onRemindersClickLisener!!.onClickLisener(t)
            }
        }
    }

    override fun onBindViewHolder(
        holder: CommonAdapterAdapterHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // adapterPosition is read when clicked; a negative value means the holder no longer
            // maps to an item, so the click is ignored.
            val pos = holder.adapterPosition
            if (onItemClickLisener != null && pos >= 0) {
                onItemClickLisener!!.onItemClickLisener(getItem(pos), pos)
            }
        }
    }
}
