/*
 * Fills the fourth home tile (teseitvtitle4, teseitvsubtitle4, teseiv4) from an emitted
 * ActivityH5PageSiteVo: name and remark as text, the first picture as image, and a tap opens its
 * link in WebViewActivity.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo

class HomeFragmentInitteseObserver4<T: Any> constructor(private val fragment: HomeFragment): Observer<T> {
    override fun onChanged(t: T) {
        val it = t as ActivityH5PageSiteVo
        // Later pictures in the list are ignored; a missing list makes item null.
        val item = it.pagePictureVoList?.firstOrNull()
        fragment.requireView().findViewById<TextView>(R.id.teseitvtitle4).text = (it.name)
        fragment.requireView().findViewById<TextView>(R.id.teseitvsubtitle4).text = (it.remark)
        Glide.with(fragment.requireView().findViewById<ImageView>(R.id.teseiv4)).load(item?.imageRes).into(fragment.requireView().findViewById<ImageView>(R.id.teseiv4))
        // Only one click listener is held per view, so this replaces the previous emission's.
        fragment.requireView().findViewById<ImageView>(R.id.teseiv4).setOnClickListener {
            WebViewActivity.to(fragment.context,item?.linkUrl,"",true,true,true)
        }
    }
}
