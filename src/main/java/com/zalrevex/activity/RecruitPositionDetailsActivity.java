/*
 * Shows one job posting fetched by id and offers different actions depending on whether the
 * logged-in user's phone matches the poster's phone. initView wires the click listeners and clears
 * the tag row. initData then calls loadPositionDetailsData, which parses the response into
 * recruitPositionVO and fills the layout. Every action in onClick first requires that field to be
 * non-null, so buttons do nothing until a load has parsed. A matching user can open the received
 * resumes or toggle the listing through upDownPosition; other users apply through sendResume. Both
 * back paths go through closeActivity, which honours isLoadPage.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.RecruitPositionVO;
import com.zalrevex.databinding.ActivityRecruitPositionDetailsBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/RecruitPositionDetailsActivity")
public class RecruitPositionDetailsActivity extends BaseViewBindingActivity<ActivityRecruitPositionDetailsBinding> implements View.OnClickListener {


    /**
     * Stays null until the details response parses. upDownPosition's success callback updates its
     * status so the next toggle sends the opposite value.
     */
    private RecruitPositionVO recruitPositionVO;
    /**
     * Filled from the "idPosition" extra and sent as "id" in all three requests. When it is empty,
     * initData makes no request.
     */
    @Autowired
    String idPosition;
    //    是否是投递页面跳过来的
    @Autowired
    boolean isSkipMyApplication;

    /**
     * When true, leaving this screen first opens NewMainActivity (see closeActivity).
     */
    @Autowired
    boolean isLoadPage;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.title_position_details));
        viewBinding.titleBar.getBackLayout().setOnClickListener(this);
        // Viewers arriving from the applications list lose the action button, so neither the
        // submit path nor the resume-list path can be reached from here.
        if (isSkipMyApplication) {
            viewBinding.submitResume.setVisibility(View.GONE);
        }
        // Empties the row before loadPositionDetailsData appends its three tags; without this,
        // tags declared in the layout would precede them.
        viewBinding.userInfoLayout.removeAllViews();
        viewBinding.submitResume.setOnClickListener(this);
        viewBinding.layoutEnperprise.setOnClickListener(this);
        viewBinding.titleBar.getRigthLayout().setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backTitleBar:
                closeActivity();
                break;
            // The owner is decided by comparing phones. For example, when the poster's phone
            // equals the user's phone, ResumeListActivity opens for this idPosition. An empty
            // poster phone or a mismatch sends a resume instead.
            case R.id.submitResume:
                if (recruitPositionVO == null) {
                    break;
                }
//                职位发布者本人查看收到的简历,其他用户投递简历
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                if (!Utils.isEmpty(recruitPositionVO.getPhone()) && recruitPositionVO.getPhone().equals(Utils.getString(appUserEntity.getPhone()))) {
                    ARouter.getInstance().build("/activity/ResumeListActivity")
                            .withString("idPosition", idPosition)
                            .navigation();
                } else {
                    sendResume();
                }
                break;
            case R.id.layoutEnperprise:
//                跳转到公司详情页面
                if (recruitPositionVO != null && !Utils.isEmpty(recruitPositionVO.getCompanyId())) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity")
                            .withString("id", recruitPositionVO.getCompanyId())
                            .navigation();
                }
                break;
            // Flips the listing: a status of "1" sends "0", and any other value, including an
            // empty one, sends "1".
            case R.id.rightTitleBar:
                if (recruitPositionVO == null) {
                    break;
                }
//                上下架职位
                if (!Utils.isEmpty(recruitPositionVO.getStatus()) && recruitPositionVO.getStatus().equals("1")) {
                    upDownPosition("0");
                } else {
                    upDownPosition("1");
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an id there is nothing to request, so the views keep their layout defaults and
        // onClick actions stay inert.
        if (!Utils.isEmpty(idPosition)) {
            loadPositionDetailsData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through closeActivity, so it behaves like the
        // title-bar back button and honours isLoadPage.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeActivity();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sends the requested status for idPosition. Only response code "200" changes anything: the
     * title-bar label and the cached status. Other codes leave both untouched and show no message.
     */
    private void upDownPosition(String status) {
        Map<String, String> map = new HashMap<>();
        map.put("id", idPosition);
        map.put("status", status);
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/recruitposition/updateStatus", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Responses can arrive after the activity has begun finishing, so each callback
                // returns early instead of touching views or dialogs.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String o) {
                if (isFinishing()) {
                    return;
                }
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    // The label names the next action. After listing with "1" it offers closing
                    // the position; after "0" it offers listing it again.
                    if (status.equals("1")) {
                        viewBinding.titleBar.setRightText("关闭职位");
                        recruitPositionVO.setStatus(status);
                        ToastUtil.show(getApplicationContext(), "职位上架成功");
                    } else {
                        viewBinding.titleBar.setRightText("上架职位");
                        recruitPositionVO.setStatus(status);
                        ToastUtil.show(getApplicationContext(), "职位下架成功");
                    }
                }
            }
        });
    }

    /**
     * Applies to idPosition with the logged-in user's phone. Code "200" shows a success dialog
     * whose button closes this page. Code "6005" shows a prompt to complete the resume, and its
     * button opens ManagerResumeActivity and closes this page. Any other code shows nothing.
     */
    private void sendResume() {
        Map<String, String> map = new HashMap<>();
        map.put("id", idPosition);
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/recruitposition/sendResume", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String o) {
                if (isFinishing()) {
                    return;
                }
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    // The dialog is built on the activity rather than the application context,
                    // because a dialog needs a window token to show.
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(RecruitPositionDetailsActivity.this);
                    builder.setMessage(getString(R.string.resume_send_success));
                    builder.setNegativeButtonGone();
                    builder.setPositiveButton(getString(R.string.look_orther_position),
                            (dialog, which) -> {
                                finish();
                            });
                    builder.create().show();
                } else if (!Utils.isEmpty(code) && code.equals("6005")) {
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(RecruitPositionDetailsActivity.this);
                    builder.setMessage("请先完成您的简历后再来投递！");
                    builder.setNegativeButtonGone();
                    // Only the listener is set here, so the positive button keeps whatever text
                    // the builder uses by default.
                    builder.setPositiveButtonClickListener((dialog, which) -> {
//                                跳转到编写简历页面
                        ARouter.getInstance().build("/activity/ManagerResumeActivity")
                                .navigation();
                        finish();
                    });
                    builder.create().show();
                }
            }
        });
    }


    /**
     * Requests the posting by id and parses the body with fastjson. The response code is not
     * checked; parsing needs only a non-empty body and an activity that is not finishing.
     */
    private void loadPositionDetailsData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", idPosition);
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/recruitposition/info", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String o) {
                if (!Utils.isEmpty(o) && !isFinishing()) {
                    // Replaces any earlier posting. If parsing yields null, the loading dialog is
                    // dismissed and the onClick null checks keep every action inert.
                    recruitPositionVO = JSONObject.parseObject(o, RecruitPositionVO.class);
                    if (recruitPositionVO == null) {
                        dismissLoadingDialog();
                        return;
                    } else {
//                        判断当前用户是否是该职位发布,需要区别不同菜单
                        if (!Utils.isEmpty(recruitPositionVO.getPhone()) && recruitPositionVO.getPhone().equals(MyApplication.getInstance().getAppUserEntity().getPhone())) {
                            viewBinding.submitResume.setText(getString(R.string.resume_process));
//                            获取当前发布工作的状态,如果没有关闭,字体显示关闭职位,否则显示上架职位,点击上下架该职位
                            if (!Utils.isEmpty(recruitPositionVO.getStatus()) && recruitPositionVO.getStatus().equals("1")) {
                                viewBinding.titleBar.setRightText("关闭职位");
                            } else {
                                viewBinding.titleBar.setRightText("上架职位");
                            }
                        } else {
                            viewBinding.submitResume.setText(getString(R.string.submitResume));
                        }
                        // Three identical chip-style tags are built for experience, education and
                        // sex, appended in that order to the row cleared in initView.
                        TextView textView = new TextView(getApplicationContext());
                        textView.setText(Utils.getString(recruitPositionVO.getWorkExp()));
                        textView.setClickable(false);
                        textView.setTextColor(getResources().getColor(R.color.color_66));
                        // A plain float size is interpreted as scaled pixels, so these tags render
                        // at 11sp.
                        textView.setTextSize(11);
                        textView.setBackground(getResources().getDrawable(R.drawable.bianxian6_f5));
                        // The padding is in raw pixels: 25 on the left and right, 12 on the top
                        // and bottom.
                        textView.setPadding(25, 12, 25, 12);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The left margin comes from the R.dimen.px12 resource, converted to
                        // pixels and truncated to an int.
                        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.px12);
                        textView.setLayoutParams(layoutParams);
                        viewBinding.userInfoLayout.addView(textView);

                        TextView textView2 = new TextView(getApplicationContext());
                        textView2.setText(Utils.getString(recruitPositionVO.getEducation()));
                        textView2.setClickable(false);
                        textView2.setTextColor(getResources().getColor(R.color.color_66));
                        textView2.setTextSize(11);
                        textView2.setBackground(getResources().getDrawable(R.drawable.bianxian6_f5));
                        textView2.setPadding(25, 12, 25, 12);
                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam2.leftMargin = (int) getResources().getDimension(R.dimen.px12);
                        textView2.setLayoutParams(layoutParam2);
                        viewBinding.userInfoLayout.addView(textView2);


                        TextView textView3 = new TextView(getApplicationContext());
                        textView3.setText(Utils.getString(recruitPositionVO.getSex()));
                        textView3.setClickable(false);
                        textView3.setTextColor(getResources().getColor(R.color.color_66));
                        textView3.setTextSize(11);
                        textView3.setBackground(getResources().getDrawable(R.drawable.bianxian6_f5));
                        textView3.setPadding(25, 12, 25, 12);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams3.leftMargin = (int) getResources().getDimension(R.dimen.px12);
                        textView3.setLayoutParams(layoutParams3);
                        viewBinding.userInfoLayout.addView(textView3);
                        // Each text field passes through Utils.getString before display, including
                        // the title, salary, names, address, duty and company texts.
                        viewBinding.titleJob.setText(Utils.getString(recruitPositionVO.getPositionName()));
                        viewBinding.salayJob.setText(Utils.getString(recruitPositionVO.getSalaryRange()));
                        // The poster avatar falls back to the recruit_user_icon image through the
                        // placeholder loader.
                        GlideLoadUtils.loadPlaceHolder(getApplicationContext(), recruitPositionVO.getMylogoUrl(), viewBinding.iconUserRecruit, R.mipmap.recruit_user_icon);
                        viewBinding.nameBoss.setText(Utils.getString(recruitPositionVO.getMyName()));
                        viewBinding.nameCompany.setText(Utils.getString(recruitPositionVO.getCompanyName()));
                        viewBinding.addressRecruit.setText(Utils.getString(recruitPositionVO.getWorkPlace()));
                        viewBinding.jobIntroduce.setText(Utils.getString(recruitPositionVO.getPositionDuty()));
                        viewBinding.applicationTerm.setText(Utils.getString(recruitPositionVO.getJobDuty()));
                        viewBinding.compamyIntroduction.setText(Utils.getString(recruitPositionVO.getCompanyMg()));
                        GlideLoadUtils.load(getApplicationContext(), recruitPositionVO.getCompanyImg(), viewBinding.compamyIntroductionIcon, "无占位图");
                        // The loading dialog is dismissed only after every view has been filled,
                        // so the user never sees a half-populated page without the indicator.
                        dismissLoadingDialog();
                    }
                }
            }
        });
    }

    /**
     * With isLoadPage set, NewMainActivity is opened before finishing, so that screen is shown
     * once this one closes. Otherwise the activity only finishes.
     */
    private void closeActivity() {
        if (isLoadPage) {
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        finish();
    }
}
