/*
 * Shows an order summary, lets the user pick a payment mode and an optional coupon, then pays
 * through the server and WeChat Pay or Alipay. initData either creates the order on the server
 * when no orderNum arrived or uses the one passed in; the pay button sends orderNum, payType and
 * couponId. payMode, couponId, orderNum and totalPrice are shared between click handlers and
 * network callbacks. Success ends the activity with RESULT_OK: directly for mode 0, through
 * onEvent for WeChat, and through handlerZHifubaoPay for Alipay.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PayOrderEntity;
import com.zalrevex.bean.PayResult;
import com.zalrevex.bean.RecruitPayOrderBean;
import com.zalrevex.databinding.ActivityOrderdetailsBinding;
import com.zalrevex.dialog.CouponPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseViewBindingActivity<ActivityOrderdetailsBinding> implements
		View.OnClickListener {

	/**
	 * The autowired fields are package-private so the ARouter injector in this package can assign
	 * them; when an extra is absent the field stays null.
	 */
	@Autowired(name = "orderType")
	String orderType;

	@Autowired(name = "rId")
	String rId;

	@Autowired(name = "orderNum")
	String orderNum;

	@Autowired(name = "rName")
	String rName;

	@Autowired(name = "totalPrice")
	String totalPrice;

	@Autowired(name = "payPrice")
	String payPrice;

	@Autowired(name = "discountPrice")
	String discountPrice;

	/**
	 * Defaults to 0 until a mode layout is tapped or orderType is 5, and is sent as payType in
	 * decimal form.
	 */
	private int payMode; // 0是鲁班币 1 是微信支付  2 是支付宝支付
	/**
	 * Set only when a coupon of type 1 or 2 is picked; while it is null, no couponId parameter is
	 * sent.
	 */
	private String couponId;


	/**
	 * Built in a field initializer, so it binds to the looper of the thread that creates the
	 * activity, and handleMessage runs there rather than on the pay thread.
	 */
	private Handler handlerZHifubaoPay = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			if (msg.what == SDK_PAY_FLAG){
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				// msg.obj is the map returned by payV2; only resultStatus 9000 takes the success
				// path, and any other status shows the memo.
				if(!Utils.isEmpty(payResult.getResultStatus()) && payResult.getResultStatus().equals("9000")){
					// This event also reaches this activity's own onEvent, which acts only on the
					// WeChat event string, so the activity finishes once.
					EventBus.getDefault().post(new MenegerEvent("招聘开通成功"));
					ToastUtil.show(getApplicationContext(),"支付成功");
					setResult(Activity.RESULT_OK);
					finish();
				}else{
					ToastUtil.show(getApplicationContext(),payResult.getMemo());
				}
				Utils.log("MyLog NetWorkUtils", payResult.toString());
				// The loading dialog is dismissed on both outcomes.
				dismissLoadingDialog();
			}
			return false;
		}
	});


	@Override
	protected void initView() {
		// The isRegistered guard matters because EventBus throws on a second registration of the
		// same subscriber; onDestroy undoes this.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Order type 5 hides the coin option and preselects WeChat, so payMode 0 can't be chosen.
		if (Utils.getString(orderType).equals("5")){
			viewBinding.lubanbiLayout.setVisibility(View.GONE);
			payMode = 1;
			viewBinding.checkLubanbi.setImageResource(R.mipmap.wei_xuan);
			viewBinding.checkWX.setImageResource(R.mipmap.xuan_zhong);
			viewBinding.checkZhifubao.setImageResource(R.mipmap.wei_xuan);
		}

		viewBinding.titleBar.setTitle(getString(R.string.title_submitorder));
		viewBinding.lubanbiLayout.setOnClickListener(this);
		viewBinding.wxPayLayout.setOnClickListener(this);
		viewBinding.zhifubaoPayLayout.setOnClickListener(this);
		viewBinding.includeBottom.openVip.setOnClickListener(this);
		viewBinding.couponLayout.setOnClickListener(this);
		if(!Utils.isEmpty(rName)){
			viewBinding.orderName.setText(rName);
		}

		// With both prices passed in, they are shown as given and the arrow beside the coupon row
		// is hidden.
		if(!Utils.isEmpty(totalPrice) &&  !Utils.isEmpty(payPrice)){
			viewBinding.orderPrice.setText(totalPrice);
			viewBinding.includeBottom.vipPrice.setText(String.format(getString(R.string.place_treupaycount), payPrice));
			// A non-empty discountPrice is parsed as a float, so a zero value such as "0.00" shows
			// the no-discount text.
			if(!Utils.isEmpty(discountPrice) && Float.parseFloat(discountPrice)!= 0){
				viewBinding.priceCoupon.setText(String.format(getString(R.string.place_coupon_yijian), discountPrice));
			}else {
				viewBinding.priceCoupon.setText("无");
			}

			viewBinding.rightJiantou.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Each mode layout sets payMode and swaps the three check icons; tapping the mode already
		// selected returns early and changes nothing.
		switch (v.getId()) {
			case R.id.lubanbiLayout:
				if (payMode == 0) {
					return;
				}
				payMode = 0;
				viewBinding.checkLubanbi.setImageResource(R.mipmap.xuan_zhong);
				viewBinding.checkWX.setImageResource(R.mipmap.wei_xuan);
				viewBinding.checkZhifubao.setImageResource(R.mipmap.wei_xuan);
				break;
			case R.id.wxPayLayout:
				if (payMode == 1) {
					return;
				}
				payMode = 1;
				viewBinding.checkLubanbi.setImageResource(R.mipmap.wei_xuan);
				viewBinding.checkWX.setImageResource(R.mipmap.xuan_zhong);
				viewBinding.checkZhifubao.setImageResource(R.mipmap.wei_xuan);
				break;
			case R.id.zhifubaoPayLayout:
				if (payMode == 2) {
					return;
				}
				payMode = 2;
				viewBinding.checkLubanbi.setImageResource(R.mipmap.wei_xuan);
				viewBinding.checkWX.setImageResource(R.mipmap.wei_xuan);
				viewBinding.checkZhifubao.setImageResource(R.mipmap.xuan_zhong);
				break;
			case R.id.openVip:
				// orderNum is empty when createOrder failed or hasn't returned, and payment is
				// refused then.
				if (Utils.isEmpty(orderNum)) {
					ToastUtil.show(getApplicationContext(), getString(R.string.order_error));
					return;
				}
				Map<String, String> params = new HashMap<>();
				params.put("orderNum", orderNum);
				params.put("payType", payMode + "");
				if (!Utils.isEmpty(couponId)){
					params.put("couponId", couponId);
				}
				// On code 200 the mode picks the next step: mode 0 needs nothing more, mode 1
				// expects WeChat prepay fields in res, mode 2 uses res as the Alipay order string.
				// Other codes do nothing here.
				NetWorkUtils.getRequestSource(getApplicationContext(), "http://api.example/shop-api/course/order/payOrder", params,
						new NetWorkCallback() {
							@Override
							public void onReLogin(Context context) {
								super.onReLogin(context);
								if (!isFinishing()) {
									finish();
								}
							}

							@Override
							public void onResponse(String code, String res) {
								// Stops the callback from touching views after the user left while
								// the request was in flight.
								if (isFinishing()) {
									return;
								}

								if (Utils.getString(code).equals("200")) {
									// payMode is read when the response arrives, so switching
									// modes while the request is pending changes which branch
									// runs.
									if (payMode == 0) {
										ToastUtil.show(getApplicationContext(), "支付成功");
										setResult(Activity.RESULT_OK);
										finish();
									} else if (payMode == 1) { // 微信支付
										RecruitPayOrderBean payOrderBean = JSONObject.parseObject(res, RecruitPayOrderBean.class);
										if (payOrderBean == null) {
											return;
										}
										payModeWX(payOrderBean);
									} else { // 支付宝支付
										if(Utils.isEmpty(res)){
											ToastUtil.show(getApplicationContext(),getString(R.string.order_pay_error));
											return;
										}
										payModeZhifubao(res);
									}
								}
							}
						});
				break;
			case R.id.couponLayout:
				// The coupon picker opens only while no discount came in as an extra; totalPrice
				// must parse as a float and, after createOrder, holds the server's pay price.
				if(!Utils.isEmpty(totalPrice)  && !Utils.isEmpty(orderType) && Utils.isEmpty(discountPrice)){
					float orderPrice = Float.parseFloat(totalPrice);
					CouponPopWindow mPopWindow = new CouponPopWindow(OrderDetailsActivity.this, orderPrice, orderType,new OnClickCallBack() {
						@Override
						public void onClick(CouponEntity bean) {
							if (bean == null){
								return;
							}
							// Type 1 treats faceValue as tenths of the price: orderPrice 100 and
							// faceValue 8 give cutPrice 80, a discount label of 20 and a payable
							// 80, all truncated to int.
							if(bean.getType() == 1){
								couponId = bean.getId();
								int cutPrice = (int) (orderPrice * bean.getFaceValue() / 10);
								viewBinding.priceCoupon.setText(String.format(getString(R.string.place_coupon_yijian), "" + (int) (orderPrice - cutPrice)));
								viewBinding.includeBottom.vipPrice.setText(String.format(getString(R.string.place_treupaycount), ""+(int)(orderPrice * bean.getFaceValue() / 10)));
							}else if (bean.getType() == 2){
								couponId = bean.getId();
								int cutPrice = (int) (orderPrice - bean.getFaceValue());
								viewBinding.priceCoupon.setText(String.format(getString(R.string.place_coupon_yijian), ""+(orderPrice - cutPrice)));
								viewBinding.includeBottom.vipPrice.setText(String.format(getString(R.string.place_treupaycount), ""+cutPrice));
							}
						}
					});
					mPopWindow.showAtLocation(viewBinding.couponLayout, Gravity.BOTTOM, 0, 0);
				}
				break;
		}
	}

	@Override
	protected void initData() {
		super.initData();
		// Without an orderNum the order is created first, and the pay button is made clickable
		// only when an order number is known.
		if(Utils.isEmpty(orderNum)){
			getOrderNum();
		}else {
			showLubanbiCount(totalPrice);
			viewBinding.includeBottom.openVip.setClickable(true);
			viewBinding.orderNum.setText(Utils.getString(orderNum));
		}
	}

	private void showLubanbiCount(String price) {
		try {
			// Refreshes user info, then shows the coin balance cached in MyApplication; price only
			// decides whether the balance is shown.
			NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack() {
				@Override
				public void onResult() {
					if (isFinishing()) {
						return;
					}
					String lubanbi = MyApplication.getInstance().getAppUserEntity().getLubanCoin();
					if (!Utils.isEmpty(lubanbi) && !Utils.isEmpty(price)) {
						viewBinding.countLuBanBi.setText(String.format(getString(R.string.place_lubanbi_surplus), lubanbi));
					}
				}
			});
		} catch (NumberFormatException e) {
			Utils.log("MyLog MyError", "Exception " + e.getMessage());
		}

	}

	private void getOrderNum() {
		Map<String, String> params = new HashMap<>();
		// createOrder needs orderType and rId; its response supplies the order number and pay
		// price, which are copied into orderNum and totalPrice for the later payOrder request and
		// coupon maths.
		params.put("orderType", orderType);
		params.put("rId", rId);
		NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/shop-api/course/order/createOrder", params,
				new NetWorkCallback() {
					@Override
					public void onReLogin(Context context) {
						super.onReLogin(context);
						if (!isFinishing()) {
							finish();
						}
					}

					@Override
					public void onRequestError() {
						if (isFinishing()) {
							return;
						}
						ToastUtil.show(getApplicationContext(), getString(R.string.order_error));
						// Failures make the pay button unclickable, so no payment can start for an
						// order that wasn't created.
						viewBinding.includeBottom.openVip.setClickable(false);
					}

					@Override
					public void onResponse(String code, String res) {
						if (isFinishing()) {
							return;
						}

						if (Utils.getString(code).equals("200")) {
							PayOrderEntity orderEntity = JSONObject.parseObject(res, PayOrderEntity.class);
							if (orderEntity == null) {
								ToastUtil.show(getApplicationContext(), getString(R.string.order_error));
								viewBinding.includeBottom.openVip.setClickable(false);
								return;
							}
							showLubanbiCount(orderEntity.getPayPrice());
							viewBinding.includeBottom.openVip.setClickable(true);
							viewBinding.orderNum.setText(orderEntity.getOrderNum());
							viewBinding.orderName.setText(orderEntity.getRname());
							viewBinding.orderPrice.setText(String.format(getString(R.string.lubanbi_count), orderEntity.getPayPrice()));
							totalPrice = orderEntity.getPayPrice();
							viewBinding.includeBottom.vipPrice.setText(String.format(getString(R.string.place_treupaycount), orderEntity.getPayPrice()));
							viewBinding.orderNum.setText(orderEntity.getOrderNum());
							orderNum = orderEntity.getOrderNum();
						}else {
							viewBinding.includeBottom.openVip.setClickable(false);
						}
					}
				});
	}

	/**
	 * Runs on the posting thread; only the WeChat success event ends the activity, with RESULT_OK.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(MenegerEvent menegerEvent) {
		if (menegerEvent.typeEvent.equals("微信支付成功")) {
			ToastUtil.show(getApplicationContext(), "支付成功");
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
	private void payModeWX(RecruitPayOrderBean payOrderBean) {
		// Fills a PayReq from the server's prepay fields, with the fixed package value Sign=WXPay;
		// sendReq returning false shows the install-WeChat toast, and success is awaited through
		// onEvent.
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		PayReq request = new PayReq();
		request.appId = payOrderBean.getAppid();
		request.partnerId = payOrderBean.getPartnerid();
		request.prepayId = payOrderBean.getPrepayid();
		request.packageValue = "Sign=WXPay";
		request.nonceStr = payOrderBean.getNoncestr();
		request.timeStamp = payOrderBean.getTimestamp();
		request.sign = payOrderBean.getSign(); // 签名
		request.extData = "微信支付公共";

		if (!api.sendReq(request)) {
			ToastUtil.show(getApplicationContext(), "请安装微信!!!");
		}
	}

	private void payModeZhifubao(String res) {
		// payV2 blocks until Alipay returns, so it runs on a new thread, and its result map is
		// passed back through handlerZHifubaoPay.
		Runnable payRunnable = () -> {
			PayTask alipay = new PayTask(OrderDetailsActivity.this);
			Map<String, String> result = alipay.payV2(res, true);
			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			handlerZHifubaoPay.sendMessage(msg);
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	/**
	 * Message code that handlerZHifubaoPay checks to recognize Alipay results.
	 */
	private static final int SDK_PAY_FLAG = 3000;
}
