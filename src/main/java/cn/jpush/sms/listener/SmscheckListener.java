package cn.jpush.sms.listener;

/**
 * Receives the outcome of an SMS code check: success (code 2000) or failure with its code and
 * message.
 */
public interface SmscheckListener {

	void checkCodeSuccess(String msg);

	/**
	 * Called for any code other than 2000, with its message.
	 */
	void checkCodeFail(int code, String msg);
}
