/*
 * Shows short toasts through one shared Toast built on the application context, so a new message
 * replaces the current text instead of queuing another toast.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.content.Context;
import android.widget.Toast;

import com.lanlatro.eighteenfresh.FreshApplication;

public class TagUtil {
	private static final String TAG = "TagUtil";

	/**
	 * Created on first use and then reused. The context argument of the overload below plays no
	 * part.
	 */
	static Toast toast;

	/**
	 * @param context 未使用，可改用showToast(String s)
	 * @param s
	 */
	public static void showToast(Context context, String s) {
		showToast(s);
	}

	public static void showToast(String s) {
		// After the first call only the text and duration change, so the last message shown is the
		// one that wins.
		if (toast == null) {
			toast = Toast.makeText(FreshApplication.Companion.getInstance(), s, Toast.LENGTH_SHORT);
		} else {
			toast.setText(s);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}
}
