/*
 * Observer between the menu LiveData and HomeMenuAdapter; the let block runs only for a non-null
 * list, so an empty list is still submitted while null never is.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.main.adapter.HomeMenuAdapter
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity

/**
 * Hands the home menu entries to the menu adapter; a failed load (null) keeps the old ones.
 */
class HomeMenuObserver(private val adapter: HomeMenuAdapter) : Observer<List<ClassficationItemHeadEntity>?> {
    override fun onChanged(t: List<ClassficationItemHeadEntity>?) {
        t?.let { adapter.submitList(it) }
    }
}
