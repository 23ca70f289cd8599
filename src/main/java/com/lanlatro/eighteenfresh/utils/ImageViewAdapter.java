/*
 * Static Glide loaders keyed to the ImageView itself, so each request follows that view's
 * lifecycle; setSrc170 and setSrc295 only forward to setSrc and behave the same way.
 */
package com.lanlatro.eighteenfresh.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanlatro.eighteenfresh.R;

/**
 * Image loaders called from the generated bindings; every variant but setSrcNoPlaceholder shows the
 * default placeholder while loading.
 */
public class ImageViewAdapter {
    public static void setSrc(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.no_picture_120).into(view);
    }

    public static void setSrc170(ImageView view, String url) {
        setSrc(view, url);
    }

    public static void setSrc295(ImageView view, String url) {
        setSrc(view, url);
    }

    public static void setSrcNoPlaceholder(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
