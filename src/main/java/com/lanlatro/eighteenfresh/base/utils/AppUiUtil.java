/*
 * One static helper that builds and starts a settings intent for the calling activity's own
 * package.
 */
package com.lanlatro.eighteenfresh.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppUiUtil {

    /**
     * Opens the system's details screen of this app, where permissions can be granted.
     */
    public static void getAppDetailSettingIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI picks which app's details page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Starts the settings screen in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
