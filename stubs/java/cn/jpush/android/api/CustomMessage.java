// Stand-in for cn.jpush.android.api.CustomMessage (JPush SDK, not served by any registry here).
package cn.jpush.android.api;

/**
 * A custom (in-app, not shown) message.
 */
public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
