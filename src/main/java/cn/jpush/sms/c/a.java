/*
 * Reports whether the device has a connected network; a null context, a missing
 * ConnectivityManager or no active network all count as offline.
 */
package cn.jpush.sms.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class a {

	/**
	 * Whether the device has a connected network (needs ACCESS_NETWORK_STATE).
	 */
	public static boolean a(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		// A network that is active but not yet connected also reads as offline.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
