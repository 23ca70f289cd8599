/*
 * Builds a footer row from a spinner and a text line, and switches them in the four callbacks the
 * list sends. The footer stays hidden until the first callback. Taps only start a load after
 * onWaitToLoadMore has handed over a listener.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Footer of a SwipeRecyclerView list: a spinner while the next page loads, then a line saying
 * whether more can be loaded (tap to load), nothing more exists, or loading failed.
 */
class MyDefaultLoadMoreView(context: Context?) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {
    private val progressBar = ProgressBar(context)
    private val message = TextView(context)
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    /**
     * This is true only between onWaitToLoadMore and the next state change, so only a footer that
     * asks to be tapped reacts to a tap.
     */
    private var waiting = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Sets 12 dp of padding, a 20 dp spinner and a 6 dp gap, each cut down to whole pixels.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(size, size).apply { rightMargin = padding / 2 })
        addView(message)
        visibility = GONE
        setOnClickListener(this)
    }

    override fun onLoading() {
        waiting = false
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        message.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        waiting = false
        if (hasMore) {
            // The footer is made invisible, not gone, so it keeps its space while more pages
            // remain.
            visibility = INVISIBLE
        } else {
            visibility = VISIBLE
            progressBar.visibility = GONE
            message.text = if (dataEmpty) "暂时没有数据" else "没有更多数据啦"
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
        waiting = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        message.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        waiting = false
        visibility = VISIBLE
        progressBar.visibility = GONE
        // A null message falls back to the default failure text.
        message.text = errorMessage ?: "加载失败"
    }

    override fun onClick(v: View?) {
        if (waiting) {
            // onLoading clears waiting first, so a second tap before the page arrives does not
            // start another load.
            onLoading()
            loadMoreListener?.onLoadMore()
        }
    }
}
