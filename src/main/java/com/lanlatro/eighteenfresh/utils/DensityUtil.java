/*
 * Static helper for converting dp sizes to pixels.
 */
package com.lanlatro.eighteenfresh.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to px, rounded; without a context the system density is used.
     */
    public static int dip2px(Context context, float dpValue) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28.
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }
}
