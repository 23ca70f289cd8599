// Stand-in for Huawei Scan Kit's ScanUtil (not served): there is no camera scanner, so startScan opens nothing
// and hands the activity's onActivityResult, on the main thread, either RESULT_OK with the code a test set through
// setNextResultForTest (under the RESULT extra) or RESULT_CANCELED with no data.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    private static volatile String nextResult;

    /** Tests only: the text of the code that the next startScan "reads". */
    public static void setNextResultForTest(String originalValue) {
        nextResult = originalValue;
    }

    public static int startScan(final Activity activity, final int requestCode, HmsScanAnalyzerOptions options) {
        final String value = nextResult;
        // A result set for a test serves a single scan: it is cleared here, so the next scan
        // without a fresh setNextResultForTest comes back RESULT_CANCELED.
        nextResult = null;
        final Intent data = value == null ? null : new Intent().putExtra(RESULT, new HmsScan(value));
        final int resultCode = value == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return SUCCESS;
    }
}
