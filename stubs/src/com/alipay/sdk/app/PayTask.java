package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, written for this app and doing only what it calls. No payment is
 * made: payV2 answers resultStatus "6001" (cancelled) unless a test called {@link #setTestPaid(boolean)}
 * with true, then "9000" (paid).
 */
public class PayTask {
    private static boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests: whether payV2 answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /**
     * Ignores orderInfo and showLoading; Alipay's payV2 submits orderInfo and blocks until payment
     * ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "用户取消");
        return result;
    }
}
