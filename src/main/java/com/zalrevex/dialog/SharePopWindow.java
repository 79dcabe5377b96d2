/*
 * Shows a full-width share menu with a WeChat chat entry, a WeChat timeline entry and a poster
 * entry, dimming the host activity while it is visible. Each entry first fires shareGetIntegral.
 * It then either builds a webpage share through wxfx and startShare or forwards to the
 * OnClickCallBack, and finally dismisses. The constructor stores the image URL, page URL, title
 * and subtitle that startShare later uses, wires the inflated layout in initView, and then
 * configures the window in initPopWindow. setTransaction and showHaiBao only affect entries picked
 * after they are called.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalrevex.R;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.CompressUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 分享的PopWindow
 */

public class SharePopWindow extends PopupWindow {

    public static final String VALUE_TRANSACTION = "webpage";

    private Activity mContext;
    private View popView;
    private View tvPoster;
    private OnClickCallBack mOnClickCallBack;
    private IWXAPI api;
    private String urlImg;
    private String webpageUrl;
    private String mTitle;
    private String mSubtitle;
    /**
     * Optional prefix for the request's transaction id; buildTransaction appends a timestamp to
     * it.
     */
    private String transaction; //生成分享消息的的唯一标志，用于唯一标记，投递分享消息


    public SharePopWindow(Activity context,String imgUrl,String webpageUrl,String title,String subtitle) {
        super(context);
        mContext = context;

        this.urlImg = imgUrl;
        this.webpageUrl = webpageUrl;
        Utils.log("MyLog NetWorkUtils","_webpageUrl= " + webpageUrl);
        this.mTitle = title;
        this.mSubtitle = subtitle;

        popView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_popwindow, null);
        initView();
        initPopWindow();
    }


    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.mOnClickCallBack = onClickCallBack;
    }



    /**
     * Makes the poster entry visible; its click forwards to the OnClickCallBack.
     */
    public void showHaiBao(){
        if (tvPoster != null) tvPoster.setVisibility(View.VISIBLE);
    }


    public void setTransaction(String transaction){
        this.transaction = transaction;
    }

    private void initPopWindow() {
        setContentView(popView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Widget_AppCompat_ListPopupWindow);
        // The background is fully transparent (alpha 0), so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Halves the host window's alpha to dim it. The dismiss override restores it to 1.0, and
        // entry clicks, root taps and outside touches all end in dismiss.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().setAttributes(lp);
    }


    private void initView() {
        View tvWeixin = popView.findViewById(R.id.tvWeixin);
        View tvWeixinCir = popView.findViewById(R.id.tvWeixinCir);
        tvPoster =  popView.findViewById(R.id.tvPoster);
        View rootLayout = popView.findViewById(R.id.rootLayout);

        // A tap on the root layout that no entry consumes closes the menu without sharing.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The points request goes out before the share, whether or not the share later
                // succeeds.
                shareGetIntegral();
                wxfx(true);
                dismiss();
            }
        });

        tvWeixinCir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGetIntegral();
                wxfx(false);
                dismiss();
            }
        });

        tvPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGetIntegral();

                if (mOnClickCallBack != null) mOnClickCallBack.onClick();
                dismiss();

            }
        });


    }


    /**
     * isSesseion true shares to a chat session, false to the timeline. A new IWXAPI is created on
     * each call and kept in api for startShare. The installed app must report an API level of at
     * least TIMELINE_SUPPORTED_SDK_INT; otherwise a toast is shown and nothing is sent.
     */
    public void wxfx(boolean isSesseion) {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT) {


            if (!api.isWXAppInstalled()) {
                Toast.makeText(mContext, "您还未安装微信", Toast.LENGTH_SHORT).show();
                return;
            }

            // With an image URL, the share waits for CompressUtils to deliver the thumbnail
            // bitmap. If loading fails, only the stack trace is printed and no share is sent.
            if (urlImg != null && !urlImg.trim().isEmpty()) {
                CompressUtils.getImage(urlImg, new CompressUtils.HttpCallBackListener() {
                    @Override
                    public void onFinish(Bitmap bitmap) {
                        startShare(bitmap,isSesseion);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // A null or blank image URL shares at once without a thumbnail.
                startShare(null,isSesseion);
            }
        } else {
            Toast.makeText(mContext, "微信版本不支持", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Builds a webpage message around webpageUrl, with mTitle, the subtitle passed through
     * Utils.getString and an optional thumbnail, and sends it. Any exception is printed and the
     * share is dropped without telling the user.
     */
    private void startShare(Bitmap bitmap,boolean isSesseion) {
        try {
            //1.初始化一个WXWebpageObject对象，填写分享的网页地址
            WXWebpageObject textObject = new WXWebpageObject();

            textObject.webpageUrl = webpageUrl;

            Utils.log("MyLog NetWorkUtils","webpageUrl= " + textObject.webpageUrl);

            //2.用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题，描述。
            WXMediaMessage msg = new WXMediaMessage(textObject);
            msg.title = mTitle;
            msg.description = Utils.getString(mSubtitle);


            if (bitmap != null ) {
                msg.setThumbImage(bitmap);
            }

            //3.构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // A non-blank transaction gets the current millis appended; for example, "poster"
            // becomes "poster" followed by the millis. Otherwise the millis alone serve as the id.
            if (transaction != null && !transaction.trim().isEmpty() ){
                req.transaction = buildTransaction(transaction);
            }else {
                req.transaction = String.valueOf(System.currentTimeMillis());
            }

            Utils.log("MyLog NetWorkUtils", "transaction= " + req.transaction);

            req.message = msg;
            // The isSesseion flag picks the scene: WXSceneSession for a chat, WXSceneTimeline for
            // the timeline.
            req.scene = isSesseion ? SendMessageToWX.Req.WXSceneSession		 : SendMessageToWX.Req.WXSceneTimeline;

            //4.调用api接口，发送数据到微信
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends the current milliseconds to the prefix; a null prefix yields the millis alone.
     */
    private String buildTransaction(String transactionp) {

        if (transactionp == null ){
            return String.valueOf(System.currentTimeMillis());

        }else {
            return transactionp +System.currentTimeMillis();
        }

    }


    /**
     * Fire-and-forget GET with empty parameters and a null callback, so its result is not checked
     * here.
     */
    private void shareGetIntegral() {
        NetWorkUtils.getRequest(mContext, "http://api.example/app-api/gf/integralrecord/shareIntegral", new HashMap<>(), null);
    }


}
