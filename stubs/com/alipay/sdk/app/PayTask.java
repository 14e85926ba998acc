/* Stand-in for Alipay's PayTask (com.alipay.sdk, a billing service: without the Alipay wallet, payV2 opens Alipay's
 * H5 cashier over the network and waits for it there). No payment can be made here, so every order ends unpaid:
 * resultStatus 6001, the payer left the cashier. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
