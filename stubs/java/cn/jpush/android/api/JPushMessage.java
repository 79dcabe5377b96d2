// Stand-in for cn.jpush.android.api.JPushMessage (JPush SDK, not served by any registry here).
package cn.jpush.android.api;

/**
 * Result of a tag, alias or mobile-number operation (sequence number and error code).
 */
public class JPushMessage {

    private int sequence;
    private int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
