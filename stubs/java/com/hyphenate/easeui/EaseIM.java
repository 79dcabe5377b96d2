// Stand-in for com.hyphenate.easeui.EaseIM (EaseIM UI kit, built on the Hyphenate chat SDK whose AAR
// needs native libraries that can't load here).
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * The chat UI kit's settings: avatar style and the provider of user nicknames and avatars.
 */
public class EaseIM {

    private static EaseIM instance;

    private Context context;
    private EaseAvatarOptions avatarOptions;
    private EaseUserProfileProvider userProvider;

    public static synchronized EaseIM getInstance() {
        if (instance == null) {
            instance = new EaseIM();
        }
        return instance;
    }

    /**
     * @return true once initialised (the stand-in has nothing that can fail)
     */
    public synchronized boolean init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        return true;
    }

    public void setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }
}
