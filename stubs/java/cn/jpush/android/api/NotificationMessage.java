// Stand-in for cn.jpush.android.api.NotificationMessage (JPush SDK, not served by any registry here).
package cn.jpush.android.api;

/**
 * A notification shown, opened or dismissed; notificationExtras is the JSON of its custom fields.
 */
public class NotificationMessage {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
