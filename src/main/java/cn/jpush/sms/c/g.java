/*
 * Accepts a TLS hostname only when it is non-empty and exactly equals the host given at
 * construction.
 */
package cn.jpush.sms.c;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class g implements HostnameVerifier {
	private String a=null;
	

	public g(String checkHost) {
		super();
		this.a = checkHost;
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		j.b("host:" + hostname + " , checkHost:" + a);
		
		// An empty hostname is refused even when the expected host is also empty.
		if (TextUtils.isEmpty(hostname)) {
			return false;
		} else {
			return TextUtils.equals(a, hostname);
		}
	}

}
