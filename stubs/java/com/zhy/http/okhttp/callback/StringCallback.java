// Stand-in for com.zhy.http.okhttp.callback.StringCallback (okhttputils, not served by any
// registry here).
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * Delivers the response body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }
}
