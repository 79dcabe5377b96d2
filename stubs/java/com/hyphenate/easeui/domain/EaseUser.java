// Stand-in for com.hyphenate.easeui.domain.EaseUser (EaseIM UI kit, built on the Hyphenate chat SDK
// whose AAR needs native libraries that can't load here).
package com.hyphenate.easeui.domain;

/**
 * How a chat user is shown: user name, nickname and avatar URL.
 */
public class EaseUser {

    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
