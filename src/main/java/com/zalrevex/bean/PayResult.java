/*
 * Turns the raw map from an Alipay payment into three string fields that are filled once by the
 * constructor and have no setters afterwards.
 */
package com.zalrevex.bean;

import java.util.Map;

/**
 * 支付宝支付结果，取自 PayTask.payV2 返回的 Map：resultStatus（9000 表示成功）、result、memo。
 */
public class PayResult {
    private String resultStatus;//结果码
    private String result;//结果数据
    private String memo;//提示信息

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so callers must be ready for a null
        // resultStatus.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored, and a missing key leaves its field
        // null; for example, a map holding only resultStatus=9000 gives a null result and a null
        // memo.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultStatus = entry.getValue();
            } else if ("result".equals(key)) {
                result = entry.getValue();
            } else if ("memo".equals(key)) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
