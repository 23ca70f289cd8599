/*
 * Tab listener that mirrors each tab's selection onto its custom view's selected state, which
 * View.setSelected also passes down to that view's children; tabs without a custom view, and
 * reselection, are ignored.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import com.google.android.material.tabs.TabLayout

/**
 * The custom view of each tab follows the tab's selection, which drives its styling.
 */
class SlideTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
