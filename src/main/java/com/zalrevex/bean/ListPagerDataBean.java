/*
 * Carries one course card for the home page lists and implements Parcelable so a page of items can
 * go into Fragment arguments. It holds every field any of those lists may show, from titles and
 * images to prices, live status and yudingNumber, so each list reads only the ones it needs.
 * writeToParcel writes the twenty fields in declaration order and the Parcel constructor reads
 * them back in exactly that order, while CREATOR is how Android rebuilds items. A new field
 * therefore needs a matching write and read at the same position.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页好课上新/热门/线下课的列表项，按页放进 Fragment 参数。
 */
public class ListPagerDataBean implements Parcelable {
    private String id;
    private String name;//名称
    private String title;//标题
    private String subtitle;//副标题
    private String logoUrl;//图片
    private String coverImgUrl;//封面
    private String showImgUrl;//展示图
    private String videoUrl;//视频地址
    /**
     * Markup, not plain text, so it needs an HTML-capable view to display it.
     */
    private String videoInfo;//视频介绍，html 片段
    /**
     * A double, so a sum such as 0.1 + 0.2 prints as 0.30000000000000004 unless formatted, e.g. to
     * two decimals.
     */
    private double price;//价格
    /**
     * Stored alongside price with no link between them; the caller picks which one to show.
     */
    private double vipPrice;//vip价格
    private int stuNum;//学习人数
    private String teacherName;//讲师
    private String teacherTitle;//讲师头衔
    private String startDate;//开始时间
    /**
     * status is a String while liveStatus is an int; they are separate fields and nothing here
     * keeps them consistent.
     */
    private String status;//状态
    /**
     * Two values mean replay, so a replay check should test liveStatus >= 2 or compare with both 2
     * and 3, not only 2; an unset field reads 0, which falls under not started.
     */
    private int liveStatus;//直播状态 0 未开始，1 直播中，2/3 回放
    private String type;//类型
    private String tel;//联系电话
    private int yudingNumber;//预约人数

    public ListPagerDataBean() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getStuNum() {
        return stuNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getYudingNumber() {
        return yudingNumber;
    }

    public void setYudingNumber(int yudingNumber) {
        this.yudingNumber = yudingNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings, doubles and ints are written, no file descriptors.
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
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.logoUrl);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.showImgUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoInfo);
        // price and vipPrice go out as doubles right after videoInfo; the constructor must read
        // two doubles at the same point, or the following int and Strings come from wrong offsets.
        dest.writeDouble(this.price);
        dest.writeDouble(this.vipPrice);
        dest.writeInt(this.stuNum);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.startDate);
        dest.writeString(this.status);
        // Written with writeInt between status and type; the constructor reads it with readInt at
        // the same spot.
        dest.writeInt(this.liveStatus);
        dest.writeString(this.type);
        dest.writeString(this.tel);
        // Last value in both the write order and the read order.
        dest.writeInt(this.yudingNumber);
    }

    protected ListPagerDataBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.logoUrl = in.readString();
        this.coverImgUrl = in.readString();
        this.showImgUrl = in.readString();
        this.videoUrl = in.readString();
        this.videoInfo = in.readString();
        // Reads mirror the writes one for one, double for double and int for int; any mismatch
        // here shifts every later field.
        this.price = in.readDouble();
        this.vipPrice = in.readDouble();
        this.stuNum = in.readInt();
        this.teacherName = in.readString();
        this.teacherTitle = in.readString();
        this.startDate = in.readString();
        this.status = in.readString();
        this.liveStatus = in.readInt();
        this.type = in.readString();
        this.tel = in.readString();
        this.yudingNumber = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one item and newArray to allocate arrays when a
     * page is unparcelled; both delegate to the constructor and to array creation.
     */
    public static final Creator<ListPagerDataBean> CREATOR = new Creator<ListPagerDataBean>() {
        @Override
        public ListPagerDataBean createFromParcel(Parcel source) {
            return new ListPagerDataBean(source);
        }

        @Override
        public ListPagerDataBean[] newArray(int size) {
            return new ListPagerDataBean[size];
        }
    };
}
