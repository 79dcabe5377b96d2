/*
 * Models either a class-exercise question or an answer in one class, with author details, points,
 * like state, its replies and a local expand flag. Parcelable lets a question travel in a Bundle:
 * writeToParcel emits each field in a fixed order, the protected Parcel constructor reads them
 * back in that same order, and CREATOR is what Android uses to rebuild instances.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 班级练习的问题或回答；问题作为 Parcelable 放进 Fragment 参数。
 */
public class ExercisesEntity implements Parcelable {
    private String id;//问题/回答id
    private String content;//内容
    /**
     * Several URLs joined by commas in one String, so a caller splits it on commas to get each
     * image or video.
     */
    private String imgUrls;//图片或视频地址，逗号分隔
    private String nickname;//回答人昵称
    private String headImgUrl;//回答人头像
    private String integral;//回答可得积分
    /**
     * A String rather than a boolean, so checks compare it with "true"; with "true".equals(like) a
     * null value, as on a fresh instance, reads as not liked.
     */
    private String like;//当前用户是否已点赞，"true"/"false"
    /**
     * Kept apart from like, so toggling a like means updating both the count and the flag to keep
     * them in agreement.
     */
    private int likes;//点赞数
    /**
     * Parcelled with writeTypedList and rebuilt with createTypedArrayList using
     * ReplyEntity.CREATOR, so ReplyEntity has to be Parcelable for this to compile.
     */
    private List<ReplyEntity> remarkList;//评论
    /**
     * Client-side state that is still parcelled, so an expanded reply list stays expanded after
     * the entity is restored.
     */
    private boolean showAll;//是否展开全部评论（本地状态）

    public ExercisesEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public List<ReplyEntity> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<ReplyEntity> remarkList) {
        this.remarkList = remarkList;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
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
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.imgUrls);
        dest.writeString(this.nickname);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.integral);
        dest.writeString(this.like);
        dest.writeInt(this.likes);
        dest.writeTypedList(this.remarkList);
        // The flag goes out as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.showAll ? (byte) 1 : (byte) 0);
    }

    protected ExercisesEntity(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.imgUrls = in.readString();
        this.nickname = in.readString();
        this.headImgUrl = in.readString();
        this.integral = in.readString();
        this.like = in.readString();
        this.likes = in.readInt();
        // A null list written by writeTypedList comes back as null, not as an empty list;
        // otherwise a new ArrayList is built, not the original object.
        this.remarkList = in.createTypedArrayList(ReplyEntity.CREATOR);
        this.showAll = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one item and newArray to allocate arrays; both
     * delegate to the constructor and to array creation.
     */
    public static final Creator<ExercisesEntity> CREATOR = new Creator<ExercisesEntity>() {
        @Override
        public ExercisesEntity createFromParcel(Parcel source) {
            return new ExercisesEntity(source);
        }

        @Override
        public ExercisesEntity[] newArray(int size) {
            return new ExercisesEntity[size];
        }
    };
}
