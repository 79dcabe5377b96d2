/*
 * Callback that reports a boolean outcome together with the entered text.
 */
package com.zalrevex.interfaceUtils;

public interface TestResultCallBack {

    void onTestResult(boolean isOk, String etContent);

}
