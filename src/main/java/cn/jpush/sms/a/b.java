package cn.jpush.sms.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request to send: its URL, User-Agent, extra headers and timeout (ms, used for both
 * connect and read).
 */
public final class b {
	private String a;
	private String b;
	/**
	 * Keeps insertion order, so headers are sent in the order added; adding a key again keeps its
	 * place and takes the new value.
	 */
	private Map<String, String> c = new LinkedHashMap<String, String>();
	/**
	 * Defaults to 10 s. It applies to the connect and to each read, so one request can take longer
	 * than this.
	 */
	private int d = 10000;

	public b(String url) {
		this.a = url;
	}

	public final void a(String userAgent) {
		this.b = userAgent;
	}

	public final void a(String key, String value) {
		this.c.put(key, value);
	}

	public final void a(int timeout) {
		this.d = timeout;
	}

	public final String a() {
		return this.a;
	}

	public final String b() {
		return this.b;
	}

	public final Map<String, String> c() {
		return this.c;
	}

	public final int d() {
		return this.d;
	}
}
