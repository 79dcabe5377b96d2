// Stand-in for com.zhy.http.okhttp.builder.GetBuilder (okhttputils, not served by any registry
// here).
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request; params are appended to the URL's query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder params(Map<String, String> params) {
        if (params != null) {
            // Merges with earlier params and skips null; okhttputils' GetBuilder replaces its
            // whole params map with the given one instead.
            this.params.putAll(params);
        }
        return this;
    }

    @Override
    public Request buildRequest() {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("invalid url: " + url);
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return newRequestBuilder().url(urlBuilder.build()).get().build();
    }
}
