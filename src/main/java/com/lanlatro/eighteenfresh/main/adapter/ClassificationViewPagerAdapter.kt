/*
 * Supplies one page per category entity, each inflated from the fresh_singlerecycle layout. The
 * page count follows the list size. The viewModel, context and lifecycleOwner are stored on the
 * adapter, and the context is the one used to inflate pages.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel

import java.util.ArrayList

class ClassificationViewPagerAdapter() : RecyclerView.Adapter<ClassificationViewPagerAdapter.ViewPagerViewHolder>() {
    /**
     * The constructors replace this with the caller's list by reference, so later changes to that
     * list change the page count once the adapter is notified.
     */
    var list = ArrayList<ClassficationRightTilesEntity>()
    var viewModel: ClassificationViewModel? = null
    var context: Context? = null
    var lifecycleOwner: LifecycleOwner? = null

    constructor(
        list: ArrayList<ClassficationRightTilesEntity>,
        viewModel: ClassificationViewModel?,
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
    ) : this() {
        this.list = list
        this.viewModel = viewModel
        this.context = context
        this.lifecycleOwner = lifecycleOwner
    }

    constructor(list: ArrayList<ClassficationRightTilesEntity>) : this() {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {

        // Inflates with the stored context rather than the parent's, and only the four-argument
        // constructor sets that context.
        val view =
            LayoutInflater.from(context).inflate(R.layout.fresh_singlerecycle, parent, false)
        return ViewPagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
    }

    class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

}
