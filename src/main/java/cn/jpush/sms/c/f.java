package cn.jpush.sms.c;

public final class f {

	/**
	 * The primary code-check URL; the server uuid of the phone is appended to it. On a network
	 * failure the check is retried once on https://sdk.sms.jiguang.cn/v1/sms/sms_code/, so this
	 * host must differ from that one.
	 */
	public static String b = "https://api.sms.jiguang.cn/v1/sms/sms_code/";
}
