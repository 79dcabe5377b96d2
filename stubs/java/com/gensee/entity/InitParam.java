// Stand-in for com.gensee.entity.InitParam (Gensee live SDK, not served by any registry here).
package com.gensee.entity;

import com.gensee.common.ServiceType;

/**
 * What joining a live room or opening a recording needs: site, room number, password and who
 * the viewer is.
 */
public class InitParam {

    private String domain;
    private String loginAccount;
    private String loginPwd;
    private String k;
    private ServiceType serviceType;
    private String number;
    private String joinPwd;
    private String nickName;
    private long userId;
    private boolean download;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
