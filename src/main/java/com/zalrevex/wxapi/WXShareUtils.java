/*
 * Sends images or web pages to WeChat through the open SDK. Both public methods wrap the content
 * in a WXMediaMessage and tag the request with a timestamped transaction id. Each maps the scene
 * number to a target, sets userOpenId from the application's current user entity, and creates a
 * fresh IWXAPI for the call to send the request.
 */
package com.zalrevex.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalrevex.application.MyApplication;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareUtils {


	/**
	 * 分享Bitmap 给微信
	 */
	public static void shareBmpToWX(Context context, Bitmap bmp, int scene){
		// Without a bitmap nothing is sent and no callback follows.
		if(bmp==null){
			return;
		}
		WXImageObject imgObj = new WXImageObject(bmp);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		// Scene 1 shares to a chat session and 2 to the timeline. Any other value, 0 included,
		// saves to favorites.
		if(scene==1){
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}else if(scene==2){
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}else {
			req.scene = SendMessageToWX.Req.WXSceneFavorite;
		}
		String APP_ID="YOUR_WX_APP_ID";
		req.userOpenId=MyApplication.getInstance().getAppUserEntity().getOpenId();
		IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
		api.sendReq(req);
	}

	public static void shareWebToWX(Context context, String webUrl, String title, String description, Bitmap bitmap, int scene){
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webUrl;
		Utils.log("MyLog NetWorkUtils","webpageUrl= "+webpage.webpageUrl);
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		// An empty description falls back to the title, so the card never shows a blank
		// description.
		msg.description =  !Utils.isEmpty(description)?description:title;
		// The thumbnail is optional; a null bitmap leaves the card without one.
		if (bitmap!=null)
			msg.setThumbImage(bitmap);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;

		String WX_APP_ID="YOUR_WX_APP_ID";
		//分享朋友
		if(scene==1){
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}else if(scene==2){
			//分享朋友圈
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}else {
			//收藏
			req.scene = SendMessageToWX.Req.WXSceneFavorite;
		}
		req.userOpenId=MyApplication.getInstance().getAppUserEntity().getOpenId();
		IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
		api.sendReq(req);
	}
	/**
	 * Prefixes the current millisecond time with the content kind, so that "img" at 123456 ms
	 * gives "img123456". The response can then be traced to its request. A null type yields the
	 * bare millisecond value.
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

}
