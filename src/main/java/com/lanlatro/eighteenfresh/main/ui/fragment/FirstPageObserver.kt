/*
 * Observer whose onChanged does nothing with any value, null or not, so attaching it changes
 * nothing on screen.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.main.entity.FirstPage

/**
 * First-page result of HomeFragment2, whose layout has no refresh header to stop; observing only
 * keeps the request's LiveData active.
 */
class FirstPageObserver : Observer<FirstPage?> {
    override fun onChanged(t: FirstPage?) {
    }
}
