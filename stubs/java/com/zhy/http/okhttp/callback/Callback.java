// Stand-in for com.zhy.http.okhttp.callback.Callback (okhttputils, not served by any registry
// here).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of one request. parseNetworkResponse runs on the network thread; onError and onResponse
 * run on the main thread. call is null when the request could not be built (e.g. a bad URL).
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
