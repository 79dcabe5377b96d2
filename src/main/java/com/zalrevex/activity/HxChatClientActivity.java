/*
 * Hosts the EaseIM chat fragment, passing it this activity's intent extras as arguments. When a
 * user is logged in, it first refreshes the user info and installs a user provider. The provider
 * gives the current user's IM account their avatar and nickname, and gives one fixed service
 * account the app name.
 */
package com.zalrevex.activity;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.databinding.ActivityHxchatclientBinding;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

public class HxChatClientActivity extends BaseViewBindingActivity<ActivityHxchatclientBinding> {

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.title_hxchatclient));
        if (Utils.isLogin()){
            //个人中心获取头像，昵称网络api
            NetWorkUtils.getUserInfo(getApplicationContext(),null);
            //环信请求头像昵称的
            EaseIM.getInstance().setUserProvider(username -> {
                EaseUser easeUser = new EaseUser(username);
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                // The current user is matched by IM username; an empty head image falls back to a
                // fixed default avatar, and the nickname is the username itself.
                if (appUserEntity!=null&&Utils.getString(username).equals(appUserEntity.getImUsername())){
                    if (Utils.isEmpty(appUserEntity.getHeadImgUrl())){
                        easeUser.setAvatar("http://img.example/20220112/297656ddb6234916952a4743fc7b03db.jpg");
                    }else {
                        easeUser.setAvatar(appUserEntity.getHeadImgUrl());
                    }
                    easeUser.setNickname(username);
                }else {
                   // Any other username is returned with no avatar, and with a nickname only for
                   // this service-channel id.
                   if (Utils.getString(username).equals("kefuchannelimid_116222")){
                       easeUser.setNickname(getString(R.string.app_name));
                   }
                }
                return easeUser;
            });
        }
        EaseChatFragment easeChatFragment=new EaseChatFragment();
        // The fragment reads its chat settings from whatever extras started this activity.
        easeChatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, easeChatFragment).commit();
    }
}
