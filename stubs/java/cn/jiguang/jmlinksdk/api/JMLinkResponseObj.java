// Stand-in for cn.jiguang.jmlinksdk.api.JMLinkResponseObj (JMLink SDK, not served by any registry
// here).
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

/**
 * What a deep link carried: its query parameters, the link itself, where it came from
 * ("uri": a link that opened the app) and its kind (0: a direct link).
 */
public class JMLinkResponseObj {

    public Map<String, String> paramMap;
    public Uri uri;
    public String source;
    public int type;
}
