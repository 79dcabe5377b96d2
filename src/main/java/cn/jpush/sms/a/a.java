package cn.jpush.sms.a;

/**
 * The result of one code check: the phone and server uuid it was made for, the result code
 * (2000 is success) and its message.
 */
public final class a {
	/**
	 * Phone, server uuid, result code and message, in that order; the phone is read only by
	 * toString.
	 */
	private String a;
	private String b;
	private int c;
	private String d;

	public final void a(String phone) {
		this.a = phone;
	}

	public final void b(String uuid) {
		this.b = uuid;
	}

	public final void a(int code) {
		this.c = code;
	}

	public final int a() {
		return this.c;
	}

	public final void c(String msg) {
		this.d = msg;
	}

	public final String d() {
		return this.b;
	}

	public final String e() {
		return this.d;
	}

	@Override
	public final String toString() {
		return "phone:" + a + " , uuid:" + b + " , code:" + c + " , msg:" + d;
	}
}
