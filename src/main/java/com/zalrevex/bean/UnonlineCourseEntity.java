/*
 * An offline course record that can be put into an Intent as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same eight strings in the same order, and CREATOR lets Android
 * rebuild the object on the other side. Adding a field therefore means adding it to both methods
 * at the same position.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线下课程，作为 Parcelable 传给详情页。
 */
public class UnonlineCourseEntity implements Parcelable {
    private String id;//线下课id
    private String title;//标题
    private String videoUrl;//视频地址
    private String coverImgUrl;//封面
    private String showImgUrl;//展示图
    private String videoInfo;//课程介绍，html 片段
    /**
     * A plain string; no number format is checked.
     */
    private String tel;//联系电话
    private String status;//状态

    /**
     * Builds an empty object to be filled through the setters; the Parcel constructor is the other
     * way to create one.
     */
    public UnonlineCourseEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getShowImgUrl() {
        return showImgUrl;
    }

    public void setShowImgUrl(String showImgUrl) {
        this.showImgUrl = showImgUrl;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.showImgUrl);
        dest.writeString(this.videoInfo);
        dest.writeString(this.tel);
        dest.writeString(this.status);
    }

    /**
     * Reads each string in exactly the order it was written; reading one out of place would shift
     * every later field, e.g. the title would land in id.
     */
    protected UnonlineCourseEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.coverImgUrl = in.readString();
        this.showImgUrl = in.readString();
        this.videoInfo = in.readString();
        this.tel = in.readString();
        this.status = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray makes typed
     * arrays for lists of these objects.
     */
    public static final Creator<UnonlineCourseEntity> CREATOR = new Creator<UnonlineCourseEntity>() {
        @Override
        public UnonlineCourseEntity createFromParcel(Parcel source) {
            return new UnonlineCourseEntity(source);
        }

        @Override
        public UnonlineCourseEntity[] newArray(int size) {
            return new UnonlineCourseEntity[size];
        }
    };
}
