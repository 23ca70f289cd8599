/*
 * Fills the third home tile (teseitvtitle3, teseitvsubtitle3, teseiv3) from an emitted
 * ActivityH5PageSiteVo, showing name, remark and the first picture, which opens its link in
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

class HomeFragmentInitteseObserver3<T: Any> constructor(private val fragment: HomeFragment): Observer<T> {
    override fun onChanged(t: T) {
        // requireView throws IllegalStateException when the fragment has no view, so this must
        // only fire while the view exists.
        val it = t as ActivityH5PageSiteVo
        fragment.requireView().findViewById<TextView>(R.id.teseitvtitle3).text = (it.name)
        fragment.requireView().findViewById<TextView>(R.id.teseitvsubtitle3).text = (it.remark)
        // Null or empty picture lists yield a null item and a null link.
        val item = it.pagePictureVoList?.firstOrNull()
        Glide.with(fragment.requireView().findViewById<ImageView>(R.id.teseiv3)).load(item?.imageRes).into(fragment.requireView().findViewById<ImageView>(R.id.teseiv3))
        fragment.requireView().findViewById<ImageView>(R.id.teseiv3).setOnClickListener {
            WebViewActivity.to(fragment.context,item?.linkUrl,"",true,true,true)
        }
    }
}
