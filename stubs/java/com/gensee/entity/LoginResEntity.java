// Stand-in for com.gensee.entity.LoginResEntity (Gensee live SDK, not served by any registry here).
package com.gensee.entity;

/**
 * The answer of the site's login, which the player then uses to enter the room.
 */
public class LoginResEntity {

    private final String number;
    private final String nickName;
    private final long userId;
    private boolean httpMode = true;

    public LoginResEntity(InitParam initParam) {
        this.number = initParam.getNumber();
        this.nickName = initParam.getNickName();
        this.userId = initParam.getUserId();
    }

    public String getNumber() {
        return number;
    }

    /**
     * Whether the room's media goes over HTTP instead of the streaming connection.
     */
    public void setHttpMode(boolean httpMode) {
        this.httpMode = httpMode;
    }
}
