package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrevex.R;
import com.zalrevex.adapter.CouponAdapter3;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.databinding.DialogNewpeopleRewardBinding;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.List;

/**
 * Shows the coupons the user has just been given (home page, once per gift). It shares the reward
 * layout of NewPeopleRewardDialog: the title, the list of coupons (CouponAdapter3) and the accept
 * button, which only closes it; the coupons are already the user's.
 */
public class CouponGiveDialog extends Dialog {

    private final Activity mContext;
    private final List<CouponEntity> mList;

    public CouponGiveDialog(Activity context, List<CouponEntity> list) {
        // The default dialog theme, unlike the other dialogs here, which pass MyDialogStyle.
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNewpeopleRewardBinding viewBinding = DialogNewpeopleRewardBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (getWindow() != null) {
            // Transparent window background, so only the layout's rounded card shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Width is the screen width less one px70 margin, like the other home pop-ups.
            int dialogWidth = (int) (MyApplication.getInstance().getScreenWidth() - mContext.getResources().getDimension(R.dimen.px70));
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = dialogWidth;
            getWindow().setAttributes(layoutParams);
        }
        viewBinding.title.setText("恭喜您获得优惠券");
        // The shared reward layout's second button is hidden; only acceptAll is used here.
        viewBinding.postToMyCourse.setVisibility(View.GONE);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerView.setAdapter(new CouponAdapter3(mContext, mList));
        // Accepting sends nothing and only closes, since the coupons already belong to the user.
        viewBinding.acceptAll.setOnClickListener(view -> dismiss());
    }
}
