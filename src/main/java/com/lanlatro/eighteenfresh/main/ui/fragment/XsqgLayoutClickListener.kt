/*
 * Click listener for the flash-sale block: it finds the HomeFragment that owns the tapped view,
 * reads the picture list from that fragment's xsqgLiveData and the countdown from its timerUtils,
 * then starts FlashSaleActivity.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.view.View

import androidx.fragment.app.FragmentManager

import com.lanlatro.eighteenfresh.cart.ui.activity.FlashSaleActivity

/**
 * Tap on the home flash-sale block: opens the flash-sale screen with the first picture's id and
 * the seconds left on the home countdown, as HomeFragment does.
 */
class XsqgLayoutClickListener(@Suppress("UNUSED_PARAMETER") observer: HomeFragmentInitXsqgObserver<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        // findFragment walks up from the view to the fragment that owns it, and throws if the view
        // belongs to no fragment.
        val fragment = FragmentManager.findFragment<HomeFragment>(v)
        val pictures = fragment.homeMainViewModel.xsqgLiveData.value?.pagePictureVoList
        if (pictures.isNullOrEmpty()) return
        fragment.activity?.let {
            FlashSaleActivity.toac(it, pictures[0].id.toString(), fragment.timerUtils.getCurrentsecond())
        }
    }
}
