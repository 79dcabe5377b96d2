/*
 * Handles callbacks from the JPush SDK. When a user taps a notification, it parses the
 * notification's JSON extras, picks a screen from the "type" field and opens it through ARouter,
 * passing the "id" field as that screen's argument. Some screens are opened only after a
 * Utils.startLogin check. Tag, alias and mobile-number operation results go to the shared
 * TagAliasOperatorHelper singleton, and most other callbacks only write a log line under one tag.
 */
package com.zalrevex.tuisong;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.utils.Utils;

/**
 * Receiver subclass that the JPush SDK calls back into; it keeps no state of its own between
 * callbacks.
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Defaults stay in place when the extras yield no object, so routing still runs and
        // reaches the final else branch.
        JSONObject object = null;
        String type = "";
        String id = "";
        // Any Throwable thrown while parsing or navigating is caught and discarded, so a malformed
        // payload opens no screen instead of crashing the receiver.
        try {
            // Parses the extras string with fastjson; the two null checks below handle a parse
            // that returns no object.
            object = JSONObject.parseObject(message.notificationExtras);
            if (object != null) {
                type = object.getString("type");

                Utils.log("MyLog JIGUANG-VERIFICATION", "[onNotifyMessageOpened]" + "object= " + object.toString()
                        + "");
            }
            if (object != null) {
                id = object.getString("id");
            }

            // Type codes are compared as strings, so a code with no branch, such as "10", falls to
            // the default screen. Example: extras {"type":"1","id":"42"} open
            // RecruitPositionDetailsActivity with idPosition "42".
            if (Utils.getString(type).equals("1")) {  //1为跳转到招聘详情页
                Postcard postcard = ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity")
                        .withString("idPosition", id).withBoolean("isLoadPage", true);
                // The postcard is built first and handed to Utils.startLogin; navigation happens
                // only when that call returns true. Types 1, 2, 8 and 9 use this gate, while the
                // other types navigate directly.
                if (Utils.startLogin(context, postcard)) {
                    postcard.navigation();
                }
            } else if (Utils.getString(type).equals("2")) {  //2为跳转到企业信息管理
                Postcard postcard = ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", id)
                        .withBoolean("isLoadPage", true);
                if (Utils.startLogin(context, postcard)) {
                    postcard.navigation();
                }
            } else if (Utils.getString(type).equals("3")) {    //3为了跳转到一个url对应的页面详情
                // For type 3 the id field holds a URL rather than an identifier.
                ARouter.getInstance().build("/activity/WebViewActivity").withString("url", id)
                        .withBoolean("isLoadPage", true)
                        .navigation();
            } else if (Utils.getString(type).equals("4")) {  //4为跳转到一个专题详情
                // Types 4 and 5 open the same ClassDetailsActivity and differ only in the typeView
                // label passed with the class id.
                ARouter.getInstance().build("/activity/ClassDetailsActivity")
                        .withString("typeView", "专题").withString("classId", id)
                        .withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("5")) {  //5为跳转到一个认证教育
                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育")
                        .withString("classId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("6")) {  //6为跳转到一个单课详细课程
                // Type 6 passes the id under the same "courseId" key that type 8 uses for its
                // audio screen.
                ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课")
                        .withString("courseId", id).withBoolean("isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("7")) {  //7我的视频直播
                ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", id).withBoolean(
                        "isLoadPage", true).navigation();
            } else if (Utils.getString(type).equals("8")) { //8___音频播放页面
                Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity")
                        .withString("courseId", id).withBoolean("isLoadPage", true);
                if (Utils.startLogin(context, postcard)) {
                    postcard.navigation();
                }
            } else if (Utils.getString(type).equals("9")) { //9___权益介绍页面,会员等级界面
                // Type 9 ignores the id and sends no isLoadPage flag.
                Postcard postcard = ARouter.getInstance().build("/activity/VipDetailsActivity");
                if (Utils.startLogin(context, postcard)) {
                    postcard.navigation();
                }
            } else if (Utils.getString(type).equals("11")) { //11___免费课
                ARouter.getInstance().build("/activity/FreeCourseActivity")
                        .withBoolean("isLoadPage", true).navigation();
            } else {
                // Every other type, including an empty one, opens NewMainActivity without extras.
                ARouter.getInstance().build("/activity/NewMainActivity").navigation();
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    /**
     * The arrival, dismissal, registration, connection and command callbacks only write log lines
     * and change nothing.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Forwards the result to the helper singleton before the SDK's default handling; the
        // check, alias and mobile-number callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Unlike the operation callbacks, this one runs the superclass handling first and then
        // logs the switch state and its source code.
        super.onNotificationSettingsCheck(context, isOn, source);
        Utils.log("MyLog JIGUANG-VERIFICATION", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
