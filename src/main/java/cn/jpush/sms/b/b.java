/*
 * Runs the same check as a, but on a plain thread, after three early exits that fail the listener
 * directly: no network (2998), no id cached for the phone (2997), or a cached "uuiderr" marker
 * (2993). The listener is called on this worker thread.
 */
package cn.jpush.sms.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.sms.c.j;
import cn.jpush.sms.c.n;
import cn.jpush.sms.listener.SmscheckListener;

public final class b extends Thread {

	private String b;
	private String c;
	private Context d;
	private SmscheckListener a;

	public b(Context context, String phone, String code,
			SmscheckListener listener) {
		this.a = listener;
		this.b = phone;
		this.c = code;
		this.d = context;
	}

	@Override
	public final void run() {

		if (!cn.jpush.sms.c.a.a(d)) {
			a.checkCodeFail(2998, "无网络");
			Log.e("SmsCheckAction", "no network connected");
			return;
		}
		String uuid = n.a().a(b);
		if (TextUtils.isEmpty(uuid)) {
			a.checkCodeFail(2997, "请先获取验证码");
			Log.e("SmsCheckAction", "please get code first");
			return;
		}
		if ("uuiderr".equals(uuid)) {
			a.checkCodeFail(2993, "验证码校验失败");
			Log.e("SmsCheckAction", "get code err last");
			return;
		}
		cn.jpush.sms.a.a codeinfo = cn.jpush.sms.b.a.b(b, c);
		j.a(codeinfo);
		cn.jpush.sms.b.a.b(codeinfo, a);

	}

}
