/*
 * Shows a VIP experience card for the current user, with today's date, and with the nickname in
 * two labels, or a placeholder name when the nickname is blank. The invite button opens a share
 * popup for a webpage link whose query carries the name, the share time and the phone number. If
 * there is no current user, only the title and date are set and the button gets no listener.
 * initData records a visit under the key "vip_3_ti_yan".
 */
package com.zalrevex.activity;

import android.view.Gravity;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.databinding.ActivityExperiencecardBinding;
import com.zalrevex.dialog.SharePopWindow;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

/**
 * 描述：体验卡
 */
public class ExperienceCardActivity extends BaseViewBindingActivity<ActivityExperiencecardBinding>{

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.title_giveExperienceCard));
        // The current time in milliseconds is passed to Utils.getDate as a string.
        viewBinding.giveTime.setText(String.format(getString(R.string.place_givetime_experiencecard), Utils.getDate(System.currentTimeMillis()+"")));

        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // Returning here leaves the name labels unset and the invite button without a click
        // listener.
        if(appUserEntity == null){
            return;
        }
        // 显示名称
        if(Utils.isEmpty(appUserEntity.getNickname())){
            viewBinding.userName1.setText(String.format(getString(R.string.place_name), getString(R.string.place_nickname)));
            viewBinding.userName2.setText(String.format(getString(R.string.place_studentname), getString(R.string.place_nickname)));
        } else {
            viewBinding.userName1.setText(String.format(getString(R.string.place_name), appUserEntity.getNickname()));
            viewBinding.userName2.setText(String.format(getString(R.string.place_studentname), appUserEntity.getNickname()));
        }
            // 分享体验卡
            viewBinding.btnInvite.setOnClickListener(v -> {
                // The link is built at click time, so shareTime is the moment of sharing rather
                // than the moment the screen opened.
                String activityUrl;
                if(Utils.isEmpty(appUserEntity.getNickname())){
                    activityUrl = "http://www.homeedu.example/app/vip/index.html"+ "?userName="+ getString(R.string.place_nickname);
                }else{
                    activityUrl = "http://www.homeedu.example/app/vip/index.html"+ "?userName="+ appUserEntity.getNickname();
                }
                activityUrl = activityUrl + "&shareTime=" +System.currentTimeMillis() +"&phone=" + appUserEntity.getPhone();
                SharePopWindow popupWindow = new SharePopWindow(ExperienceCardActivity.this, "http://img.homeedu.example/20211102/116d7d0fdfd14963a6fda031834f78d9.png", activityUrl,
                        "领取会员卡", "明远教育平台VIP体验卡，随身携带的技能宝典，家居必备的业绩神器。");
                // The "webpage" transaction tag goes with the link-type share built from the image
                // URL, link, title and description above.
                popupWindow.setTransaction("webpage");
                popupWindow.showAtLocation(viewBinding.btnInvite, Gravity.BOTTOM, 0, 0);
            });
    }

    @Override
    protected void initData() {
        super.initData();
        //记录用户行为
        NetWorkUtils.requestRecordData(getApplicationContext(),"vip_3_ti_yan");
    }
}
