/*
 * Shows one intro slide from the AppIntro library using a custom layout that adds a button which
 * closes the host activity and opens the main screen. Both factory methods end in one that packs
 * the slide data and a "hide" flag into a single arguments bundle. That flag decides whether the
 * button is shown.
 */
package com.lanlatro.eighteenfresh.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.github.appintro.AppIntroBaseFragment
import com.github.appintro.model.SliderPage
import kotlin.jvm.JvmStatic

class MyAppIntroFragment : AppIntroBaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout from getLayoutId; if that layout lacks gotomain,
        // every lookup below yields null and is skipped.
        val root = super.onCreateView(inflater, container, savedInstanceState);
        // The captured activity reference stays usable after finish(), so the main screen still
        // starts.
        root?.findViewById<View>(R.id.gotomain)?.setOnClickListener {
            activity?.let { act ->
                act.finish()
                MainActivity.toActivity(act)
            }
        }
        // With no arguments this is null and visibility stays as the layout declares; with
        // arguments but no key, getBoolean gives false, so the button is shown.
        val hide = arguments?.getBoolean("hide")
        if (hide != null){
            if (hide){
                root?.findViewById<View>(R.id.gotomain)?.visibility = View.GONE
            }else{
                root?.findViewById<View>(R.id.gotomain)?.visibility = View.VISIBLE
            }
        }

        return root;
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_appintro_fragment_intro
    }

    companion object {

        /**
         * @param needLine 是否需要隐藏进入app按钮
         */
        @JvmOverloads
        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            @DrawableRes imageDrawable: Int = 0,
            @ColorInt backgroundColor: Int = 0,
            @ColorInt titleColor: Int = 0,
            @ColorInt descriptionColor: Int = 0,
            titleTypefaceFontRes: Int = 0,
            descriptionTypefaceFontRes: Int = 0,
            backgroundImage: Int = 0,
            backgroundDrawable: Int = backgroundImage,
            needLine: Boolean = false
        ): MyAppIntroFragment {
            // needLine is passed on as the hide flag; backgroundDrawable defaults to
            // backgroundImage.
            return newInstance(
                SliderPage(title, description ,imageDrawable, backgroundColor, titleColor, descriptionColor, titleTypefaceFontRes, descriptionTypefaceFontRes
                    ,null, null, backgroundDrawable)
                , needLine);
        }

        /**
         * @param sliderPage 幻灯片页面的数据，将用于初始化片段。
         * @param hide 是否需要隐藏
         */
        @JvmStatic
        fun newInstance(sliderPage: SliderPage, hide:Boolean): MyAppIntroFragment {
            val slide = MyAppIntroFragment()
            // The arguments must be set before the flag is added, because putBoolean writes into
            // this same bundle.
            slide.arguments = sliderPage.toBundle()
            slide.arguments?.putBoolean("hide",hide)
            return slide
        }
    }
}
