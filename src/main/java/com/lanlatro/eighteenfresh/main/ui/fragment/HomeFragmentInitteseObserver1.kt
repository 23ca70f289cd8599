/*
 * Fills the first of four home tiles (teseitvtitle1, teseitvsubtitle1, teseiv1) from an emitted
 * ActivityH5PageSiteVo, and opens the picture's link in WebViewActivity on tap.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo

class HomeFragmentInitteseObserver1<T: Any> constructor(private val fragment: HomeFragment): Observer<T> {
    override fun onChanged(t: T) {
        val it = t as ActivityH5PageSiteVo
        // Only the first picture counts; a null or empty list gives a null item, so both image and
        // link become null.
        val item = it.pagePictureVoList?.firstOrNull()
        fragment.requireView().findViewById<TextView>(R.id.teseitvtitle1).text = (it.name)
        fragment.requireView().findViewById<TextView>(R.id.teseitvsubtitle1).text = (it.remark)
        Glide.with(fragment.requireView().findViewById<ImageView>(R.id.teseiv1)).load(item?.imageRes).into(fragment.requireView().findViewById<ImageView>(R.id.teseiv1))
        // Each emission replaces the earlier listener, so a tap uses the newest item.
        fragment.requireView().findViewById<ImageView>(R.id.teseiv1).setOnClickListener {
            WebViewActivity.to(fragment.context,item?.linkUrl,"",true,true,true)
        }
    }
}
