package com.zalrevex.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrevex.adapter.ListPopWindowAdapter;
import com.zalrevex.databinding.PopwindowListBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.List;

/**
 * 底部列表弹窗: a list of choices with 取消 below it, sliding up from the bottom of the screen
 * while the screen behind is dimmed. A tap on a choice reports its index to the listener set by
 * setmOnItemClickListener; the caller closes the window with dismiss().
 */
public class MyListPopWindow extends PopupWindow {

    private final Activity mActivity;
    private final List<String> mList;
    private OnItemClickListener mOnItemClickListener;

    public MyListPopWindow(Activity activity, List<String> list) {
        super(activity);
        this.mActivity = activity;
        this.mList = list;
        PopwindowListBinding binding = PopwindowListBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so Back and a touch outside close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, even a transparent one, is what lets outside touches close a
        // PopupWindow on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The listener is looked up at tap time, so it may be set after construction.
        binding.recyclerView.setAdapter(new ListPopWindowAdapter(activity, mList, position -> {
            if (mOnItemClickListener != null) {
                // A tap only reports the index; the window stays open until the caller dismisses
                // it.
                mOnItemClickListener.OnItemClick(position);
            }
        }));
        binding.tvCancle.setOnClickListener(v -> dismiss());
        // Every way of closing (取消, Back, a touch outside, dismiss()) brings the screen back to
        // full brightness.
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * parent only supplies the window to show in; the list always appears at the bottom.
     */
    public void showPopWindow(View parent) {
        // Skipped while already showing, and when the activity is finishing and has no window left
        // to show in.
        if (isShowing() || mActivity.isFinishing()) {
            return;
        }
        // Dims the whole activity window to half; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
