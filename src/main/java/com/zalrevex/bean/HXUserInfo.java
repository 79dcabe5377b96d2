/*
 * Holds the username and password of the messaging account returned at registration, as two plain
 * Strings with no checks or masking.
 */
package com.zalrevex.bean;

/**
 * 环信注册返回的账号信息
 */
public class HXUserInfo {
    private String username;//环信账号
    private String password;//环信密码

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
