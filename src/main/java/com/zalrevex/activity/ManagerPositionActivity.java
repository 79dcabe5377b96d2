/*
 * Lists the recruitment positions for the user's phone, either as a plain management list or, when
 * isImproveRanking is set, as a selectable list for boosting their ranking. initView sets up the
 * screen and the adapter, and initData loads the coin balance, the boost price and the list.
 * Selection changes feed a running cost text and the pay button. A boost is covered by the
 * freshNumSy refresh count, the coin balance, WeChat Pay or Alipay. Every success path ends in
 * showPaySuccessDialog, which sets RESULT_OK and closes the screen.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zalrevex.R;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PayResult;
import com.zalrevex.bean.RecruitPayOrderBean;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.bean.RecruitPriceBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityManagerPositionBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.PayModePopWindow;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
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

@Route(path = "/activity/ManagerPositionActivity")
public class ManagerPositionActivity extends BaseViewBindingActivity<ActivityManagerPositionBinding> implements View.OnClickListener {

    /**
     * The generated injector reads this from the launch Intent; it switches the screen between
     * plain position management and a multi-select ranking boost.
     */
    @Autowired
    public boolean isImproveRanking;// 提升排名，选中进入页面

    private PositionListAdapter positionListAdapter;
    private List<RecruitPositionEntity> listPositionEntity = new ArrayList<>();
    private RecruitPriceBean recruitPriceBean;//刷新职位价格支付，目前读取线上数据的第二个
    /**
     * Message.what value that handlerZHifubaoPay uses to recognise Alipay results.
     */
    public static final int SDK_PAY_FLAG = 10000; //支付宝支付
    /**
     * Set asynchronously by loadMyCoinLubanbi and 0 until that call succeeds, so an earlier
     * balance payment with a positive total is refused as insufficient.
     */
    private float myLubanbi; // 我拥有的鲁班币数量
    /**
     * Request code passed to ReleaseJobActivity; onActivityResult reloads the list when that
     * screen returns RESULT_OK.
     */
    public static final int CODE_QUEST_RELEASEJOB = 10001; //发布招聘职位

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives payment events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        if (isImproveRanking){
            viewBinding.myTitleBar.setTitle(getResources().getString(R.string.improve_ranking));
            viewBinding.releaseRecruit.setVisibility(View.GONE);
            viewBinding.improveRankLayout.setVisibility(View.VISIBLE);
            // Initial summary: nothing is selected yet and the whole freshNumSy count is still
            // available.
            viewBinding.countPay.setText(String.format(getString(R.string.ranking_price_not_enough),"0",MyApplication.getInstance().freshNumSy+""));
        }else {
            viewBinding.myTitleBar.setTitle(getResources().getString(R.string.job_manager));
        }
        viewBinding.layoutNoData.tvNodata.setText("暂无职位，快去发布职位");
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter reports row taps and selection changes through this callback.
        positionListAdapter = new PositionListAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Opens the detail screen for the tapped row; a row with no entity or no id is
                // ignored.
                RecruitPositionEntity recruitPositionEntity = listPositionEntity.get(position);
                if (recruitPositionEntity == null || Utils.isEmpty(recruitPositionEntity.getId())) {
                    return;
                }
                ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity")
                        .withString("idPosition", recruitPositionEntity.getId())
                        .navigation();
            }

            @Override
            public void onClickSelectState(List<RecruitPositionEntity> listPositionEntities) {
                int countSelect = 0;
                for (RecruitPositionEntity positionEntity : listPositionEntities){
                    if (positionEntity.isSelect()){
                        countSelect++;
                    }
                }
                listPositionEntity = listPositionEntities;
                // Until initData has loaded a price, only the list reference is updated and the
                // summary text keeps its old value.
                if (recruitPriceBean == null || Utils.isEmpty(recruitPriceBean.getPrice()+"")){
                    return;
                }
                // Example: with 3 selected and freshNumSy 5, the text shows 3 used and 2 left;
                // with freshNumSy 2 it shows the price of all 3, not just the one beyond the
                // count.
                if (MyApplication.getInstance().freshNumSy >= countSelect){
                    viewBinding.countPay.setText(String.format(getString(R.string.ranking_price_not_enough),countSelect+"",(MyApplication.getInstance().freshNumSy - countSelect)+""));

                }else {
                    viewBinding.countPay.setText(String.format(getString(R.string.ranking_price),countSelect * recruitPriceBean.getPrice() +""));
                }
            }
        });
        // Boost mode makes rows selectable; otherwise the adapter is told it is showing the
        // management view.
        if (isImproveRanking){
            positionListAdapter.setModifyState(true);
        }else {
            positionListAdapter.setTypeView("职位管理");
        }
        viewBinding.recyclerView.setAdapter(positionListAdapter);

        viewBinding.releaseRecruit.setOnClickListener(this);
        viewBinding.btnGoToPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.releaseRecruit:
                // Started for a result; the extra is true only when this screen is in management
                // mode.
                ARouter.getInstance().build("/activity/ReleaseJobActivity")
                        .withBoolean("isSkipSourceManagerPosition",(!isImproveRanking))
                        .navigation(this,CODE_QUEST_RELEASEJOB);
                break;
            case R.id.btnGoToPay:
                //刷新发布的职位数量
                int countSelect = 0;
                // Builds a comma-separated list of the selected ids, e.g. selected ids a and c
                // give "a,c"; it stays null when nothing is selected.
                String IdPositions = null;
                for (RecruitPositionEntity positionEntity : listPositionEntity){
                    if (positionEntity.isSelect()){
                        countSelect++;
                        if (IdPositions == null){
                            IdPositions = positionEntity.getId();
                        }else {
                            IdPositions = IdPositions + "," +positionEntity.getId();
                        }
                    }
                }
                if (countSelect == 0){
                    ToastUtil.show(getApplicationContext(),"请选择您要提升的职位");
                    return;
                }
                // When the refresh count covers the selection, no payment is taken and the server
                // deducts refreshes instead.
                if (MyApplication.getInstance().freshNumSy >= countSelect){
                    //进行扣除刷新职位次数操作
                    kouchuResumeRefreshCount(IdPositions);
                    return;
                }
                int finalCountSelect = countSelect;
                String finalIdPositions = IdPositions;
                // Otherwise the whole selection is charged at the unit price, and the same total
                // string is passed three times to the pay popup.
                PayModePopWindow payModePopWindow = new PayModePopWindow(this
                        , recruitPriceBean.getPrice() * countSelect + ""
                        , recruitPriceBean.getPrice() * countSelect + ""
                        , countSelect * recruitPriceBean.getPrice() + "", new OnItemClickListener() {
                    @Override
                    public void OnItemClick(int PaySelect) {
                        // Maps the popup index to the server payType: 0 sends "2", 1 sends "1",
                        // and 2 sends "0" only after the coin balance check, opening
                        // RechargeActivity when the balance is short.
                        switch (PaySelect) {
                            case 0:
                                upPositionRanking(finalIdPositions, finalCountSelect * recruitPriceBean.getPrice() + "", "2");
                                break;
                            case 1:
                                upPositionRanking(finalIdPositions, finalCountSelect * recruitPriceBean.getPrice() + "", "1");
                                break;
                            case 2:
                                if (myLubanbi < finalCountSelect * recruitPriceBean.getPrice()){
                                    ToastUtil.show(getApplicationContext(),getString(R.string.lubanbi_no_enough_alert));
                                    startActivity(new Intent(ManagerPositionActivity.this, RechargeActivity.class));
                                }else {
                                    upPositionRanking(finalIdPositions, finalCountSelect * recruitPriceBean.getPrice() + "", "0");
                                }
                                break;
                        }
                    }
                });
                payModePopWindow.showPopWindow();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadMyCoinLubanbi();
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                if (systemBasicBean == null){
                    return;
                }
                List<RecruitPriceBean> listRecruitPrice = systemBasicBean.getPriceList();
                // Only a price list with at least two entries sets recruitPriceBean; otherwise it
                // stays null and upPositionRanking returns without sending anything.
                if (listRecruitPrice.size()>1){
                    recruitPriceBean = listRecruitPrice.get(1);
                }
            }
        });
        // First load of the list; onActivityResult calls it again after a job is published.
        requestResumeListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored.
        switch (requestCode){
            case CODE_QUEST_RELEASEJOB:
                if (resultCode == Activity.RESULT_OK){//返回重新加载职位列表
                    requestResumeListData();
                }
                break;
        }
    }

    private void requestResumeListData() {
        Map<String, String> map = new HashMap<>();
        // The user's phone identifies whose positions are listed.
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        if (isImproveRanking){//提升排名界面，职位审核完成的才会显示
            map.put("status", "1");
        }
        NetWorkUtils.getRequestDataList(getApplicationContext(), "http://api.example/app-api/recruit/recruitposition/positionManger",
                map, new NetWorkCallback() {
                    @Override
                    public void onRequestError() {
                        // Each network callback checks isFinishing so that views of a closing
                        // screen are not touched.
                        if (isFinishing()) {
                            return;
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String code, String body) {
                        if (Utils.isEmpty(body)) {
                            return;
                        }
                        if (isFinishing()){
                            return;
                        }
                        // The parsed list replaces listPositionEntity wholesale before going to
                        // the adapter; a null or empty result shows the no-data layout instead of
                        // the list.
                        listPositionEntity = JSONArray.parseArray(body, RecruitPositionEntity.class);
                        if (listPositionEntity == null || listPositionEntity.size() == 0) {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                            viewBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        positionListAdapter.setList(listPositionEntity);
                        positionListAdapter.notifyDataSetChanged();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 提升职位排名
     */
    private void upPositionRanking(String id,String price,String payType){
        Map<String, String> map = new HashMap<>();
        map.put("ids",id);
        // A loaded price id is required; without one the order request is never sent.
        if (recruitPriceBean == null || Utils.isEmpty(recruitPriceBean.getId())){
            return;
        }
        map.put("productId",recruitPriceBean.getId());//职位刷新id
        map.put("productName",recruitPriceBean.getName());//职位刷新的名字
        map.put("payPrice",price);//职位刷新价格，倍数乘以价格
        map.put("payType",payType);//0余额支付，1 微信支付，2支付宝支付
        map.put("phone",MyApplication.getInstance().getAppUserEntity().getPhone());
        // Creates the boost order; how the reply is used depends on payType.
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/uppositionorder/payUpPositionOrder", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()){
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String errCode, String body) {
                if (isFinishing()){
                    return;
                }
                // Only code "200" goes on; any other reply is dropped without a message.
                if (Utils.isEmpty(errCode) || !errCode.equals("200")){
                    return;
                }
                if (payType.equals("0")){ //支付成功
                    showPaySuccessDialog();
                }else if (payType.equals("1")){//微信支付
                    // For WeChat Pay the body is parsed into the order fields that payModeWX
                    // copies into a PayReq.
                    RecruitPayOrderBean recruitPayOrderBean = JSONObject.parseObject(body, RecruitPayOrderBean.class);
                    if (recruitPayOrderBean == null){
                        return;
                    }
                    payModeWX(recruitPayOrderBean);
                } else if (payType.equals("2")){//支付宝
                    // For Alipay only the order info string is needed.
                    RecruitPayOrderBean recruitPayOrderBean = JSONObject.parseObject(body, RecruitPayOrderBean.class);
                    if (recruitPayOrderBean == null){
                        return;
                    }
                    payModeZhifubao(recruitPayOrderBean.getOrderInfo());
                }
            }
        });
    }

    /**
     * 刷新职位，扣除刷新次数
     * @param IdPositions
     */
    private void kouchuResumeRefreshCount(String IdPositions) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", IdPositions);
        // Sends the selected ids so the server spends refreshes instead of money; success shows
        // the same dialog as a payment.
        NetWorkUtils.postRequest(getApplicationContext(), "http://api.example/app-api/recruit/recruitposition/refreshPosition", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String errCode, String body) {
                if (isFinishing()) {
                    return;
                }
                if (Utils.isEmpty(errCode) || !errCode.equals("200")) {
                    return;
                }
                showPaySuccessDialog();
            }
        });
    }

    /**
     * 调用微信支付
     */
    private void payModeWX(RecruitPayOrderBean recruitPayOrderBean) {
        // Every request field except the fixed package value and extData comes straight from the
        // server-created order.
        PayReq req = new PayReq();
        req.appId = recruitPayOrderBean.getAppid();
        req.partnerId = recruitPayOrderBean.getPartnerid();
        req.prepayId = recruitPayOrderBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = recruitPayOrderBean.getNoncestr();
        req.timeStamp = recruitPayOrderBean.getTimestamp();
        req.sign = recruitPayOrderBean.getSign();
        // onEvent compares typeEvent with this same text.
        req.extData = "提升排名微信支付成功"; // optional
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // When sendReq returns false, the user is told to install WeChat.
        if (!api.sendReq(req)) {
            ToastUtil.show(getApplicationContext(), "请安装微信!!!");
        }
    }

    /**
     * 如果调用支付宝
     */
    private void payModeZhifubao(final String payInfo) {
        //支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 waits for the payment flow to finish, so it runs on a new thread and its
                // result map is passed to handlerZHifubaoPay, where the dialog and toasts run.
                PayTask alipay = new PayTask(ManagerPositionActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handlerZHifubaoPay.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built while the activity is constructed on the main thread, so its callback runs there.
     */
    private Handler handlerZHifubaoPay = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (Utils.isEmpty(resultStatus) || !resultStatus.equals("9000")) {
                        // Any status other than the success code shows the SDK's memo text.
                        ToastUtil.show(getApplicationContext(), payResult.getMemo());
                    } else {
                        showPaySuccessDialog();
                    }
                    Utils.log("MyLog NetWorkUtils", payResult.toString());
                    // The loading dialog is dismissed whatever the result.
                    dismissLoadingDialog();
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 接收微信支付回调
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent messageEvent) {
        // Runs on the posting thread; on the matching event it shows the success dialog and posts
        // a new event for other subscribers.
        if (messageEvent.typeEvent.equals("提升排名微信支付成功")){
            showPaySuccessDialog();
            dismissLoadingDialog();
            EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
        }
    }

    /**
     * 支付成功弹窗
     */
    private void showPaySuccessDialog() {
        MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
        builder.setMessage("恭喜您职位排名提升成功");
        // Only the positive button is shown and touches outside the dialog do not cancel it, so
        // the user must confirm, which sets RESULT_OK and closes the screen.
        builder.setNegativeButtonGone();
        builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        MyCustomDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 获取我拥有的鲁班币信息
     */
    private void loadMyCoinLubanbi() {
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
            @Override
            public void onResult() {
                // Reads the coin balance from the refreshed user entity into myLubanbi; a null
                // entity keeps the previous value.
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                if (appUserEntity == null){
                    return;
                }
                myLubanbi = Float.parseFloat(appUserEntity.getLubanCoin());
            }
        });
    }
}
