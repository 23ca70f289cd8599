package com.lanlatro.eighteenfresh.wxpay;

import android.text.TextUtils;

import java.util.Map;

public class PayResultEntity {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResultEntity(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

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

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int p = content.indexOf(prefix);
        p += prefix.length();
        int q = content.lastIndexOf("}");
        if (p >= 0 && q <= content.length() && (q - p) >= 0) {
            return content.substring(p, q);
        }
        return "";
    }
}
