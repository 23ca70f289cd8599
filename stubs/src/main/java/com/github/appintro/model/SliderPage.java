// Stand-in for AppIntro's SliderPage (not served): a slide's texts, image and colours as fragment arguments.
package com.github.appintro.model;

import android.os.Bundle;

import com.github.appintro.AppIntroBaseFragment;

public class SliderPage {
    private final CharSequence title;
    private final CharSequence description;
    private final int imageDrawable;
    private final int backgroundColor;
    private final int titleColor;
    private final int descriptionColor;
    private final int backgroundDrawable;

    public SliderPage(CharSequence title, CharSequence description, int imageDrawable, int backgroundColor,
                      int titleColor, int descriptionColor, int titleTypefaceFontRes, int descriptionTypefaceFontRes,
                      String titleTypeface, String descriptionTypeface, int backgroundDrawable) {
        // The four font arguments are ignored and never reach the bundle, unlike AppIntro's
        // SliderPage, which passes them to the slide.
        this.title = title;
        this.description = description;
        this.imageDrawable = imageDrawable;
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.backgroundDrawable = backgroundDrawable;
    }

    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putCharSequence(AppIntroBaseFragment.ARG_TITLE, title);
        args.putCharSequence(AppIntroBaseFragment.ARG_DESC, description);
        args.putInt(AppIntroBaseFragment.ARG_DRAWABLE, imageDrawable);
        args.putInt(AppIntroBaseFragment.ARG_BG_COLOR, backgroundColor);
        args.putInt(AppIntroBaseFragment.ARG_TITLE_COLOR, titleColor);
        args.putInt(AppIntroBaseFragment.ARG_DESC_COLOR, descriptionColor);
        args.putInt(AppIntroBaseFragment.ARG_BG_DRAWABLE, backgroundDrawable);
        return args;
    }
}
