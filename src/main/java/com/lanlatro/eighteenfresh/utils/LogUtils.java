/*
 * Logs error-level messages under one fixed tag; a null message is written as the text null.
 */
package com.lanlatro.eighteenfresh.utils;

import android.util.Log;

/**
 * Error-level log lines under the app's tag.
 */
public class LogUtils {
    private static final String TAG = "EighteenFresh";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
