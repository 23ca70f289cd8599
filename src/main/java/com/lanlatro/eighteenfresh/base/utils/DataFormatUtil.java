/*
 * Two static string helpers: a timestamp formatter and a builder append that also returns the text
 * so far.
 */
package com.lanlatro.eighteenfresh.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataFormatUtil {

    /**
     * Full date and time of an epoch-millis value, e.g. "2021-03-08 14:05:09".
     */
    public static String getAllDay(long time) {
        // A fresh formatter each call because SimpleDateFormat is not thread-safe; the device's
        // default time zone is used.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * Appends text to the builder and returns the builder's whole content.
     */
    public static String addText(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }
}
