package cn.jpush.sms.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import cn.jpush.sms.a.b;
import cn.jpush.sms.a.c;

public final class i {

	/**
	 * POSTs requestData as JSON to the requester's URL and returns the HTTP status with the body
	 * (the error body for 4xx/5xx). When no answer comes the code is 3001 (timeout), 3003 (TLS
	 * failure) or 2998 (other network failure), with the error text as body. Null only when the
	 * request could not be built.
	 */
	public static c a(b requester, String requestData) {
		// A request without a URL is never sent; the caller gets null, not an error code.
		if (requester == null || requester.a() == null) {
			return null;
		}
		HttpURLConnection conn = null;
		try {
			// A malformed URL is an IOException and so yields 2998, not null.
			URL url = new URL(requester.a());
			conn = (HttpURLConnection) url.openConnection();
			// g is built from this URL's host; plain HTTP connections get no verifier.
			if (conn instanceof HttpsURLConnection) {
				((HttpsURLConnection) conn).setHostnameVerifier(new g(url.getHost()));
			}
			conn.setRequestMethod("POST");
			// The same value limits the connect and each read, so the whole call can last longer
			// than it.
			conn.setConnectTimeout(requester.d());
			conn.setReadTimeout(requester.d());
			conn.setDoInput(true);
			conn.setUseCaches(false);
			if (requester.b() != null) {
				conn.setRequestProperty("User-Agent", requester.b());
			}
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			conn.setRequestProperty("Accept", "application/json");
			// Caller headers are set last, so they replace the User-Agent, Content-Type and Accept
			// set above.
			for (Map.Entry<String, String> header : requester.c().entrySet()) {
				// Content-Length is left to HttpURLConnection, which takes it from the buffered
				// body.
				if (!"Content-Length".equalsIgnoreCase(header.getKey())) {
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			// A null body is sent as an empty POST.
			byte[] body = requestData == null ? new byte[0] : requestData.getBytes("UTF-8");
			// Not in streaming mode: the body stays buffered, so a 401 still yields its JSON body.
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
				out.flush();
			} finally {
				out.close();
			}

			int status = conn.getResponseCode();
			// For 4xx/5xx the body is in the error stream, because getInputStream throws there.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String content = a(in);
			j.b("response status:" + status);
			return new c(status, content);
		} catch (SocketTimeoutException e) {
			// This catch and the SSL one must stay ahead of IOException, because both are its
			// subclasses.
			j.a("request timeout: " + e);
			return new c(3001, "请求超时");
		} catch (SSLException e) {
			j.a("ssl error: " + e);
			return new c(3003, "安全连接失败");
		} catch (IOException e) {
			j.a("request failed: " + e);
			return new c(2998, "网络请求失败");
		} catch (RuntimeException e) {
			// Other runtime failures give null, the same as a request that could not be built.
			j.a("request error: " + e);
			return null;
		} finally {
			if (conn != null) {
				// Runs on every outcome, after the body has been read in full.
				conn.disconnect();
			}
		}
	}

	private static String a(InputStream in) throws IOException {
		// A null stream, which getErrorStream can return, reads as an empty body.
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int len;
			while ((len = in.read(chunk)) != -1) {
				buf.write(chunk, 0, len);
			}
			// Decoded as UTF-8 whatever charset the server names.
			return new String(buf.toByteArray(), "UTF-8");
		} finally {
			in.close();
		}
	}
}
