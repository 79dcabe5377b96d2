/*
 * Checks an SMS verification code against a remote service and reports the result to a listener.
 * b(phone, code) builds the request from an id cached per phone in n, the private a sends it and
 * fills a result object, and b(result, listener) turns that result into a success or fail
 * callback. The network work runs in doInBackground, and the callback runs in onPostExecute.
 */
package cn.jpush.sms.b;

import android.os.AsyncTask;

import cn.jpush.sms.c.f;
import cn.jpush.sms.c.i;
import cn.jpush.sms.c.j;
import cn.jpush.sms.c.n;
import cn.jpush.sms.listener.SmscheckListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class a extends AsyncTask {
	private SmscheckListener a;
	private String b;
	private String c;

	public a(String phone, String code, SmscheckListener listener) {
		this.a = listener;
		this.b = phone;
		this.c = code;
	}

	/**
	 * Posts requestData to url and fills codeInfo with a code and a message, where 2000 means the
	 * code was accepted.
	 */
	private static cn.jpush.sms.a.a a(cn.jpush.sms.a.a codeInfo, String url,
			String requestData) {
		j.b("getCheckCodeWithUrl url :" + url);
		try {
			cn.jpush.sms.a.b requester = new cn.jpush.sms.a.b(url);
			requester.a("Android-Sms-Code-V1");
			requester.a("Content-Length", String.valueOf(requestData.getBytes().length));
			requester.a(15000);
			cn.jpush.sms.a.c countInfo = i.a(requester,
					requestData);
			if (countInfo != null) {
				String checkResult = countInfo.a();
				j.b("check result:" + checkResult);
				// Only replies with status 200 or 401 are parsed as JSON. If is_valid_code is
				// true, the check succeeds. Otherwise an error object supplies the code and
				// message, then the top-level code and content do, with 2998 as the default code.
				if (countInfo.b() == 200 || countInfo.b() == 401) {
					JSONObject checkOb = new JSONObject(
							checkResult);
					if (checkOb.optBoolean("is_valid_code",
							false)) {
						codeInfo.a(2000);
						codeInfo.c("验证成功");
					} else {
						JSONObject errObject = checkOb.optJSONObject("error");
						if (errObject != null) {
							codeInfo.a(errObject.optInt("code",2998));
							codeInfo.c(errObject.optString("message","验证失败"));
						} else {
							codeInfo.a(checkOb.optInt("code",2998));
							codeInfo.c(checkOb.optString("content","验证失败"));
						}
					}
				} else {
					// For any other status, the status becomes the result code and the raw body
					// becomes the message, unless the retry below replaces them.
					codeInfo.a(countInfo.b());
					codeInfo.c(countInfo.a());
					// retry against the fallback host
					if ((countInfo.b() == 2998 || countInfo.b() == 3001 || countInfo.b() == 3003)
							&& url.startsWith(f.b)) {
						j.b("will retry getCheckCodeWithUrl");
						return a(
								codeInfo,
								"https://sdk.sms.jiguang.cn/v1/sms/sms_code/"
										+ codeInfo.d(), requestData);
					}
				}
			} else {
				codeInfo.a(2998);
				codeInfo.c("获取数据失败");
			}

		} catch (JSONException e) {
			e.printStackTrace();
			codeInfo.a(2995);
			codeInfo.c("数据解析失败");
		}
		return codeInfo;
	}

	/**
	 * Sends the code as {"code": ...} to the id cached for this phone; any exception here ends as
	 * code 2999.
	 */
	static cn.jpush.sms.a.a b(String phone, String code) {

		cn.jpush.sms.a.a codeInfo = new cn.jpush.sms.a.a();
		codeInfo.a(phone);
		try {
			n proCache = n.a();
			String uuid = proCache.a(phone);

			codeInfo.b(uuid);
			String url = f.b+uuid;
			JSONObject jsonOb = new JSONObject();
			jsonOb.put("code", code);
			return a(codeInfo, url, jsonOb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			codeInfo.a(2999);
			codeInfo.c("其它未知错误");
		}
		return codeInfo;
	}

	static void b(cn.jpush.sms.a.a codeInfo,
			SmscheckListener smscheckListener) {
		if (codeInfo == null) {
			j.a("detachCheckInfo codeinfo is null");
			return;
		}
		if (smscheckListener == null) {
			j.a("detachCheckInfo smscheckListener is null");
			return;
		}
		// Only code 2000 counts as a success, so network and parse failures also reach
		// checkCodeFail.
		if (codeInfo.a()==2000) {
			smscheckListener.checkCodeSuccess(codeInfo.e());
		} else {
			smscheckListener.checkCodeFail(codeInfo.a(), codeInfo.e());
		}
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return b(b, c);
	}

	@Override
	protected final void onPostExecute(Object result) {
		// The cast holds because b(phone, code) returns a non-null result on every path.
		cn.jpush.sms.a.a codeinfo = (cn.jpush.sms.a.a) result;
		j.a(codeinfo);
		b(codeinfo, a);

	}

}
