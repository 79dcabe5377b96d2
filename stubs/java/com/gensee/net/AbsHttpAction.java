// Stand-in for com.gensee.net.AbsHttpAction (Gensee live SDK, not served by any registry here).
package com.gensee.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Base of the SDK's HTTP calls. Requests run on the caller's thread.
 */
public abstract class AbsHttpAction {

    private static final int TIMEOUT_MS = 10000;

    private final Map<String, String> headers;

    /**
     * @param headers headers sent with every request, or null for none
     */
    protected AbsHttpAction(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * GET of url; a 2xx answer goes to res.onRes, anything else to res.onConnectError.
     */
    protected void getReq(String url, StringRes res) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = readAll(in);
                }
                if (res != null) {
                    res.onRes(body);
                }
            } else if (res != null) {
                res.onConnectError(code, connection.getResponseMessage());
            }
        } catch (IOException | RuntimeException e) {
            if (res != null) {
                res.onConnectError(-1, e.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
