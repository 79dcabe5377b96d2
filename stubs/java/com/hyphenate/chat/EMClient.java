// Stand-in for com.hyphenate.chat.EMClient (Hyphenate chat SDK: its AAR needs native libraries that
// can't load here; the chat server itself can't be had).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

/**
 * The chat client of this process. login succeeds for any non-empty user name and password and
 * stays logged in until logout; callbacks come on the main thread.
 */
public class EMClient {

    public static final int ERROR_INVALID_USER_NAME = 101;
    public static final int ERROR_INVALID_PASSWORD = 102;

    private static EMClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private boolean debugMode;
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /**
     * Any non-empty name and password log in here; the Hyphenate SDK checks them with the chat
     * server.
     */
    public void login(final String username, String password, final EMCallBack callBack) {
        if (username == null || username.trim().isEmpty()) {
            post(callBack, ERROR_INVALID_USER_NAME, "invalid user name");
            return;
        }
        if (password == null || password.isEmpty()) {
            post(callBack, ERROR_INVALID_PASSWORD, "invalid password");
            return;
        }
        mainHandler.post(() -> {
            synchronized (EMClient.this) {
                currentUser = username;
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callBack) {
        synchronized (this) {
            currentUser = null;
        }
        if (callBack != null) {
            mainHandler.post(callBack::onSuccess);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    private void post(final EMCallBack callBack, final int code, final String error) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.onError(code, error));
        }
    }
}
