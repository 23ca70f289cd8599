/*
 * Supplies ViewPager2 with one FragmentContent page for each ClassficationRightTilesEntity in
 * `list`, passing the entity's id as a string under the "goodsid" argument. The constructors and
 * notifyDataSetChanged2 fill `fragments` with one page per entity. createFragment later replaces
 * the entry at the requested index with a fresh instance, which it hands to the pager. The page
 * count comes from `list`, so `fragments` must be as long as `list` before the pager asks for
 * pages.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.FragmentContent

import java.util.ArrayList

class FragmentContentAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment) {
        // Property initializers run before this body, so `list` is still the empty default here
        // and no pages are added; the same holds for the next two constructors.
        list.forEach {

            fragments.add(FragmentContent().apply {
                val bundle = Bundle()
                bundle.putString("goodsid", it.id.toString())
                this.arguments = bundle
            }
            )
        }
    }

    constructor(
        fragmentActivity: FragmentActivity,
    ) : super(fragmentActivity) {
        list.forEach {

            fragments.add(FragmentContent().apply {
                val bundle = Bundle()
                bundle.putString("goodsid", it.id.toString())
                this.arguments = bundle
            }
            )
        }


    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : super(fragmentManager, lifecycle) {
        list.forEach {

            fragments.add(FragmentContent().apply {
                val bundle = Bundle()
                bundle.putString("goodsid", it.id.toString())
                this.arguments = bundle
            }
            )
        }


    }

    constructor(
        fragment: Fragment,
        list: ArrayList<ClassficationRightTilesEntity>,
    ) : super(fragment) {
        // This loop reads the parameter, which shadows the property, so `fragments` is filled
        // before the property itself is set below.
        list.forEach {

            fragments.add(FragmentContent().apply {
                val bundle = Bundle()
                bundle.putString("goodsid", it.id.toString())
                this.arguments = bundle
            }
            )
        }
        this.list = list
    }

    var list: ArrayList<ClassficationRightTilesEntity> = ArrayList()
    var fragments: ArrayList<FragmentContent> = ArrayList()
    override fun getItemCount(): Int {
        return list.size
    }


    override fun createFragment(position: Int): Fragment {


        // Creates a new instance for the page and keeps it at its index in `fragments`.
        val fragment = FragmentContent().apply {
            val bundle = Bundle()
            bundle.putString("goodsid", list[position].id.toString())
            this.arguments = bundle
        }
        // Indexed assignment needs an existing entry at `position`: it replaces rather than
        // appends, so `fragments` must already be at least as long as `list`.
        fragments[position] = fragment
        return fragment

    }

    override fun containsItem(itemId: Long): Boolean {
        return false
    }

    fun notifyDataSetChanged2() {

        fragments.clear()
        list.forEach {

            fragments.add(
                FragmentContent().apply {
                    val bundle = Bundle()
                    bundle.putString("goodsid",it.id.toString())
                    this.arguments=bundle
                }
                )
        }
        notifyDataSetChanged()

    }


}
