/*
 * Shows one candidate's resume from the recruit API and lets the viewer reveal and call the
 * candidate's phone number. The launch arguments resumeId, recruitId and typeView arrive through
 * ARouter injection. initView registers with EventBus and caches the first recruit price, and
 * initData fetches the resume and the user's Lubanbi balance. The contact button dials a known
 * number, shows the platform hotline for partner-college candidates, or asks the getMobile
 * endpoint, whose response code may open a paid flow. Lubanbi, WeChat and Alipay payments each end
 * by calling requestGetContactInformation again. resumePoolEntity, recruitPriceBean and myLubanbi
 * are filled asynchronously and read later by the click and payment handlers.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PayResult;
import com.zalrevex.bean.RecruitPayOrderBean;
import com.zalrevex.bean.RecruitPriceBean;
import com.zalrevex.bean.ResumePoolEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityResumeDetailsBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.PayModePopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeDetailsActivity extends BaseViewBindingActivity<ActivityResumeDetailsBinding> implements View.OnClickListener {
    /**
     * Of these three typeView values, only TYPE_VIEW_LOOK is compared in this class: it selects
     * the handleResume request and sets RESULT_OK on back.
     */
    public static final String TYPE_VIEW_PERSONNEL_STORE = "人才库";
    public static final String TYPE_VIEW_LOOK = "我的招聘查看未查看";
    public static final String TYPE_VIEW_GET_RESUME = "获取简历";
    /**
     * Filled from Intent extras by the generated ARouter syringe, and sent as id or resumeId in
     * every request this screen makes.
     */
    @Autowired
    String resumeId;
    /**
     * Sent only to the handleResume endpoint, when typeView is TYPE_VIEW_LOOK.
     */
    @Autowired
    String recruitId;
    /**
     * Chooses the detail endpoint and the back result; when it is empty, loadResumeDetailsData
     * returns before sending any request.
     */
    @Autowired
    String typeView;
    /**
     * Marker that separates entries in getWorkHistory. splitWorkExperienceSplit is the same text
     * escaped as a regex, because String.split takes a pattern and bare asterisks would act as
     * quantifiers.
     */
    private final String splitWorkExperience = "*ALLGF*";
    private final String splitWorkExperienceSplit = "\\*ALLGF\\*";
    /**
     * Null until the detail response parses, so the contact button does nothing before then; a
     * revealed number is written back into it with setMobile.
     */
    private ResumePoolEntity resumePoolEntity;
    /**
     * Starts as an empty bean so showPayDialog and payGetMobile can read it before the settings
     * callback replaces it with the first price entry.
     */
    private RecruitPriceBean recruitPriceBean = new RecruitPriceBean();//招聘价格
    /**
     * Stays 0 until the loadMyCoinLubanbi callback runs, so an early Lubanbi choice compares 0
     * against the price.
     */
    private float myLubanbi;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; the registration lets the WeChat payment event
        // reach onEvent.
        EventBus.getDefault().register(this);
        viewBinding.titleBar.setTitle(getString(R.string.title_resume_details));
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                // Null settings or an empty price list leave the default empty price bean in
                // place.
                if (systemBasicBean != null) {
                    List<RecruitPriceBean> priceList = systemBasicBean.getPriceList();
                    if (priceList.size() > 0) {
                        recruitPriceBean = priceList.get(0);
                    }
                }
            }
        });
        viewBinding.submitResume.setOnClickListener(this);
        viewBinding.nameUser.setOnClickListener(this);
        viewBinding.titleBar.getBackLayout().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button and the contact button have cases in this switch.
        switch (view.getId()) {
            case R.id.backTitleBar:
                onClickBack();
                break;
            case R.id.submitResume:
                if (resumePoolEntity == null) return;
                String mobile = resumePoolEntity.getMobile();
                // A mobile of exactly "**" is treated as hidden, so the click asks the server for
                // the number instead of dialing.
                if (!Utils.isEmpty(mobile) && mobile.equals("**")) {
                    requestGetContactInformation();
                } else {
                    // An empty mobile makes the click do nothing.
                    if (Utils.isEmpty(resumePoolEntity.getMobile())) return;
                    // getIsColleges may be missing, so the literal is compared against it and a
                    // missing field counts as not a partner college.
                    if ("1".equals(resumePoolEntity.getIsColleges())) {//合作院校人才
                        // The dialog appears only when settings exist and list at least one
                        // service telephone; its button dials the first entry unless that entry is
                        // empty.
                        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                            @Override
                            public void onResult(SystemBasicBean systemBasicBean) {
                                if (systemBasicBean != null) {
                                    if (systemBasicBean.getService_telephone().size() > 0) {
                                        String s = "您查看的应聘者为“优聘平台”合作院校的精英人才,不能直接获取联系方式，请拨打平台电话进行面试邀请。\n电话：" + systemBasicBean.getService_telephone().get(0);
                                        MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ResumeDetailsActivity.this);
                                        builder.setMessage(s);
                                        builder.setPositiveButtonClickListener((dialog, which) -> {
                                            if (Utils.isEmpty(systemBasicBean.getService_telephone().get(0))) {
                                                return;
                                            }
                                            Utils.callHotline(ResumeDetailsActivity.this, systemBasicBean.getService_telephone().get(0));
                                        });
                                        builder.create().show();
                                    }
                                }
                            }
                        });
                    } else {
                        // Any other college flag dials the number already held in the entity.
                        Utils.callHotline(this, resumePoolEntity.getMobile());
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests start together, and neither waits for the other; showPayDialog later
        // relies on the balance that the second one sets.
        loadResumeDetailsData();
        loadMyCoinLubanbi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls onClickBack, which finishes the activity, and every key, back included, is
        // still passed to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onClickBack();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the resume id and the logged-in user's phone to getMobile, then branches on the
     * response code. 6007 and 6008 store and show the number and offer to dial it; 6001 opens the
     * payment chooser; 6004 opens CompanyModifyActivity; 6006 shows the hotline dialog. Any other
     * code does nothing.
     */
    private void requestGetContactInformation() {
        Map<String, String> map = new HashMap<>();
        map.put("id", resumeId);
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        String getMobileUrl = "https://api.recruit.example/app-api/recruit/resumepool/getMobile";
        NetWorkUtils.getRequest(getApplicationContext(), getMobileUrl, map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String mobile) {
                // The callback can arrive after the activity starts finishing, and in that case no
                // views or dialogs are touched.
                if (isFinishing()) return;
                if (Utils.getString(code).equals("6007")) {
                    resumePoolEntity.setMobile(mobile);
                    viewBinding.submitResume.setText(String.format(getString(R.string.contact_information_placeholder), resumePoolEntity.getMobile()));
                    // The count shown is mobileNumSy minus one, so 5 is shown as 4; the
                    // application field itself is not decremented here.
                    int resourceCount = MyApplication.getInstance().mobileNumSy - 1;
                    String s = String.format(getResources().getString(R.string.count_resume_look), "" + resourceCount, "手机号：" + mobile);
                    showResumeLookCountPopW(s, mobile);
                } else if (Utils.getString(code).equals("6008")) {
                    resumePoolEntity.setMobile(mobile);
                    viewBinding.submitResume.setText(String.format(getString(R.string.contact_information_placeholder), resumePoolEntity.getMobile()));
                    // This does the same update as 6007, but the dialog omits the remaining count.
                    String s = "快去联系学员吧" + "\n手机号：" + mobile;
                    showResumeLookCountPopW(s, mobile);
                } else if (Utils.getString(code).equals("6001")) {
                    showPayDialog();
                } else if (Utils.getString(code).equals("6004")) {//公司信息不完善
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ResumeDetailsActivity.this);
                    builder.setMessage("请您完善公司信息后再来查看");
                    builder.setPositiveButtonClickListener((dialog, which) -> {
                        ARouter.getInstance().build("/activity/CompanyModifyActivity").navigation();
                    });
                    builder.create().show();
                } else if (Utils.getString(code).equals("6006")) {
                    // This is the same hotline dialog as the partner-college branch in onClick.
                    MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                        @Override
                        public void onResult(SystemBasicBean systemBasicBean) {
                            if (systemBasicBean != null) {
                                if (systemBasicBean.getService_telephone().size() > 0) {
                                    String s = "您查看的应聘者为“优聘平台”合作院校的精英人才,不能直接获取联系方式，请拨打平台电话进行面试邀请。\n电话：" + systemBasicBean.getService_telephone().get(0);
                                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ResumeDetailsActivity.this);
                                    builder.setMessage(s);
                                    builder.setPositiveButtonClickListener((dialog, which) -> {
                                        if (Utils.isEmpty(systemBasicBean.getService_telephone().get(0))) {
                                            return;
                                        }
                                        Utils.callHotline(ResumeDetailsActivity.this, systemBasicBean.getService_telephone().get(0));
                                    });
                                    builder.create().show();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void showResumeLookCountPopW(String content, String mobile) {
        MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
        // With the negative button hidden, the positive button is the only action, and it dials
        // mobile only when mobile is non-empty.
        builder.setNegativeButtonGone();
        builder.setMessage(content);
        builder.setPositiveButtonClickListener((dialog, which) -> {
            if (!Utils.isEmpty(mobile)) {
                Utils.callHotline(this, mobile);
            }
        });
        builder.create().show();
    }

    private void loadResumeDetailsData() {
        Map<String, String> map = new HashMap<>();
        String urlRequest = "https://api.recruit.example/app-api/recruit/resumepool/info";
        // An empty typeView returns before any request, so nothing loads and resumePoolEntity
        // stays null.
        if (Utils.isEmpty(typeView)) return;
        // TYPE_VIEW_LOOK changes both the endpoint (handleResume) and the parameters (recruitId
        // plus resumeId); every other value uses the info endpoint with the user's phone and id.
        if (typeView.equals(TYPE_VIEW_LOOK)) {
            map.put("recruitId", recruitId);
            map.put("resumeId", resumeId);
            urlRequest = "https://api.recruit.example/app-api/recruit/recruitposition/handleResume";
        } else {
            map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            map.put("id", resumeId);
        }
        NetWorkUtils.getRequest(getApplicationContext(), urlRequest, map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                if (isFinishing())
                    return;
                // Empty data ends the loading state without touching views or resumePoolEntity.
                if (Utils.isEmpty(data)) {
                    dismissLoadingDialog();
                    return;
                }
                // fastjson maps the data onto ResumePoolEntity. A null result skips every view
                // update, but the loading dialog is still dismissed below.
                resumePoolEntity = JSONObject.parseObject(data, ResumePoolEntity.class);
                if (resumePoolEntity != null) {
                    viewBinding.nameUser.setText(Utils.getString(resumePoolEntity.getName()));
                    viewBinding.ageUser.setText(String.format(getString(R.string.age_placeholder), Utils.getString(resumePoolEntity.getAge())));
                    String sex = resumePoolEntity.getSex();
                    viewBinding.sexUser.setText(Utils.getString(sex));
                    // Any sex other than the exact string 男, including an empty one, gets the
                    // second icon.
                    if (Utils.getString(sex).equals("男")) {
                        viewBinding.iconSex.setImageResource(R.mipmap.man_recruit);
                    } else {
                        viewBinding.iconSex.setImageResource(R.mipmap.woman_recruit);
                    }
                    viewBinding.schoolUser.setText(Utils.getString(resumePoolEntity.getSchool()));
                    GlideLoadUtils.loadPlaceHolder(getApplicationContext(), resumePoolEntity.getHeadUrl(), viewBinding.iconHead, R.mipmap.recruit_user_icon);
                    //职位
                    viewBinding.positionJob.setText(Utils.getString(resumePoolEntity.getPositionPoolName()));
                    viewBinding.salaryJob.setText(String.format(getResources().getString(R.string.salary_placeholder), Utils.getString(resumePoolEntity.getHopeSalary())));
                    viewBinding.addressJob.setText(Utils.getString(resumePoolEntity.getWorkAddr()));
                    String workHistory = resumePoolEntity.getWorkHistory();
                    // The view is cleared first because the loop below appends to it.
                    viewBinding.jobExperience.setText("");
                    // Only text containing the marker is split. For example, "A*ALLGF*B" yields
                    // entries labeled 1 and 2, separated by a blank line, with no trailing newline
                    // after B.
                    if (!Utils.isEmpty(workHistory) && workHistory.contains(splitWorkExperience)) {
                        String[] split = workHistory.split(splitWorkExperienceSplit);
                        for (int i = 0; i < split.length; i++) {
                            if (i == split.length - 1) {//最后一个去掉换行符
                                viewBinding.jobExperience.append("▪工作经历" + (i + 1) + "：\n" + split[i]);
                            } else {
                                viewBinding.jobExperience.append("▪工作经历" + (i + 1) + "：\n" + split[i] + "\n\n");
                            }
                        }
                    } else {
                        // History without the marker is shown unchanged.
                        viewBinding.jobExperience.setText(workHistory);
                    }
                    //用户信息
                    TextView workExpText = new TextView(getApplicationContext());
                    workExpText.setText(String.format(getString(R.string.year_placeholder), Utils.getString(resumePoolEntity.getWorkExp())));
                    workExpText.setClickable(false);
                    workExpText.setTextColor(getResources().getColor(R.color.color_66));
                    workExpText.setTextSize(11);
                    workExpText.setBackground(getResources().getDrawable(R.drawable.bianxian6_f5));
                    // setPadding takes raw pixels, so this padding does not scale with screen
                    // density.
                    workExpText.setPadding(25, 12, 25, 12);
                    LinearLayout.LayoutParams workExpParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    workExpParams.leftMargin = (int) getResources().getDimension(R.dimen.px12);
                    workExpText.setLayoutParams(workExpParams);
                    viewBinding.userInfoLayout.addView(workExpText);
                    TextView educationText = new TextView(getApplicationContext());
                    educationText.setText(Utils.getString(resumePoolEntity.getEducation()));
                    educationText.setClickable(false);
                    educationText.setTextColor(getResources().getColor(R.color.color_66));
                    educationText.setTextSize(11);
                    educationText.setBackground(getResources().getDrawable(R.drawable.bianxian6_f5));
                    educationText.setPadding(25, 12, 25, 12);
                    LinearLayout.LayoutParams educationParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    educationParams.leftMargin = (int) getResources().getDimension(R.dimen.px12);
                    educationText.setLayoutParams(educationParams);
                    viewBinding.userInfoLayout.addView(educationText);
                    String mobile = resumePoolEntity.getMobile();
                    // The button text follows the same rule as the click: "**" shows the
                    // get-contact prompt, and any other value is filled into the number
                    // placeholder.
                    if (!Utils.isEmpty(mobile) && mobile.equals("**")) {
                        viewBinding.submitResume.setText(getString(R.string.get_contact_information));
                    } else {
                        viewBinding.submitResume.setText(String.format(getString(R.string.contact_information_placeholder), resumePoolEntity.getMobile()));
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onRequestError() {
                // An error only ends the loading state; the views keep whatever they showed
                // before.
                if (isFinishing()) return;
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 获取联系方式
     */
    private void showPayDialog() {
        if (Utils.isEmpty(recruitPriceBean.getPrice() + "")) return;
        // All three options receive the same price string. Callback index 0, 1 and 2 maps to
        // payType "2" (Alipay), "1" (WeChat) and "0" (Lubanbi), matching how payGetMobile handles
        // the response.
        new PayModePopWindow(this, recruitPriceBean.getPrice() + "", recruitPriceBean.getPrice() + "", recruitPriceBean.getPrice() + "", resultPay -> {
            switch (resultPay) {
                case 0:
                    payGetMobile("2");
                    break;
                case 1:
                    payGetMobile("1");
                    break;
                case 2:
                    // A balance below the price, for example 3.0 against 5.0, shows a toast and
                    // opens RechargeActivity instead of placing an order; an equal or higher
                    // balance orders with payType "0".
                    if (myLubanbi < recruitPriceBean.getPrice()) {//查看鲁班币
                        ToastUtil.show(getApplicationContext(), getString(R.string.lubanbi_no_enough_alert));
                        Intent intent = new Intent(this, RechargeActivity.class);
                        startActivity(intent);
                    } else {
                        payGetMobile("0");
                    }
                    break;
            }
        }).showPopWindow();
    }

    /**
     * Creates a contact-purchase order from the current price bean and the user's phone. The
     * resumeId is put into the map before the id check, but nothing is sent when the price bean
     * has no id.
     */
    private void payGetMobile(String payType) {
        Map map = new HashMap();
        map.put("resumeId", resumeId);
        if (Utils.isEmpty(recruitPriceBean.getId())) return;
        map.put("productId", recruitPriceBean.getId());
        map.put("productName", recruitPriceBean.getName());
        map.put("payPrice", "" + recruitPriceBean.getPrice());
        map.put("payType", payType);
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        String getMobileUrl = "https://api.recruit.example/app-api/recruit/getphoneorder/payGetPhoneOrder";
        NetWorkUtils.getRequest(getApplicationContext(), getMobileUrl, map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                // Only code 200 continues. payType "0" requests the number straight away, while
                // "1" and "2" parse the data into order fields for the WeChat or Alipay SDK.
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    if (payType.equals("0")) {
                        requestGetContactInformation();
                    } else if (payType.equals("1")) {
                        // This local variable shadows the field of the same name, so the cached
                        // price data is left unchanged.
                        RecruitPayOrderBean recruitPriceBean = JSONObject.parseObject(data, RecruitPayOrderBean.class);
                        if (recruitPriceBean == null) return;
                        payModeWX(recruitPriceBean);
                    } else if (payType.equals("2")) {
                        RecruitPayOrderBean recruitPriceBean = JSONObject.parseObject(data, RecruitPayOrderBean.class);
                        if (recruitPriceBean == null) return;
                        payModeZhifubao(recruitPriceBean.getOrderInfo());
                    }
                }
            }

            @Override
            public void onRequestError() {
                // A failed order request only ends the loading state.
                if (isFinishing()) return;
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 微信支付
     */
    private void payModeWX(RecruitPayOrderBean recruitPriceBean) {
        // Builds a WeChat PayReq from the server's order fields; packageValue is the fixed
        // Sign=WXPay value that the WeChat SDK expects for app payments.
        PayReq request = new PayReq();
        request.appId = recruitPriceBean.getAppid();
        request.partnerId = recruitPriceBean.getPartnerid();
        request.prepayId = recruitPriceBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = recruitPriceBean.getNoncestr();
        request.timeStamp = recruitPriceBean.getTimestamp();
        request.sign = recruitPriceBean.getSign();
        // extData holds the same text that onEvent compares against.
        request.extData = "获取联系方式微信支付成功";
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // false triggers the install prompt; true only means the request was handed off, and the
        // payment outcome does not come back to this method.
        boolean result = wxapi.sendReq(request);
        if (!result) {
            ToastUtil.show(getApplicationContext(), "请安装微信!!!");
        }
    }

    /**
     * 支付宝支付
     */
    private void payModeZhifubao(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result map to handlerZHifubaoPay.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ResumeDetailsActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handlerZHifubaoPay.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The what code that ties the pay thread's message to the handler case below.
     */
    public static final int SDK_PAY_FLAG = 10000;
    @SuppressWarnings("deprecation")
    private Handler handlerZHifubaoPay = new Handler(msg -> {
        switch (msg.what) {
            case SDK_PAY_FLAG:
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (!Utils.isEmpty(resultStatus) && resultStatus.equals("9000")) {
                    requestGetContactInformation();
                } else {
                    // Any other status shows the result's memo text as a toast.
                    ToastUtil.show(getApplicationContext(), payResult.getMemo());
                }
                Utils.log("MyLog NetWorkUtils", payResult.toString());
                // The loading dialog is dismissed on both success and failure.
                dismissLoadingDialog();
                break;
        }
        return false;
    });

    /**
     * 微信支付成功
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent menegerEvent) {
        // POSTING delivers on the poster's thread. A match re-requests the number and posts
        // another MenegerEvent; this method also receives that event but ignores it, because its
        // text differs.
        if (menegerEvent.typeEvent.equals("获取联系方式微信支付成功")) {
            requestGetContactInformation();
            dismissLoadingDialog();
            EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
        }
    }

    private void loadMyCoinLubanbi() {
        // Refreshes user info, then reads the balance from the application's cached entity once
        // the callback fires.
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
            @Override
            public void onResult() {
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                if (appUserEntity != null) {
                    // Float.parseFloat needs a numeric string; for example, "12.5" becomes 12.5f.
                    myLubanbi = Float.parseFloat(appUserEntity.getLubanCoin());//当前鲁班币
                }
            }
        });
    }

    private void onClickBack() {
        // RESULT_OK is reported only when the screen was opened as TYPE_VIEW_LOOK; every other
        // case finishes without setting a result.
        if (Utils.getString(typeView).equals(TYPE_VIEW_LOOK)) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
