/*
 * Holds one comment under a practice answer and implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle content, userNickname
 * and type in the same order; swapping the two strings would quietly exchange content and
 * nickname.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 练习回答下的评论
 */
public class ReplyEntity implements Parcelable {
    private String content;//内容
    private String userNickname;//回复人昵称
    /**
     * Only 2 has a stated meaning, and a new instance reads 0 until type is set.
     */
    private int type;//2 管理员

    public ReplyEntity() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.userNickname);
        dest.writeInt(this.type);
    }

    /**
     * Must read the same types, in the same order, that writeToParcel wrote.
     */
    protected ReplyEntity(Parcel in) {
        this.content = in.readString();
        this.userNickname = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it recreates the object from
     * a Parcel, so the name must stay as it is.
     */
    public static final Creator<ReplyEntity> CREATOR = new Creator<ReplyEntity>() {
        @Override
        public ReplyEntity createFromParcel(Parcel source) {
            return new ReplyEntity(source);
        }

        @Override
        public ReplyEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ReplyEntity[size];
        }
    };
}
