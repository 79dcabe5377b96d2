/*
 * Logs SDK messages under one tag: a at error level, b and the code-info overload at debug level.
 */
package cn.jpush.sms.c;

import android.util.Log;

public final class j {
	private static final String a = "JSMS";

	public static void a(String msg) {
		Log.e(a, msg);
	}

	public static void b(String msg) {
		Log.d(a, msg);
	}

	public static void a(cn.jpush.sms.a.a codeInfo) {
		Log.d(a, "code info: " + codeInfo);
	}
}
