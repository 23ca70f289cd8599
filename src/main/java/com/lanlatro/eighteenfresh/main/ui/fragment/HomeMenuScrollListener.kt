package com.lanlatro.eighteenfresh.main.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the home menu; the seek bar under the menu follows the list by itself, so
 * nothing more is done here (as in HomeFragment).
 */
class HomeMenuScrollListener : RecyclerView.OnScrollListener()
