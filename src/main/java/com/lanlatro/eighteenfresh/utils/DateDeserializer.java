/*
 * Static helpers: strToDate parses the server's date format, and the two convertVehicle methods
 * split a second count into days, hours, minutes and seconds with two-digit, zero-padded fields.
 */
package com.lanlatro.eighteenfresh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings from the server ("yyyy-MM-dd HH:mm:ss") and countdown texts.
 */
public class DateDeserializer {

    /**
     * Parses a server date string; a null or unreadable one gives the current time.
     */
    public static Date strToDate(String str) {
        if (str != null) {
            try {
                // A new SimpleDateFormat is made on each call, so calls share no formatter; spaces
                // around the text are trimmed first.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str.trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    /**
     * Long form, e.g. 93784 seconds gives "1天02时03分04秒"; the day part is left out below one day.
     */
    public static String convertVehicle(int seconds) {
        if (seconds < 0) {
            // Negative counts are shown as zero, "00时00分00秒".
            seconds = 0;
        }
        int days = seconds / 86400;
        String hms = String.format(Locale.CHINA, "%02d时%02d分%02d秒",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    /**
     * Short form, e.g. 3725 seconds gives "01:02:05" and 125 gives "02:05".
     */
    public static String convertVehicle2(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        String ms = String.format(Locale.CHINA, "%02d:%02d", seconds % 3600 / 60, seconds % 60);
        // Hours are not wrapped at a day: 90061 seconds gives "25:01:01".
        return hours > 0 ? String.format(Locale.CHINA, "%02d:", hours) + ms : ms;
    }
}
