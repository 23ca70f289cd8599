// Stand-in for the Alipay SDK's PayTask (not served): no wallet is reachable, so payV2 answers "6001" (the user
// left without paying) unless a test has set the next result with setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_CANCELED = "6001";

    private static volatile String nextResult;

    public PayTask(Activity activity) {
    }

    /** Tests only: the resultStatus the next payV2 call answers (for example "9000" for paid). */
    public static void setNextResultForTest(String resultStatus) {
        nextResult = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            // No payment runs and orderInfo is ignored: the status comes from setNextResultForTest
            // or is "6001", while Alipay's payV2 runs the wallet payment.
            status = nextResult != null ? nextResult : RESULT_CANCELED;
            nextResult = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
