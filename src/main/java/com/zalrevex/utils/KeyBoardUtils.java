/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager taken from the
 * given Context. The open methods ask for the keyboard and then toggle it. The close method hides
 * it using the field's window token.
 */
package com.zalrevex.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

	/**
	 * 打开软键盘
	 * 
	 * @param mEditText
	 * @param mContext
	 */
	public static void openKeybord(EditText mEditText, Context mContext) {
		// A null field or Context turns the call into a no-op instead of failing later on the
		// manager lookup.
		if (mEditText == null || mContext == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The field must be focused and attached to a window for this request to take effect.
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		// The toggle backs up the request above. Because that request used SHOW_FORCED,
		// HIDE_IMPLICIT_ONLY does not hide a keyboard that is already open.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * 打开软键盘
	 * 
	 * @param view
	 * @param mContext
	 */
	public static void openKeybord(View view, Context mContext) {
		if (view == null || mContext == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This follows the same steps as the EditText overload but accepts any View.
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	/**
	 * 关闭软键盘
	 * 
	 * @param mEditText
	 * @param mContext
	 */
	public static void closeKeybord(EditText mEditText, Context mContext) {
		if (mEditText == null || mContext == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// The token ties the hide request to the window that holds the field. A field that is not
		// attached to a window has no token to pass.
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}
	// 切换PopupWindow里面的软键盘
	public static void closeKeybordInPopupWindow(Context mContext) {
		// There is no null guard here, so the Context must be non-null.
		InputMethodManager imm = (InputMethodManager)mContext.	getSystemService(Context.INPUT_METHOD_SERVICE);
		// This toggles the keyboard rather than hiding it. It closes an open keyboard and may open
		// a closed one.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
	}
}
