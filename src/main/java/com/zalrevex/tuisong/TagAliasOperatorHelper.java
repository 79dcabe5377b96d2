/*
 * A single instance, created lazily, passes each kind of JPush operation result to Logger.i under
 * one tag. Each message is prefixed with the name of the callback that received it. The instance
 * holds no other state, and the Context argument is not used.
 */
package com.zalrevex.tuisong;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag, alias and mobile-number operations from
 * MyJPushMessageReceiver. The app sets none of these itself, so a result is only logged.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "MyLog JIGUANG-TagAlias";

    /**
     * volatile, so a thread that passes the unlocked null check sees a fully built instance.
     */
    private static volatile TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "[onTagOperatorResult] " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "[onCheckTagOperatorResult] " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "[onAliasOperatorResult] " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "[onMobileNumberOperatorResult] " + jPushMessage);
    }
}
