/*
 * Fills the second home tile (teseitvtitle2, teseitvsubtitle2, teseiv2) from an emitted
 * ActivityH5PageSiteVo with name, remark and first picture, and a tap opens that picture's link in
 * WebViewActivity.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo

class HomeFragmentInitteseObserver2<T: Any> constructor(private val fragment: HomeFragment): Observer<T> {
    override fun onChanged(t: T) {
        val it = t as ActivityH5PageSiteVo
        // A null or empty pagePictureVoList leaves item null, so Glide gets a null model and the
        // link is null.
        val item = it.pagePictureVoList?.firstOrNull()
        fragment.requireView().findViewById<TextView>(R.id.teseitvtitle2).text = (it.name)
        fragment.requireView().findViewById<TextView>(R.id.teseitvsubtitle2).text = (it.remark)
        Glide.with(fragment.requireView().findViewById<ImageView>(R.id.teseiv2)).load(item?.imageRes).into(fragment.requireView().findViewById<ImageView>(R.id.teseiv2))
        // The lambda captures this emission's item; the next emission sets a new listener.
        fragment.requireView().findViewById<ImageView>(R.id.teseiv2).setOnClickListener {
            WebViewActivity.to(fragment.context,item?.linkUrl,"",true,true,true)
        }
    }
}
