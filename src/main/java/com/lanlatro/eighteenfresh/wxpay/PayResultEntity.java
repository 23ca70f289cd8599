/*
 * Copies the three known entries of the Alipay result map (resultStatus, result and memo) into
 * public fields, and AliPayHelper reads resultStatus to pick the outcome. Other keys are ignored.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.text.TextUtils;

import java.util.Map;

public class PayResultEntity {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResultEntity(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and TextUtils.equals then matches none of the
        // status codes, so the outcome is treated as a failure.
        if (rawResult == null) {
            return;
        }

        // Keys are matched exactly. A missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "PayResultEntity [resultStatus=" + resultStatus + ", result=" + result + ", memo=" + memo + "]";
    }

    /**
     * Returns the text between the key's prefix and the last closing brace. For example, content
     * "a={xy}" with key "a" gives start 0+3=3, end 5, and the result "xy".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        start += prefix.length();
        int end = content.lastIndexOf("}");
        if (start >= 0 && end <= content.length() && (end - start) >= 0) {
            return content.substring(start, end);
        }
        return "";
    }
}
