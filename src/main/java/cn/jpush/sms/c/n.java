package cn.jpush.sms.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The per-phone server uuid that the code request answered with ("uuiderr" when that request
 * failed); the code check sends it back as the last path segment. Kept for the process.
 */
public final class n {
	/**
	 * Created eagerly, so a() never returns null.
	 */
	private static final n a = new n();
	/**
	 * Safe to read and write from several threads, but ConcurrentHashMap takes no null keys or
	 * values, hence the checks below.
	 */
	private final Map<String, String> b = new ConcurrentHashMap<String, String>();

	private n() {
	}

	public static n a() {
		return a;
	}

	/**
	 * The uuid cached for this phone, or null.
	 */
	public final String a(String phone) {
		// ConcurrentHashMap.get throws on a null key.
		if (phone == null) {
			return null;
		}
		return b.get(phone);
	}

	/**
	 * Caches the code request's uuid (or "uuiderr") for this phone.
	 */
	public final void a(String phone, String uuid) {
		if (phone == null) {
			return;
		}
		// A null uuid removes the entry, because ConcurrentHashMap cannot store null.
		if (uuid == null) {
			b.remove(phone);
		} else {
			b.put(phone, uuid);
		}
	}
}
