// Stand-in for cn.jiguang.jmlinksdk.api.JMLinkAPI (JMLink SDK, not served by any registry here; the
// link service itself can't be had).
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Deep-link router. routerV2 hands the query parameters of the link that opened the app to the
 * registered handler, on the main thread. Without a link nothing is reported (no deferred links:
 * that needs the link server).
 */
public class JMLinkAPI {

    private static JMLinkAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JMLinkCallback callback;
    private boolean debugMode;

    public static synchronized JMLinkAPI getInstance() {
        if (instance == null) {
            instance = new JMLinkAPI();
        }
        return instance;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void init(Context context) {
    }

    public void register(JMLinkCallback callback) {
        this.callback = callback;
    }

    public void routerV2(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return;
        }
        final JMLinkResponseObj obj = new JMLinkResponseObj();
        Map<String, String> paramMap = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            paramMap.put(name, uri.getQueryParameter(name));
        }
        obj.paramMap = paramMap;
        obj.uri = uri;
        obj.source = "uri";
        obj.type = 0;
        final JMLinkCallback target = callback;
        if (target != null) {
            mainHandler.post(() -> target.execute(obj));
        }
    }
}
