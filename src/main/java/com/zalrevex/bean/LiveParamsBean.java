/*
 * Carries three strings, a channel number, a nickname and a join password, and implements
 * Parcelable so it can be passed through an Android Intent or Bundle. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveParamsBean implements Parcelable {
    private String number;//直播频道号，参加直播的id
    private String nickName;//参加直播人的昵称
    private String joinPwd;//参加密码

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getJoinPwd() {
        return joinPwd;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is number, then nickName, then joinPwd. The Parcel constructor must read
        // in exactly this order, or the values land in the wrong fields.
        dest.writeString(this.number);
        dest.writeString(this.nickName);
        dest.writeString(this.joinPwd);
    }

    /**
     * Leaves all three fields null, for callers that fill them with setters.
     */
    public LiveParamsBean() {
    }

    protected LiveParamsBean(Parcel in) {
        this.number = in.readString();
        this.nickName = in.readString();
        this.joinPwd = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances. newArray only
     * allocates an array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<LiveParamsBean> CREATOR = new Parcelable.Creator<LiveParamsBean>() {
        @Override
        public LiveParamsBean createFromParcel(Parcel source) {
            return new LiveParamsBean(source);
        }

        @Override
        public LiveParamsBean[] newArray(int size) {
            return new LiveParamsBean[size];
        }
    };
}
