/*
 * Shows a list of SpecialBean rewards in a vertical RecyclerView inside a centered dialog whose
 * width is the screen width minus a dimen margin. The list and click callback given to the
 * constructor are handed to a CourseNewPeopleRewardAdapter in onCreate, so item clicks go to that
 * callback. The acceptAll view only closes the dialog.
 */
package com.zalrevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrevex.R;
import com.zalrevex.adapter.CourseNewPeopleRewardAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.DialogNewpeopleRewardBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NewPeopleRewardDialog extends Dialog {
    private Context mContext;
    private OnClickCallBack mOnClickCallBack;
    /**
     * The constructor replaces this empty list with the caller's list, and that list is what the
     * adapter receives.
     */
    List<SpecialBean> list = new ArrayList<>();
    private DialogNewpeopleRewardBinding viewbinding;

    public NewPeopleRewardDialog(Context context, List<SpecialBean> list, OnClickCallBack onClickCallBack) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewbinding = DialogNewpeopleRewardBinding.inflate(getLayoutInflater());
        setContentView(viewbinding.getRoot());
        float px60 = mContext.getResources().getDimension(R.dimen.px70);
        // Here the margin is subtracted once and read from the px70 dimen; a 1080 px screen with
        // the dimen at 70 px gives 1010 px.
        int diaLogWidth = (int) (MyApplication.getInstance().getScreenWidth() - px60);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = diaLogWidth;
        getWindow().setAttributes(wl);
        viewbinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CourseNewPeopleRewardAdapter adapter = new CourseNewPeopleRewardAdapter(mContext, mOnClickCallBack);
        adapter.setmList(list);
        viewbinding.recyclerView.setAdapter(adapter);
        // This dismisses the dialog without calling the callback.
        viewbinding.acceptAll.setOnClickListener((View view) -> {
            dismiss();
        });
    }
}
