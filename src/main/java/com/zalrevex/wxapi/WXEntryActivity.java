/*
 * Handles the WeChat OAuth login callback and turns the authorization code into the user's
 * profile. onCreate builds the IWXAPI and passes the launching intent to handleIntent, which calls
 * back onReq or onResp. A successful SendAuth response starts a chain on the UI thread: the
 * loading dialog is shown, the code is exchanged for access_token, openid and unionid, and the
 * token is then used to fetch the profile. The raw profile JSON is posted on the default EventBus.
 * Every outcome ends in finish(). openid and unionid are kept in protected fields between the two
 * requests.
 */
package com.zalrevex.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.zalrevex.activity.BaseViewBindingActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.interfaceUtils.StringCallback;
import com.zalrevex.utils.OkhttpUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity<T extends ViewBinding> extends BaseViewBindingActivity  implements IWXAPIEventHandler {


    private IWXAPI api;
    //用户id
    protected String openid;
    //各个平台共享的ID
    protected String unionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api must exist before handleIntent runs, because handleIntent uses this activity as
        // the IWXAPIEventHandler that receives the parsed request or response.
        api = WXAPIFactory.createWXAPI(this, WXAppId);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Utils.log("MyLog 其他","onReq");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Utils.log("MyLog 其他","onResp");
        // Only an ERR_OK SendAuth response continues to the token exchange. Any other successful
        // response type simply closes the activity.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp newReq = (SendAuth.Resp) baseResp;
                String code = newReq.code;
                Utils.log("MyLog 登录", "微信 onResp "+ code);
                // The loading dialog touches views, so the chain is started on the UI thread.
                runOnUiThread(() -> {
                    showLoadingDialog();
                    getWXAccessToken(code);
                });
            } else {
                finish();
            }
        } else {
            // Only -4 (authorization refused) and -2 (user cancelled) get a message. Any other
            // error code shows a toast with an empty string before closing.
            String errStr = "";
            if(baseResp.errCode == -4){
                errStr="您拒绝了授权";
            }else if(baseResp.errCode == -2){
                errStr="您取消了微信的操作";
            }
            ToastUtil.show(getApplicationContext(),errStr);
            finish();
        }
    }


    /**
     * 通过code获取access_token
     * @param code
     */
    private void getWXAccessToken(final String code) {
        // The URL combines appid, secret and the one-time code with grant_type=authorization_code.
        // The reply is expected to carry access_token, openid and unionid.
        final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?"
                + "appid=" + WXAppId + "&secret=" + WXAppSecret
                + "&code=" + code + "&grant_type=authorization_code";
        OkHttpUtils.get()
                .url(url)
                .addHeader("User-Agent", OkhttpUtils.getUserAgent(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        finish();
                        // The toast uses the application context, so it still shows after finish()
                        // has torn down this activity.
                        Toast.makeText(MyApplication.getInstance(), "获取token失败" + e.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Utils.log("MyLog 登录", "获取access_token  response received");
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when a key is missing. A reply
                            // without unionid therefore lands in the catch branch with the
                            // parse-failure toast, not in the emptiness check below.
                            String accessToken = jsonObject.getString("access_token");
                            openid = jsonObject.getString("openid");
                            unionid = jsonObject.getString("unionid");
                            // The profile request needs a non-empty accessToken and unionid.
                            // openid is passed along without being checked.
                            if (!Utils.isEmpty(accessToken) && !Utils.isEmpty(unionid)) {
                                getWxUserInfo(accessToken, openid);
                            } else {
                                Toast.makeText(MyApplication.getInstance(), "openid、access_token数据异常", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(MyApplication.getInstance(), "token解析失败" + e.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * 通过授权过的token和openid 获取用户个人信息
     * https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
     *
     * @param accessToken
     * @param openid
     */
    private void getWxUserInfo(final String accessToken, final String openid) {
        // The token and openid from the exchange step authorize this profile lookup.
        final String url = "https://api.weixin.qq.com/sns/userinfo?"
                + "access_token=" + accessToken + "&openid=" + openid;
        OkHttpUtils.get()
                .url(url)
                .addHeader("User-Agent", OkhttpUtils.getUserAgent(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        finish();
                        Toast.makeText(MyApplication.getInstance(), "获取用户个人信息失败" + e.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Utils.log("MyLog 登录","获取用户个人信息  response=" + response);
                        if (!Utils.isEmpty(response)) {
                            // Any non-empty body is forwarded as-is under the "微信用户信息" tag.
                            // Subscribers must parse the JSON themselves.
                            EventBus.getDefault().post(new MenegerEvent("微信用户信息", response));
                        } else {
                            Toast.makeText(MyApplication.getInstance(), "获取用户个人信息失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Runs for both branches, so the activity closes whether or not an event
                        // was posted.
                        finish();
                    }
                });
    }



    /**
     * WXAppId is used both to create the IWXAPI and in the token request, and WXAppSecret is used
     * in the token request. Both must match the values registered for the app.
     */
    public static final String WXAppId = "YOUR_WX_APP_ID";
    public static final String WXAppSecret = "YOUR_WX_APP_SECRET";


}
