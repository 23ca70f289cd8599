/*
 * Drives a RecyclerView whose row layouts are picked by position, since the view type reported for
 * each row is its position. createViewHolderByType inflates the pager layout for type 10 and the
 * horizontal-list layout for every other type. `list` only supplies the row count; its values are
 * never read. When a row is bound, only a pager row is touched, and only when an activity was
 * given.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager.widget.ViewPager

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.main.entity.HomeGoodsItemEntity

class HomeAdapter(var list: List<Int>, private var activity: AppCompatActivity?,) :
    RecyclerView.Adapter<ViewHolder>() {
    private  var mInflater: LayoutInflater? = null
    init {
        mInflater =  LayoutInflater.from(activity)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {

        return this.createViewHolderByType(parent, viewType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewPagerHolder){
            activity?.let {initViewPager2(holder.view_pager2, it) }
        }
        if (holder is HRecycleHolder){

            HomeXsqgAdapter()
            HomeGoodsItemEntity()
        }
    }

    /**
     * If `mInflater` is null, the inflate call yields null and a NullPointerException is thrown
     * instead of a holder being returned.
     */
    fun createViewHolderByType(parent: ViewGroup, viewType: Int): ViewHolder {
        var view :View ?=null

        when (viewType) {

            // Because view types are positions, only the row at position 10 becomes a pager row;
            // with a five-item list, every row gets the horizontal-list layout.
            10 -> {
                view =mInflater?.inflate(R.layout.home_viewpager2,parent,false)
                return view?.run {
                    ViewPagerHolder(this)

                }?:throw NullPointerException()
            }

             else ->{
                view =mInflater?.inflate(R.layout.home_recycleview_h,parent,false)
                return view?.run {
                    HRecycleHolder(this)

                }?:throw NullPointerException()

            }
        }


    }

    fun initViewPager2(view_pager2: ViewPager, activity: AppCompatActivity){


        listOf("上班带餐","家庭大餐","减脂搭配","婴儿辅食","火锅到家")

    }


    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder between
     * different positions.
     */
    override fun getItemViewType(position: Int): Int {
       return position

    }

    class ViewPagerHolder(itemView: View): ViewHolder(itemView) {
        var view_pager2: ViewPager =itemView.findViewById(R.id.view_pager2)

    }

    class HRecycleHolder(itemView: View): ViewHolder(itemView){
        var recyclerView: RecyclerView =itemView.findViewById(R.id.hrecycle)

    }


}
