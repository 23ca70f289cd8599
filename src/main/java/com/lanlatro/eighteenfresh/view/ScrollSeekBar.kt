/*
 * Draws a horizontal scroll indicator: a track line and a thumb line whose position follows rate,
 * a fraction from 0 to 1. setUpWithRecycleView and setUpWithHScrollView attach a scroll listener
 * that recomputes rate from the scrolled distance and calls invalidate, so draw then paints the
 * thumb at its new place. Both paints get the same stroke style, width and alpha; only their
 * colour resources differ.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R

class ScrollSeekBar : View{
    /**
     * The track paint is built here, while paintseek is created in each constructor; every
     * constructor then sets colour, stroke style, a 6px width and alpha 180 of 255 on both.
     */
    private var paintbg: Paint? = Paint(Paint.ANTI_ALIAS_FLAG);
    private var paintseek: Paint? = null;
    /**
     * Scroll progress written by the listeners; 0 puts the thumb at the left end of the track and
     * 1 at the right end.
     */
    public var rate = 0.0f

    constructor(context: Context) : super(context) {
        paintbg?.setColor(resources.getColor(R.color.background_color))//设置画笔颜色
        paintbg?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintbg?.setStrokeWidth(6f)//设置画笔宽度
        paintbg?.setAlpha(180)
        //滑块
        paintseek = Paint(Paint.ANTI_ALIAS_FLAG)
        paintseek?.setColor(resources.getColor(R.color.seekcolor))//设置画笔颜色
        paintseek?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintseek?.setStrokeWidth(6f)//设置画笔宽度
        paintseek?.setAlpha(180)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        paintbg?.setColor(resources.getColor(R.color.background_color))//设置画笔颜色
        paintbg?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintbg?.setStrokeWidth(6f)//设置画笔宽度
        paintbg?.setAlpha(180)

        paintseek = Paint(Paint.ANTI_ALIAS_FLAG)
        paintseek?.setColor(resources.getColor(R.color.seekcolor))//设置画笔颜色
        paintseek?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintseek?.setStrokeWidth(6f)//设置画笔宽度
        paintseek?.setAlpha(180)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // 背景
        paintbg?.setColor(resources.getColor(R.color.background_color))//设置画笔颜色
        paintbg?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintbg?.setStrokeWidth(6f)//设置画笔宽度
        paintbg?.setAlpha(180)

        paintseek = Paint(Paint.ANTI_ALIAS_FLAG)
        paintseek?.setColor(resources.getColor(R.color.seekcolor))//设置画笔颜色
        paintseek?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintseek?.setStrokeWidth(6f)//设置画笔宽度
        paintseek?.setAlpha(180)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        // 背景
        paintbg?.setColor(resources.getColor(R.color.background_color))//设置画笔颜色
        paintbg?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintbg?.setStrokeWidth(6f)//设置画笔宽度
        paintbg?.setAlpha(180)

        paintseek = Paint(Paint.ANTI_ALIAS_FLAG)
        paintseek?.setColor(resources.getColor(R.color.seekcolor))//设置画笔颜色
        paintseek?.setStyle(Paint.Style.STROKE)//设置填充样式
        paintseek?.setStrokeWidth(6f)//设置画笔宽度
        paintseek?.setAlpha(180)
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        paintbg?.let {
            // Top and bottom are both 20, so the stroked rect shows as a 6px-thick line from x=20
            // to width-20, leaving a 20px margin on each side.
            canvas?.drawRect(20f,20f,width.toFloat()-20,20f,it)
        }

        paintseek?.let {
            // The thumb spans half the track, (width-40)/2, and slides by rate times that length;
            // with width 440 and rate 0.5 it runs from 0.5*400/2+20=120 to 220+100=320, and at
            // rate 1 it ends at 420, the track's right end.
            canvas?.drawRect(rate*(width-40)/2+20,20f,width/2f+rate*(width-40)/2,20f,paintseek!!)
        }
    }

    fun setUpWithRecycleView(recycleview: RecyclerView) {
        // addOnScrollListener adds rather than replaces, so each call registers one more listener
        // that updates this bar.
        recycleview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeHorizontalScrollOffset()
                // Range minus extent is the farthest the content can scroll; with range 1000,
                // extent 400 and offset 300, progress is 300/600=0.5.
                val extent = recyclerView.computeHorizontalScrollRange()-recyclerView.computeHorizontalScrollExtent()//得到view可以移动的偏移量
                val proress = offset*1.0f/extent//算得百分比
                rate = proress
                this@ScrollSeekBar.invalidate()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    fun setUpWithHScrollView(scrollView: HScrollview) {
        // A view holds one scroll-change listener, so this replaces any listener set earlier on
        // the scroll view.
        scrollView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val offset = scrollView.scrollX
                val extent = scrollView.computeHorizontalScrollExtent2()

                val childAt = scrollView.getChildAt(0)
                // Progress is scrollX over the first child's measured width minus the value from
                // computeHorizontalScrollExtent2; with a child 1200 wide, a result of 400 and
                // scrollX 200, rate becomes 200/800=0.25.
                val size = childAt.measuredWidth - extent
                val proress = offset*1.0f/size
                rate = proress
                this@ScrollSeekBar.invalidate()
            }
        })
    }
}
