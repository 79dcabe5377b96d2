/*
 * Recruitment management dashboard: initView binds eight entries whose clicks open other screens
 * through ARouter, and initData starts loadRecruitData. That method sends the user's phone to the
 * company endpoint and parses the reply into CompanyQyVO. It then fills the boss header, company
 * name and counters, saves the company id the edit entry needs, and copies the remaining refresh
 * and mobile counts into MyApplication. The ranking entry is opened for a result, and a RESULT_OK
 * reply runs the same load again.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CompanyQyVO;
import com.zalrevex.databinding.ActivityMyRecruitBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 招聘管理
 */
@Route(path = "/activity/MyRecruitActivity")
public class MyRecruitActivity extends BaseViewBindingActivity<ActivityMyRecruitBinding> implements View.OnClickListener {

    /**
     * Passed as the request code when the ranking entry opens the position manager, and checked
     * again in onActivityResult.
     */
    private final int CODE_REQUEST_IMPROVE_RANKING = 1000;

    /**
     * Set from the latest successful response and null before that; the edit-company entry is
     * guarded by Utils.isEmpty on it.
     */
    private String idCompany;

    @Override
    protected void initView() {
        ((ActivityMyRecruitBinding)(viewBinding)).titleBar.setTitle(getString(R.string.personal_recruit_manager));
        ((ActivityMyRecruitBinding)(viewBinding)).managerJobLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).personalLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).rankLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).searchLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).getResumeLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).personalRecommendLayout.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).releaseRecruit.setOnClickListener(this);
        ((ActivityMyRecruitBinding)(viewBinding)).editEnterPriseInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each entry opens an ARouter path, and only the ranking entry waits for a result.
        switch (v.getId()) {
            case R.id.managerJobLayout:
                ARouter.getInstance().build("/activity/ManagerPositionActivity").navigation();
                break;
            case R.id.personalLayout:
                ARouter.getInstance().build("/activity/PersonnelStoreActivity").navigation();
                break;
            case R.id.rankLayout:
                // Navigating with this activity and a request code starts the target for a result,
                // with isImproveRanking set to true.
                ARouter.getInstance().build("/activity/ManagerPositionActivity").withBoolean("isImproveRanking", true).navigation(MyRecruitActivity.this, CODE_REQUEST_IMPROVE_RANKING);
                break;
            case R.id.searchLayout:
                ARouter.getInstance().build("/activity/PrecisionSearchActivity").navigation();
                break;
            case R.id.getResumeLayout:
                // ResumeListActivity serves two entries, and its typeView extra, "获取简历" or "人才推荐",
                // picks its mode.
                ARouter.getInstance().build("/activity/ResumeListActivity").withString("typeView", "获取简历").navigation();
                break;
            case R.id.personalRecommendLayout:
                ARouter.getInstance().build("/activity/ResumeListActivity").withString("typeView", "人才推荐").navigation();
                break;
            case R.id.releaseRecruit:
                ARouter.getInstance().build("/activity/ReleaseJobActivity").navigation();
                break;
            case R.id.editEnterPriseInfo:
                if (Utils.isEmpty(idCompany)) {
                    return;
                }
                ARouter.getInstance().build("/activity/CompanyModifyActivity").withString("idCompany", idCompany).navigation();
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        // Runs the base initData before the network load starts.
        super.initData();
        loadRecruitData();
    }

    /**
     * 加载招聘信息
     */
    private void loadRecruitData() {
        // The only request parameter is the phone number of the logged-in user held by
        // MyApplication.
        Map<String, String> map = new HashMap<>();
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getNewVersion(getApplicationContext(), "http://app.example/api/recruit/company/companyQy", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Both callbacks stop early if the activity is finishing, so no views are touched
                // once it starts closing.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                if (isFinishing()) {
                    return;
                }
                // fastjson maps the response onto CompanyQyVO. A null result only dismisses the
                // loading dialog and leaves the screen unchanged.
                CompanyQyVO vo = JSONObject.parseObject(response, CompanyQyVO.class);
                if (vo == null) {
                    dismissLoadingDialog();
                    return;
                }
                idCompany = vo.getCompanyId();
                GlideLoadUtils.load(getApplicationContext(), vo.getMylogoUrl(), ((ActivityMyRecruitBinding)(viewBinding)).iconBoss, "头像占位图");
                ((ActivityMyRecruitBinding)(viewBinding)).nameBoss.setText(Utils.getString(vo.getMyName()) + "/" + Utils.getString(vo.getMyPosition()));
                ((ActivityMyRecruitBinding)(viewBinding)).nameCompany.setText(Utils.getString(vo.getCompanyName()));
                // The refresh counter and its global copy are updated only when the field is
                // non-empty; otherwise the previous text and value stay.
                if (!Utils.isEmpty(vo.getFreshNumSy())) {
                    String refreshText = String.format(getResources().getString(R.string.resume_refresh_count), vo.getFreshNumSy());
                    SpannableString spannableString = new SpannableString(refreshText);
                    // The span runs from the length minus the count's length minus 1 up to the
                    // length minus 1, so it expects the number to sit just before one trailing
                    // character. Example: a 10-character text with count "12" colours indices 7
                    // and 8 and leaves index 9 plain.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color)), refreshText.length() - vo.getFreshNumSy().length() - 1, refreshText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Passing true makes AbsoluteSizeSpan treat 24 as density-independent pixels.
                    spannableString.setSpan(new AbsoluteSizeSpan(24, true), refreshText.length() - vo.getFreshNumSy().length() - 1, refreshText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ActivityMyRecruitBinding)(viewBinding)).countRefresh.setText(spannableString);
                    // Integer.parseInt throws NumberFormatException if the count is not a plain
                    // integer.
                    MyApplication.getInstance().freshNumSy = Utils.isEmpty(vo.getFreshNumSy()) ? 0 : Integer.parseInt(vo.getFreshNumSy());
                }
                if (!Utils.isEmpty(vo.getMobileNumSy())) {
                    String getText = String.format(getResources().getString(R.string.resume_get_count), vo.getMobileNumSy());
                    SpannableString spannableString = new SpannableString(getText);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_text_color)), getText.length() - vo.getMobileNumSy().length() - 1, getText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(24, true), getText.length() - vo.getMobileNumSy().length() - 1, getText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ActivityMyRecruitBinding)(viewBinding)).countGet.setText(spannableString);
                    // The same parsing rule applies to the remaining mobile-number count.
                    MyApplication.getInstance().mobileNumSy = Utils.isEmpty(vo.getMobileNumSy()) ? 0 : Integer.parseInt(vo.getMobileNumSy());

                }
                ((ActivityMyRecruitBinding)(viewBinding)).countSubmitJob.setText(String.format(getResources().getString(R.string.position_release_count), vo.getHotEnrollmentReal()));
                ((ActivityMyRecruitBinding)(viewBinding)).countGotResume.setText(String.format(getResources().getString(R.string.get_resume_count), vo.getSendResumeNum()));
                ((ActivityMyRecruitBinding)(viewBinding)).countGetJob.setText(String.format(getResources().getString(R.string.huoqu_resume_count), vo.getHqResumeNum()));
                ((ActivityMyRecruitBinding)(viewBinding)).countGoodPersonnel.setText(String.format(getResources().getString(R.string.recommend_personnel_count), vo.getPersonNum()));

                    // For the "商家版" edition the talent recommendation entry is hidden, and nothing
                    // here makes it visible again.
                    if (Utils.getString(vo.getQyName()).equals("商家版")) {
                        (( ActivityMyRecruitBinding)viewBinding).personalRecommendLayout.setVisibility(View.GONE);
                    }

                // Whether the request fails, parses to null or succeeds, the callbacks dismiss the
                // loading dialog unless the activity is finishing.
                dismissLoadingDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the ranking request reloads the data; cancellations and other
        // request codes are ignored.
        if (requestCode == CODE_REQUEST_IMPROVE_RANKING && resultCode == RESULT_OK) {
            loadRecruitData();
        }
    }
}
