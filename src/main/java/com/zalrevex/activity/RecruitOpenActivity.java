/*
 * Lets the user pick one of two recruitment plans and one of three payment methods, then places an
 * order and completes it by coin balance, the WeChat SDK or the Alipay SDK. Entry 0 of the loaded
 * plan list backs the shangjia option and entry 1 backs the qiye option. requestRecruitDetails
 * fills the plan cards and then triggers loadMyCoinLubanbi, whose balance is checked against the
 * chosen plan's price before a coin payment is allowed. openRecruitOder posts the order: coin
 * payments finish at once, while WeChat and Alipay results arrive later through an EventBus event
 * or a Handler message. Each success path shows the same dialog and posts a "招聘开通成功" MenegerEvent.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PayResult;
import com.zalrevex.bean.RecruitOpenDetailsBean;
import com.zalrevex.bean.RecruitPayOrderBean;
import com.zalrevex.databinding.ActivityRecruitOpenBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘开通页面
 */
public class RecruitOpenActivity extends BaseViewBindingActivity<ActivityRecruitOpenBinding> implements View.OnClickListener {
    /**
     * true means the plan at list index 0 is selected and false means the plan at index 1; it
     * starts true, so the first plan is the default.
     */
    private boolean isOpenShangjiaBan = true;
    private IWXAPI api;//微信API
    // 0为鲁班币支付,1为微信支付,2为支付宝支付
    private int currentIndexPayMethod;
    /**
     * Tags Alipay result messages so that handleMessage ignores any other message.
     */
    public static final int SDK_PAY_FLAG = 10000;
    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread.
     * Alipay results produced on the worker thread in payModeZhifubao are therefore handled where
     * views can be touched.
     */
    private Handler handlerZHifubaoPay = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // A missing status, or any status other than "9000", counts as failure and shows
                // the SDK's memo; for example, status "6001" takes this branch.
                if (Utils.isEmpty(payResult.getResultStatus()) || !payResult.getResultStatus().equals("9000")){
                    ToastUtil.show(getApplicationContext(), payResult.getMemo());
                } else {
                    ToastUtil.show(getApplicationContext(), "支付成功");
                    showPaySuccessDialog();
                    EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
                }
                Utils.log("MyLog NetWorkUtils",payResult.toString());
                // The loading dialog is dismissed in both outcomes.
                dismissLoadingDialog();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
    /**
     * Plans in server response order; only entries 0 and 1 are ever read. requestRecruitDetails
     * replaces the whole list, and the field can become null if parsing yields nothing.
     */
    private List<RecruitOpenDetailsBean> listDetailsBean = new ArrayList<>();
    /**
     * Parsed from AppUserEntity as a float; it stays 0 until loadMyCoinLubanbi succeeds, so any
     * plan with a positive price shows as insufficient until then.
     */
    private float myLubanbi;//我的鲁班币

    /**
     * Registers with EventBus before any payment can start, so the WeChat result event can reach
     * onEvent; the isRegistered check prevents EventBus from throwing on a double registration.
     */
    protected void initView() {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar.setTitle(getResources().getString(R.string.title_submit_order));
        // payModeWX relies on this instance, which is created once per activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        viewBinding.shangjiaLayout.setOnClickListener(this);
        viewBinding.qiyeLayout.setOnClickListener(this);
        viewBinding.lubanbiLayout.setOnClickListener(this);
        viewBinding.wxLayout.setOnClickListener(this);
        viewBinding.zhifubaoLayout.setOnClickListener(this);
        viewBinding.btnGoToPay.setOnClickListener(this);
    }

    /**
     * Loads the plan list; the balance is fetched only after that list arrives.
     */
    protected void initData() {
        super.initData();
        requestRecruitDetails();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shangjiaLayout:
                // Acts only when switching from the other plan, so repeated taps do nothing. The
                // price text and balance hint are refreshed only if entry 0 exists.
                if (!isOpenShangjiaBan) {
                    isOpenShangjiaBan = true;
                    viewBinding.iconShangjiaban.setImageResource(R.mipmap.selected_shangjia);
                    viewBinding.iconQiyeban.setImageResource(R.mipmap.select_shagnjia);
                    if (listDetailsBean != null && listDetailsBean.size() > 0
                            && listDetailsBean.get(0) != null) {
                        viewBinding.countPay.setText(String.format(getString(R.string.shifujine_placeholder),
                                listDetailsBean.get(0).getPrice() + ""));
                        // Example: with price 99 and balance 50.0 the hint reads "50.0鲁班币（余额不足）";
                        // with balance 120.0 it reads "剩余:120.0鲁班币".
                        double needLB = listDetailsBean.get(0).getPrice();
                        if (myLubanbi < needLB) {
                            viewBinding.countLuBanBiYuE.setText(myLubanbi + "鲁班币（余额不足）");
                        } else {
                            viewBinding.countLuBanBiYuE.setText("剩余:" + myLubanbi + "鲁班币");
                        }
                    }
                }
                break;
            case R.id.qiyeLayout:
                // Mirrors the case above for entry 1, so the list must hold at least two entries.
                if (isOpenShangjiaBan) {
                    isOpenShangjiaBan = false;
                    viewBinding.iconQiyeban.setImageResource(R.mipmap.selected_shangjia);
                    viewBinding.iconShangjiaban.setImageResource(R.mipmap.select_shagnjia);
                    if (listDetailsBean != null && listDetailsBean.size() > 1
                            && listDetailsBean.get(1) != null) {
                        viewBinding.countPay.setText(String.format(getString(R.string.shifujine_placeholder),
                                listDetailsBean.get(1).getPrice() + ""));
                        double needLB = listDetailsBean.get(1).getPrice();
                        if (myLubanbi < needLB) {
                            viewBinding.countLuBanBiYuE.setText(myLubanbi + "鲁班币（余额不足）");
                        } else {
                            viewBinding.countLuBanBiYuE.setText("剩余:" + myLubanbi + "鲁班币");
                        }
                    }
                }
                break;
            case R.id.lubanbiLayout://点击鲁班币支付方式
                // setPayMethodViewState needs the previous index, so it is called before
                // currentIndexPayMethod is overwritten.
                if (currentIndexPayMethod != 0) {
                    setPayMethodViewState(currentIndexPayMethod, 0);
                    currentIndexPayMethod = 0;
                }
                break;
            case R.id.wxLayout:
                if (currentIndexPayMethod != 1) {
                    setPayMethodViewState(currentIndexPayMethod, 1);
                    currentIndexPayMethod = 1;
                }
                break;
            case R.id.zhifubaoLayout:
                if (currentIndexPayMethod != 2) {
                    setPayMethodViewState(currentIndexPayMethod, 2);
                    currentIndexPayMethod = 2;
                }
                break;
            case R.id.btnGoToPay: //提交支付
                // Only coin payment is checked locally. An insufficient balance shows an alert and
                // opens RechargeActivity instead of ordering, and a missing plan entry aborts
                // without a message. WeChat and Alipay go straight to openRecruitOder.
                if (currentIndexPayMethod == 0) {
                    if (isOpenShangjiaBan) {//开通的是商家版
                        if (listDetailsBean.size() > 0) {
                            double needLB = listDetailsBean.get(0).getPrice();
                            if (myLubanbi < needLB) {
                                ToastUtil.show(getApplicationContext(),getString(R.string.lubanbi_no_enough_alert));
                                startActivity(new Intent(this,RechargeActivity.class));
                                return;
                            }
                        } else {
                            return;
                        }
                        openRecruitOder();
                    } else {
                        if (listDetailsBean.size() > 1) {
                            double needLB = listDetailsBean.get(1).getPrice();
                            if (myLubanbi < needLB) {
                                ToastUtil.show(getApplicationContext(),getString(R.string.lubanbi_no_enough_alert));
                                startActivity(new Intent(this,RechargeActivity.class));
                                return;
                            }
                        } else {
                            return;
                        }
                        openRecruitOder();
                    }
                } else {
                    openRecruitOder();
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another activity, such as RechargeActivity, reloads the balance so the
        // hint reflects a top-up.
        loadMyCoinLubanbi();
    }

    /**
     * 请求网络 请求我的鲁班币
     */
    private void loadMyCoinLubanbi() {
        // Skips the request when the user is not logged in, leaving myLubanbi unchanged.
        if (!Utils.isLogin()) return;
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
            @Override
            public void onResult() {
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                if (userEntity != null) {
                    // The balance arrives as a string; for example, "120.5" becomes 120.5f.
                    myLubanbi = Float.parseFloat(userEntity.getLubanCoin());
                    if (listDetailsBean == null || listDetailsBean.size() == 0) return;
                    // The hint compares against entry 0's price.
                    double needLB = listDetailsBean.get(0).getPrice();
                    if (myLubanbi < needLB) {
                        viewBinding.countLuBanBiYuE.setText(myLubanbi + "鲁班币（余额不足）");
                    } else {
                        viewBinding.countLuBanBiYuE.setText("剩余:" + myLubanbi + "鲁班币");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Highlights the newly chosen row with the theme background, selected icon and white text, and
     * resets the previous row to white with dark text. In both halves, any index other than 0 or 1
     * is treated as 2, and equal indexes return at once.
     */
    private void setPayMethodViewState(int lastPayMethodIndex, int currentPayMethodIndex) {
        if (lastPayMethodIndex == currentPayMethodIndex) return;
        if (currentPayMethodIndex == 0) {
            viewBinding.lubanbiLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
            viewBinding.iconSelectLuBanBi.setImageResource(R.mipmap.selected_pay_enterprise);
            viewBinding.textLubanbi.setTextColor(getResources().getColor(R.color.white));
        } else if (currentPayMethodIndex == 1) {
            viewBinding.wxLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
            viewBinding.iconSelectWX.setImageResource(R.mipmap.selected_pay_enterprise);
            viewBinding.textWX.setTextColor(getResources().getColor(R.color.white));
        } else {
            viewBinding.zhifubaoLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
            viewBinding.iconSelectZhifubao.setImageResource(R.mipmap.selected_pay_enterprise);
            viewBinding.textZhifubao.setTextColor(getResources().getColor(R.color.white));
        }
        if (lastPayMethodIndex == 0) {
            viewBinding.lubanbiLayout.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.iconSelectLuBanBi.setImageResource(R.mipmap.select_pay_enterprise);
            viewBinding.textLubanbi.setTextColor(getResources().getColor(R.color.color_33));
        } else if (lastPayMethodIndex == 1) {
            viewBinding.wxLayout.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.iconSelectWX.setImageResource(R.mipmap.select_pay_enterprise);
            viewBinding.textWX.setTextColor(getResources().getColor(R.color.color_33));
        } else {
            viewBinding.zhifubaoLayout.setBackgroundColor(getResources().getColor(R.color.white));
            viewBinding.iconSelectZhifubao.setImageResource(R.mipmap.select_pay_enterprise);
            viewBinding.textZhifubao.setTextColor(getResources().getColor(R.color.color_33));
        }
    }

    /**
     * Builds the order parameters from the selected plan. If that plan's entry is absent,
     * recruitId, recruitName and payPrice are left out, and only payType and phone are sent.
     */
    private void openRecruitOder() {
        Map<String,String> params = new HashMap<>();
        if (isOpenShangjiaBan) {
            if (listDetailsBean.size() > 0) {
                RecruitOpenDetailsBean bean = listDetailsBean.get(0);
                params.put("recruitId", bean.getId());
                params.put("recruitName", bean.getName());
                params.put("payPrice", bean.getPrice()+"");
            }
        } else {
            if (listDetailsBean.size() > 1) {
                RecruitOpenDetailsBean bean = listDetailsBean.get(1);
                params.put("recruitId", bean.getId());
                params.put("recruitName", bean.getName());
                params.put("payPrice", bean.getPrice()+"");
            }
        }
        // payType sends 0, 1 or 2 as text, using the same numbering as currentIndexPayMethod.
        params.put("payType", currentIndexPayMethod+"");
        params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.postRequest(getApplicationContext(),
                "http://api.example/recruit-api/recruit/openrecruitorder/payOrder", params, new NetWorkCallback() {
                    @Override
                    public void onResponse(String resultCode, String m) {
                        // The callback can arrive after the screen is closing, and isFinishing
                        // stops all UI work in that case.
                        if (isFinishing()) return;
                        // Only result code "200" proceeds; any other code is dropped without
                        // feedback.
                        if (!Utils.isEmpty(resultCode) && resultCode.equals("200")) {
                            // Coin payment has no further step after the order call, so success is
                            // shown directly.
                            if (currentIndexPayMethod == 0) {//鲁班币支付
                                showPaySuccessDialog();
                                EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
                            } else if (currentIndexPayMethod == 1) {//微信支付
                                // For WeChat, the response body supplies the fields that PayReq
                                // needs.
                                RecruitPayOrderBean recruitPayDetails = JSONObject.parseObject(m, RecruitPayOrderBean.class);
                                if(recruitPayDetails == null)return;
                                payModeWX(recruitPayDetails);
                            } else if (currentIndexPayMethod == 2) {//支付宝Zhifubao支付
                                RecruitPayOrderBean recruitPayDetails = JSONObject.parseObject(m, RecruitPayOrderBean.class);
                                if(recruitPayDetails == null)return;
                                // For Alipay, only the orderInfo string is passed on to the SDK.
                                String orderInfo = recruitPayDetails.getOrderInfo();
                                payModeZhifubao(orderInfo);
                            }
                        }
                    }
                });
    }

    private void payModeZhifubao(final String orderInfo) {
        // payV2 blocks until the user finishes, so it runs on a new thread and hands its result
        // map back through handlerZHifubaoPay. Passing true asks the SDK to show its own loading
        // UI.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RecruitOpenActivity.this);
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
     * 微信支付调用接口
     * @param recruitPayDetails 微信支付调用参数
     */
    private void payModeWX(RecruitPayOrderBean recruitPayDetails) {
        PayReq request = new PayReq();//调用微信支付的参数
        request.appId = recruitPayDetails.getAppid();
        request.partnerId = recruitPayDetails.getPartnerid();
        request.prepayId = recruitPayDetails.getPrepayid();
        // A fixed package value that is sent alongside the prepay fields from the server.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = recruitPayDetails.getNoncestr();
        request.timeStamp = recruitPayDetails.getTimestamp();
        request.sign = recruitPayDetails.getSign();
        // extData carries the same text that onEvent waits for.
        request.extData = "开通招聘微信支付成功";
        // A false return from sendReq shows the prompt asking the user to install WeChat.
        boolean sendSuccess = api.sendReq(request);
        if (!sendSuccess) ToastUtil.show(getApplicationContext(), "请安装微信!!!");
    }

    /**
     * Only the "开通招聘微信支付成功" event is acted on. This handler also receives the "招聘开通成功" event it
     * rebroadcasts, and the equality check keeps that rebroadcast from looping.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if(event.typeEvent.equals("开通招聘微信支付成功")) {
            showPaySuccessDialog();
            dismissLoadingDialog();
            EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
        }
    }

    /**
     * The dialog has no cancel button. Confirming opens CompanyModifyActivity through ARouter and
     * finishes this screen, so every success path ends here.
     */
    private void showPaySuccessDialog() {
        MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
        builder.setMessage("恭喜您开通成功，快去完善公司信息吧");
        builder.setNegativeButtonGone();
        builder.setPositiveButtonClickListener((dialog, which) -> {
            ARouter.getInstance().build("/activity/CompanyModifyActivity").navigation();
            finish();
        });
        builder.create().show();
    }

    private void requestRecruitDetails() {
        HashMap<String, String> headerParams = new HashMap<>();
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/recruit-api/recruit/openrecruit/list", headerParams, new NetWorkCallback() {
            @Override
            public void onResponse(String resultCode, String m) {
                // Handling stops on an empty body or a finishing activity; the result code is not
                // checked.
                if (Utils.isEmpty(m) || isFinishing()) return;
                listDetailsBean = JSONArray.parseArray(m, RecruitOpenDetailsBean.class);
                if(listDetailsBean == null)return;
                // The balance fetch starts only now so that its comparison has a price to use, and
                // its callback repeats the hint update below once the balance arrives.
                loadMyCoinLubanbi();
                if (listDetailsBean.size() > 0) {
                    RecruitOpenDetailsBean detailsBean = listDetailsBean.get(0);
                    viewBinding.nameShangjiaBan.setText(Utils.getString(detailsBean.getName()));
                    viewBinding.moneyShangjia.setText(String.format(getString(R.string.yuan_placeholder), detailsBean.getPrice() + ""));
                    viewBinding.contentShangjia.setText(String.format(getString(R.string.recruit_shangjiaban), Utils.getString(detailsBean.getSearchNum()), Utils.getString(detailsBean.getFreshNum())));
                }
                if (listDetailsBean.size() > 1) {
                    RecruitOpenDetailsBean detailsBean = listDetailsBean.get(1);
                    viewBinding.nameQiyeBan.setText(Utils.getString(detailsBean.getName()));
                    viewBinding.moneyQiye.setText(String.format(getString(R.string.yuan_placeholder), detailsBean.getPrice() + ""));
                    viewBinding.contentQiye.setText(String.format(getString(R.string.recruit_qiyeban), Utils.getString(detailsBean.getSearchNum()), Utils.getString(detailsBean.getFreshNum()),
                            Utils.getString(detailsBean.getPersonNum())));
                }
                // At this point the hint uses whatever myLubanbi holds, which is 0 on the first
                // load; loadMyCoinLubanbi's callback overwrites it later.
                if (listDetailsBean.size() == 0) return;
                double needLB = listDetailsBean.get(0).getPrice();//当前支付的鲁班币
                if (myLubanbi < needLB) {
                    viewBinding.countLuBanBiYuE.setText(myLubanbi + "鲁班币（余额不足）");
                } else {
                    viewBinding.countLuBanBiYuE.setText("剩余:" + myLubanbi + "鲁班币");
                }
            }
        });
    }
}
