/*
 * Adapts the okhttp-utils StringCallback to a simpler two-hook form. Errors are forwarded with a
 * null Request, and responses are forwarded without the request id.
 */
package com.zalrevex.interfaceUtils;

import okhttp3.Call;
import okhttp3.Request;

public abstract class StringCallback extends com.zhy.http.okhttp.callback.StringCallback {

    //根据具体的输出结果拆解
    @Override
    public void onError(Call call, Exception e, int id) {
        onError(null,e);
    }

    @Override
    public void onResponse(String response, int id) {
        onResponse(response);
    }

    public void onError(Request request, java.lang.Exception e){

    };

    public void onResponse(String bean){

    };

}
