/*
 * Backs a ViewPager2 with one Home_Goods_Fragment per category, each given its category object in
 * a Bundle under "categoryId", and hands out these prebuilt fragments by position. Item ids come
 * from each fragment's hashCode, so rebuilding through notifychangeFragments gives new ids,
 * containsItem rejects the old ones and FragmentStateAdapter drops the old pages instead of
 * reusing them.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.ui.fragment.Home_Goods_Fragment
import java.io.Serializable

class ScreenSlidePagerAdapter(
    var activityH5PageCategoryVos: List<ActivityH5PageCategoryVo>,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    var  fragments: ArrayList<Home_Goods_Fragment>  = arrayListOf()


    /**
     * Counts the built fragments, which match the category list after init or
     * notifychangeFragments.
     */
    override fun getItemCount(): Int = fragments.size


    init {
        //新建fragment.设置参数
        activityH5PageCategoryVos.forEach {
            var fragment = Home_Goods_Fragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if a category object is not Serializable.
            bundle.putSerializable("categoryId", it as Serializable)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }
    override fun createFragment(position: Int): Fragment =
        fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { it.hashCode().toLong() == itemId }

    fun notifychangeFragments(list: List<ActivityH5PageCategoryVo>){
        this.activityH5PageCategoryVos=list
        this.fragments.clear()
        this.activityH5PageCategoryVos.forEach {
            val fragment = Home_Goods_Fragment()
            val bundle = Bundle()
            bundle.putSerializable("categoryId", it as Serializable)
            fragment.arguments = bundle;
            fragments.add(fragment)
        }
        notifyDataSetChanged()
    }

}
