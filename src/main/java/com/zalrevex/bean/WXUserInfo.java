/*
 * Carries four user profile strings from a login response to another screen as a Parcelable.
 * writeToParcel writes openid, unionid, nickname and headimgurl in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR is the entry Android uses to rebuild the
 * object, so a new field must be added to both methods at the same place.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信用户信息，字段名与微信 sns/userinfo 返回一致；作为 Parcelable 传给绑定手机页。
 */
public class WXUserInfo implements Parcelable {
    private String openid;
    private String unionid;
    private String nickname;//昵称
    private String headimgurl;//头像

    /**
     * Builds an empty object to be filled by the setters, alongside the Parcel constructor.
     */
    public WXUserInfo() {
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openid);
        dest.writeString(this.unionid);
        dest.writeString(this.nickname);
        dest.writeString(this.headimgurl);
    }

    /**
     * Reads exactly four strings; reading one more or fewer than writeToParcel writes would
     * misplace every field after it.
     */
    protected WXUserInfo(Parcel in) {
        this.openid = in.readString();
        this.unionid = in.readString();
        this.nickname = in.readString();
        this.headimgurl = in.readString();
    }

    public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
        @Override
        public WXUserInfo createFromParcel(Parcel source) {
            return new WXUserInfo(source);
        }

        @Override
        public WXUserInfo[] newArray(int size) {
            return new WXUserInfo[size];
        }
    };
}
