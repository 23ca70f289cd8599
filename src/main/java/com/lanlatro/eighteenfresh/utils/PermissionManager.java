/*
 * Asks Android for runtime permissions for an activity, or through a fragment when one is given,
 * and tells registered listeners when a request comes back fully granted. requestPermissions only
 * starts the system dialog. The caller must pass the answer from its own
 * onRequestPermissionsResult to the one here, and that call is what triggers the listeners.
 */
package com.lanlatro.eighteenfresh.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests for an activity (or a fragment of it); listeners hear of each
 * request code whose permissions were all granted.
 */
public class PermissionManager {
    private static final int DEFAULT_REQUEST_CODE = 1000;

    /**
     * This is always used for the grant check, even when a fragment sends the request, so it must
     * not be null.
     */
    private final Activity activity;
    private final Fragment fragment;
    private final List<OnPermissionGrantListener> listeners = new ArrayList<>();

    public PermissionManager(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void addOnPermissionGrantListener(OnPermissionGrantListener listener) {
        // Null and repeated listeners are ignored, so each listener is called once per grant.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean requestPermissions(String[] permissions) {
        return requestPermissions(DEFAULT_REQUEST_CODE, permissions);
    }

    /**
     * Returns true when every permission is already granted; otherwise asks for the missing ones
     * and returns false.
     */
    public boolean requestPermissions(int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also ends here and returns true without asking.
        if (missing.isEmpty()) {
            return true;
        }
        String[] ask = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(ask, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was interrupted before the user answered.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Listeners hear every fully granted code, whichever code they asked with. A copy is
        // walked, so a listener may add another listener without breaking the loop.
        for (OnPermissionGrantListener listener : new ArrayList<>(listeners)) {
            listener.onPermissionGrant(requestCode);
        }
    }

    public interface OnPermissionGrantListener {
        void onPermissionGrant(int requestCode);
    }
}
