// Stand-in for com.zhy.http.okhttp.builder.PostStringBuilder (okhttputils, not served by any
// registry here).
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of one string body (JSON in the app) with the given media type.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public Request buildRequest() {
        MediaType type = mediaType != null ? mediaType : MediaType.parse("text/plain; charset=utf-8");
        RequestBody body = RequestBody.create(content == null ? "" : content, type);
        return newRequestBuilder().url(url).post(body).build();
    }
}
