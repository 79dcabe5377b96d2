// Stand-in for cn.jpush.android.api.CmdMessage (JPush SDK, not served by any registry here).
package cn.jpush.android.api;

/**
 * Result of an SDK command.
 */
public class CmdMessage {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
