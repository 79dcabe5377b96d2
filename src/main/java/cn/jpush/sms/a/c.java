package cn.jpush.sms.a;

/**
 * The answer to a request: the HTTP status (or a 29xx/30xx code when no answer came) and the
 * body text (or the error text).
 */
public final class c {
	private int a;
	private String b;

	/**
	 * code is the HTTP status, or 3001, 3003 or 2998 when no answer came.
	 */
	public c(int code, String content) {
		this.a = code;
		this.b = content;
	}

	public final String a() {
		return this.b;
	}

	public final int b() {
		return this.a;
	}
}
