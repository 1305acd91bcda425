/*
 * Copies three entries of the raw map into fields, then scans the result string for the
 * result_code pair. The getters and toString only read these fields.
 */
package com.talrezo.activity.cloud;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus and memo as in PayResult, and a result
 * string of "key=value" pairs joined by "&" whose result_code "200" means granted. With
 * removeBrackets the quotes around each value are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result != null) {
            // Each matching pair overwrites resultCode, so the last one wins. For example,
            // a=1&result_code="200" gives "200" with its quotes, or plain 200 with removeBrackets.
            // A string with no such pair leaves resultCode null.
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) {
                    resultCode = pair.substring("result_code=".length());
                    if (removeBrackets) {
                        resultCode = resultCode.replace("\"", "");
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultCode={" + resultCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
