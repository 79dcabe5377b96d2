/*
 * Abstract dialog button callback whose default handlers dismiss the dialog, so a subclass that
 * overrides nothing still closes the dialog on any tap. There are overloads for MyAlertDialog and
 * for a plain Dialog. Java picks the overload at compile time from the argument's static type.
 */
package com.zalrevex.interfaceUtils;

import android.app.Dialog;

import com.zalrevex.dialog.MyAlertDialog;

public abstract class MyDialogCallback {

    /**
     * 默认实现AlertDialog的取消按钮事件
     *
     * @param alertDialog
     */
    public void onNegativeClick(MyAlertDialog alertDialog) {
        // A null dialog is skipped instead of throwing. An override that does not call super
        // leaves the dialog open.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }

    /**
     * 默认实现AlertDialog的确定按钮事件
     *
     * @param alertDialog
     */
    public void onPositiveClick(MyAlertDialog alertDialog) {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }

    /**
     * 默认实现Dialog的取消按钮事件
     *
     * @param dialog
     */
    public void onNegativeClick(Dialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 默认实现Dialog的确定按钮事件
     *
     * @param dialog
     */
    public void onPositiveClick(Dialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * 默认实现Dialog空白处点击事件
     * @param dialog
     */
    public void onClickContent(Dialog dialog){
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
