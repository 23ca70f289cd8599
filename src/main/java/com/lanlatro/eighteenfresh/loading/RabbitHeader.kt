/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that loops an eight-frame rabbit
 * animation while refreshing and shows a result text when it ends. The constructor inflates the
 * layout, looks up the three child views and builds the AnimationDrawable that the callbacks
 * share. As the layout moves through refresh states, onStateChanged brings back the animated
 * image. onReleased and onStartAnimator start the animation, and onFinish stops it and swaps the
 * image for the result text.
 */
package com.lanlatro.eighteenfresh.loading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanlatro.eighteenfresh.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RabbitHeader : RelativeLayout, RefreshHeader {

    protected var mPaddingTop = 20
    protected var mMinHeightOfContent: Int = 0
    protected var mPaddingBottom = 20
    /**
     * onFinish returns this value, which SmartRefreshLayout uses as the milliseconds to wait
     * before closing the header, so the result text stays up for about half a second.
     */
    protected var mFinishDuration = 500
    lateinit var imageloading: ImageView
    lateinit var imagestart: ImageView
    lateinit var textend: TextView
    lateinit var animationdrawable: AnimationDrawable

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The layout is inflated with this view as its parent, so the lookups below search the
        // header's own children.
        val view = View.inflate(context, R.layout.rabbit_loading_layout, this)
        imageloading = view.findViewById<ImageView>(R.id.imageloading)
        imagestart = view.findViewById<ImageView>(R.id.imagenoload)
        textend = view.findViewById<TextView>(R.id.textloadend)
        // This must run after the view lookups because it sets the drawable on imageloading, and
        // that lateinit field would throw if it were read before it was assigned.
        initAnimation()
    }

    fun initAnimation() {
        animationdrawable = AnimationDrawable()
        animationdrawable.apply {
            // Eight frames of 200 ms give a 1600 ms cycle that repeats until stop() is called.
            isOneShot = false
            addFrame(resources.getDrawable(R.mipmap.rabbit1, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit2, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit3, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit4, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit5, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit6, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit7, null), 200)
            addFrame(resources.getDrawable(R.mipmap.rabbit8, null), 200)
        }
        imageloading.setImageDrawable(animationdrawable)
    }

    override fun getView(): View {
        return this//真实的视图就是自己，不能返回null
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate//指定为平移，不能null
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Every listed state brings back the animation image and hides the text. Any state not
        // listed, such as RefreshFinish, falls to the empty branch, so the text that onFinish
        // shows stays visible.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh, RefreshState.Refreshing
            , RefreshState.RefreshReleased, RefreshState.ReleaseToRefresh, RefreshState.ReleaseToTwoLevel
            , RefreshState.Loading -> {
                imageloading.visibility = View.VISIBLE
                imagestart.visibility = View.GONE
                textend.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Starting the animation on release means it is already running before the refresh work
        // begins.
        onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationdrawable.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            textend.text = "加载成功" //成功
        } else {
            textend.text = "加载失败" //失败
        }
        // The animation is stopped before its view is hidden, so it does not keep cycling frames
        // off screen.
        animationdrawable.stop()
        imageloading.visibility = View.GONE
        imagestart.visibility = View.GONE
        textend.visibility = View.VISIBLE
        return mFinishDuration
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
