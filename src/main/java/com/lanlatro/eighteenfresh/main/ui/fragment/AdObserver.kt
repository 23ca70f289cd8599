/*
 * Observer that turns each non-null ad value into a popup on the fragment's shared commonDialog,
 * and skips values that arrive while that dialog is already on screen. It creates the dialog, sets
 * its width factor, binds the ad and a click listener, then shows it. Every button dismisses the
 * dialog first.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo

/**
 * Shows the home ad in the fragment's ad dialog; the picture opens its link, the close button
 * closes it.
 */
class AdObserver(private val fragment: HomeFragment2) : Observer<ActivityH5PageSiteVo?> {
    override fun onChanged(t: ActivityH5PageSiteVo?) {
        t ?: return
        val dialog = fragment.commonDialog
        if (dialog.isShowing) return
        dialog.create()
        dialog.initwidth(0.8f)
        // Without a binding there is nothing to fill, so the dialog is left created but not shown.
        val binding = dialog.viewDataBinding ?: return
        binding.setBean(t)
        // The layout's close button reports null, the picture reports the ad.
        binding.setOnDialogClickLisener(object : OnDialogClickLisener<ActivityH5PageSiteVo?> {
            override fun onCancelLisener(t: ActivityH5PageSiteVo?) {
                dialog.dismiss()
            }

            override fun onConfirmLisener(t: ActivityH5PageSiteVo?) {
                dialog.dismiss()
            }

            override fun onOtherLisener(t: ActivityH5PageSiteVo?) {
                dialog.dismiss()
                // The link comes from the ad's first picture.
                WebViewActivity.to(fragment.context, t?.pagePictureVoList?.get(0)?.linkUrl, "", true, true, true)
            }
        })
        dialog.show()
    }
}
