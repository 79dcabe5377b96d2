/*
 * Filters chat text through a remote HTTP word-filter service without blocking the caller.
 * textFilter queues a task on the shared ThreadPool. That task URL-encodes the text, appends the
 * site id and encoded text to filterUrl and issues a GET through the inherited getReq. The
 * listener gets the server's replacement text only when the JSON reply parses and its rc is 0.
 * Every other outcome (encoding error, connection error, empty body, bad JSON, non-zero rc) hands
 * back the original content unchanged. filterUrl and siteId are read when the task runs, so setter
 * calls made before then change the pending request.
 */
package com.gensee.chatfilter;

import android.text.TextUtils;

import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.ThreadPool;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFilter extends AbsHttpAction implements IGSTextFilter {

    private String TAG = "RemoteFilter";

    /**
     * 过滤接口路径，参数为站点号和要过滤的文本
     */
    private final String METHED_PATH = "/wordfilter/query?siteid=%d&text=%s";
    private String filterUrl;
    private int siteId = 0;

    /**
     * 带参初始化
     *
     * @param filterUrl 过滤器接口的url（不包含请求后的siteid和text）
     * @param siteId    请求过滤的站点号 由第三方自定义设置
     */
    public RemoteFilter(String filterUrl, int siteId) {
        super(null);
        this.filterUrl = filterUrl;
        setSiteId(siteId);
        GenseeLog.d(TAG, "RemoteFilter oncreate " + this);
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public String textFilter(final String content, final OnGSTextFilterListener listerner) {

        ThreadPool.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // UTF-8 form encoding turns spaces into '+' and non-ASCII characters into %XX
                    // bytes, so the text fits in the query string.
                    String encodeContent = URLEncoder.encode(content, "UTF-8");
                    String url = filterUrl + String.format(METHED_PATH, siteId, encodeContent);
                    getReq(url, new StringRes() {
                        @Override
                        public void onRes(String res) {
                            if (!TextUtils.isEmpty(res)) {
                                try {
                                    JSONObject obj = new JSONObject(res);
                                    // optInt yields 0 when "rc" is absent, so a reply without rc
                                    // takes the success branch. optString yields "" when "text" is
                                    // absent.
                                    int rc = obj.optInt("rc");
                                    obj.optString("msg");
                                    if (rc == 0) {
                                        String newStr = obj.optString("text");
                                        if (listerner != null) {
                                            listerner.onTextFilter(newStr);
                                        }
                                    } else {
                                        // A non-zero rc means the service did not filter, so the
                                        // unfiltered content is passed on.
                                        if (listerner != null) {
                                            listerner.onTextFilter(content);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (listerner != null) {
                                        listerner.onTextFilter(content);
                                    }
                                }
                            } else {
                                if (listerner != null) {
                                    listerner.onTextFilter(content);
                                }
                            }

                        }

                        @Override
                        public void onConnectError(int code, String error) {
                            if (listerner != null) {
                                listerner.onTextFilter(content);
                            }
                        }
                    });

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    if (listerner != null) {
                        listerner.onTextFilter(content);
                    }
                }
            }
        });

        return null;
    }

}
