/*
 * Receives WeChat payment results, shows a success or failure toast, reports success on the
 * default EventBus and closes itself. onCreate and onNewIntent both pass their intent to
 * handleIntent, so a result delivered to an already running instance is handled too. The event tag
 * for a successful payment depends on the extData string the payer attached to the request.
 */
package com.zalrevex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String WxPayAppId = "YOUR_WX_APP_ID";

	private IWXAPI api;

	public static final String TYPE_WXPAY_PUBLIC = "微信支付公共";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	api = WXAPIFactory.createWXAPI(this, WxPayAppId);
    	api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the latest delivery
		// instead of the one that first launched the activity.
		setIntent(intent);
    	api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.v("weixinsss","回调成功");
	}

	//支付结果通过EventBus发出
	@Override
	public void onResp(BaseResp resp) {
		// The string comparison with "0" amounts to errCode == 0, the success code.
		if(String.valueOf(resp.errCode).equals("0"))
		{
			Toast.makeText(MyApplication.getInstance(),"支付成功",Toast.LENGTH_SHORT).show();
			PayResp payResp = (PayResp) resp;
			// When extData equals TYPE_WXPAY_PUBLIC, a fixed success tag is posted. Otherwise
			// extData itself becomes the event tag, so each caller chooses its own tag when
			// building the pay request.
			if(payResp!=null && Utils.getString(payResp.extData).equals(TYPE_WXPAY_PUBLIC)){
				EventBus.getDefault().post(new MenegerEvent("微信支付成功"));
			}else {
				EventBus.getDefault().post(new MenegerEvent(payResp.extData));
			}
			finish();
		}else
		{
			// A failed payment shows the numeric errCode and posts no event.
			Toast.makeText(MyApplication.getInstance(),"支付失败："+resp.errCode,Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	
}
