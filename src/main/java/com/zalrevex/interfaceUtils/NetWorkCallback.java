/*
 * Abstract network result callback. The success and error hooks are empty, and only the re-login
 * hook has a default body.
 */
package com.zalrevex.interfaceUtils;

import android.content.Context;

import com.zalrevex.activity.JGVerficationLogin;
import com.zalrevex.application.MyApplication;
import com.zalrevex.utils.Utils;

public abstract class NetWorkCallback {

    public void onResponse(final String bean){

    }

    public void onResponse(String result, String totalNum){

    }

    public void onError(String errorCode, String msg){

    }

    public void onError(String msg){

    }

    /**
     * Calls Utils.reLogin, saves a null user entity, then opens the JGVerficationLogin screen with
     * true. An override replaces all three steps unless it calls super.
     */
    public void onReLogin(Context context){
        Utils.reLogin(context);
        MyApplication.getInstance().saveUserEntity(null);
        new JGVerficationLogin(context).showJGVerficationActivity(true);
    }

    public void onRequestError(){
    }

    public void onRequestError(String errorMsg){
    }


}
