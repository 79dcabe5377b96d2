/*
 * Builds a themed dialog from a builder that collects the title, message, button labels, listeners
 * and whether the cancel area is hidden. create() then inflates a layout and applies all of these
 * values to it. Because create() reads the values only once, builder changes made after it is
 * called do not reach a dialog that already exists. Each button tap calls its listener, if one is
 * set, and then always dismisses the dialog.
 */
package com.zalrevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.utils.Utils;

public class MyCustomDialog extends Dialog {
    /**
     * This constructor is private, so instances come only from Builder.create(), which supplies
     * the theme.
     */
    private MyCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private boolean isNegativeButtonGone;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButtonGone() {
            this.isNegativeButtonGone = true;
            return this;
        }

        /**
         * The cast to String requires the resource to be plain text, because getText returns a
         * styled CharSequence for strings with markup.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * This returns void, so unlike the other setters it cannot be chained.
         */
        public void setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
        }

        public void setNegativeButtonClickListener(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog and inflates a fresh layout from the builder's current
         * values.
         */
        public MyCustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            MyCustomDialog dialog = new MyCustomDialog(context, R.style.MyCousDialog);
            View layout = inflater.inflate(R.layout.popwindow_mycustom, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            float px60 = context.getResources().getDimension(R.dimen.px100);
            // The margin is taken from both sides; e.g. a 1080 px wide screen with the dimen at
            // 100 px gives 1080 - 200 = 880 px.
            int diaLogWidth = (int) (MyApplication.getInstance().getScreenWidth() - px60 * 2.0F);

            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = diaLogWidth;
            dialog.getWindow().setAttributes(wl);

            TextView tvConfirm = layout.findViewById(R.id.tvConfirm);
            TextView tvCancle = layout.findViewById(R.id.tvCancle);
            View tvCancleLayout = layout.findViewById(R.id.tvCancleLayout);
            TextView msgPopwindow = layout.findViewById(R.id.msgPopwindow);
            TextView titlePopWindow = layout.findViewById(R.id.titlePopWindow);

            // This hides the container view found as tvCancleLayout, not just the cancel label.
            if (isNegativeButtonGone) {
                tvCancleLayout.setVisibility(View.GONE);
            }

            // A blank label or message keeps whatever text the layout defines.
            if (!Utils.isEmpty(positiveButtonText)) {
                tvConfirm.setText(positiveButtonText);
            }
            if (!Utils.isEmpty(negativeButtonText)) {
                tvCancle.setText(negativeButtonText);
            }

            if (!Utils.isEmpty(message)) {
                msgPopwindow.setText(message);
            }

            // A null or empty title hides the title view.
            if (Utils.isEmpty(title)) {
                titlePopWindow.setVisibility(View.GONE);
            } else {
                titlePopWindow.setText(title);
            }

            // The listener runs before dismiss, so the dialog is still showing when it is called;
            // the which argument is -1 for both buttons.
            tvConfirm.setOnClickListener(view -> {
                if (positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(dialog, -1);
                }
                dialog.dismiss();
            });

            // As with confirm, the dialog closes after the listener whether or not one was set.
            tvCancle.setOnClickListener(view -> {
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(dialog, -1);
                }
                dialog.dismiss();
            });

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
