/*
 * Reads one query parameter out of a URL, and URL-decodes strings. getUrlParam leaves values
 * encoded, so getDecodedStr is the second step.
 */
package com.lanlatro.eighteenfresh.utils;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class StringsUtil {

    /**
     * The raw (still encoded) value of a query parameter, or null when the url has none of that
     * name.
     */
    public static String getUrlParam(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        String query = Uri.parse(url).getEncodedQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                // The pair is split at the first '=' only. For a query a=1&b=x%20y&c, b gives
                // x%20y, c gives an empty string, and the first of duplicate names wins.
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return null;
    }

    /**
     * URL-decodes as UTF-8; a null or badly encoded string is returned unchanged.
     */
    public static String getDecodedStr(String str) {
        if (str == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return str;
        }
    }
}
