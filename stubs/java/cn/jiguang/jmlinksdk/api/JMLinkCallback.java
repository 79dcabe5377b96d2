// Stand-in for the JMLink SDK's link handler interface (JMLink SDK, not served by any registry here).
package cn.jiguang.jmlinksdk.api;

/**
 * Receives the parameters of a link that opened the app.
 */
public interface JMLinkCallback {

    void execute(JMLinkResponseObj obj);
}
