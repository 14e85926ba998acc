package com.beldario.app.ui.web;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay payment; 9000 means paid.
 */
class PayResult {
    private int resultStatus;

    PayResult(Map<String, String> result) {
        String status = result.get("resultStatus");
        resultStatus = TextUtils.isEmpty(status) ? 0 : Integer.parseInt(status);
    }

    int getResultStatus() {
        return resultStatus;
    }
}
