/*
 * Decides whether 48 hours have passed since a time stored under a settings key.
 */
package com.lanlatro.eighteenfresh.utils

import com.lanlatro.eighteenfresh.datastore.SettingPreferences
import java.util.Date

/**
 * Throttles asking again for a permission the user denied.
 */
class TimeCaculateUtils {

    /**
     * True when no denial was stamped under the key, or the stamp is at least 48 hours old.
     */
    fun caculateDate(key: String): Boolean {
        val stamp: Long = SettingPreferences.getInstance().getData(key, 0L)
        // 48 hours is 172,800,000 ms. A missing stamp reads as 0 and passes; a stamp in the future
        // gives a negative gap and fails.
        return Date().time - stamp >= 48 * 60 * 60 * 1000L
    }
}
