/*
 * Represents one video in a course catalog with its playback position and completion, and
 * implements Parcelable so a video can be passed between Android components. writeToParcel and the
 * Parcel constructor must stay in step, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程目录（视频）
 */
public class CourseCatalogEntity implements Parcelable {
    private String id;//视频id
    private String name;//名称
    private String videoUrl;//视频地址
    /**
     * Counted in seconds, so a value of 90 means resuming 1:30 into the video.
     */
    private int playProgress;//上次播放位置，秒
    /**
     * A String, so checking completion means parsing it, e.g. "1.0" parses to 1.0 for a finished
     * video and "0.5" to halfway.
     */
    private String playPercent;//播放进度，1.0 表示看完

    public CourseCatalogEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public String getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(String playPercent) {
        this.playPercent = playPercent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings and an int are written, no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.videoUrl);
        // Written with writeInt; reading this position with anything other than readInt would
        // shift every later field.
        dest.writeInt(this.playProgress);
        dest.writeString(this.playPercent);
    }

    protected CourseCatalogEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.videoUrl = in.readString();
        this.playProgress = in.readInt();
        this.playPercent = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one item and newArray to allocate arrays when
     * unparcelling; both just delegate to the constructor and to array creation.
     */
    public static final Creator<CourseCatalogEntity> CREATOR = new Creator<CourseCatalogEntity>() {
        @Override
        public CourseCatalogEntity createFromParcel(Parcel source) {
            return new CourseCatalogEntity(source);
        }

        @Override
        public CourseCatalogEntity[] newArray(int size) {
            return new CourseCatalogEntity[size];
        }
    };
}
