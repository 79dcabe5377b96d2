/*
 * Collects the text and image references shown on a share poster as fifteen strings, each with a
 * plain getter and setter. The class holds no rule about which fields go together, so any field
 * may still be null when it is read. Counts and durations such as countStudy, todayStudy,
 * studyLength and totalStudy are strings too. They are shown as supplied, with no parsing or unit
 * conversion here.
 */
package com.zalrevex.bean;

/**
 * 分享海报上显示的数据
 */
public class PosterDataBean {
    private String title;//标题
    private String titleStudy;//学习海报标题
    private String postermap;//海报图片
    private String postermap_subtitle;//海报副标题
    private String teacher;//讲师
    private String countStudy;//学习人数
    /**
     * Both forms are stored in the same string, so the reader must tell an image address from
     * Base64 data.
     */
    private String qrcode;//二维码，图片地址或 Base64
    private String unionHb;//联合海报文案
    private String userName;//用户名
    private String userLogoUrl;//用户头像
    private String studyContent;//学习内容
    private String time;//时间
    private String todayStudy;//今日学习
    /**
     * Text rather than a number, so the unit of the streak is fixed by whoever fills it, not by
     * this class.
     */
    private String studyLength;//连续学习
    /**
     * The same applies to the cumulative total: it is stored as supplied, and nothing here adds
     * daily values into it.
     */
    private String totalStudy;//累计学习

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleStudy() {
        return titleStudy;
    }

    public void setTitleStudy(String titleStudy) {
        this.titleStudy = titleStudy;
    }

    public String getPostermap() {
        return postermap;
    }

    public void setPostermap(String postermap) {
        this.postermap = postermap;
    }

    public String getPostermap_subtitle() {
        return postermap_subtitle;
    }

    public void setPostermap_subtitle(String postermap_subtitle) {
        this.postermap_subtitle = postermap_subtitle;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCountStudy() {
        return countStudy;
    }

    public void setCountStudy(String countStudy) {
        this.countStudy = countStudy;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUnionHb() {
        return unionHb;
    }

    public void setUnionHb(String unionHb) {
        this.unionHb = unionHb;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public String getStudyContent() {
        return studyContent;
    }

    public void setStudyContent(String studyContent) {
        this.studyContent = studyContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(String todayStudy) {
        this.todayStudy = todayStudy;
    }

    public String getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public String getTotalStudy() {
        return totalStudy;
    }

    public void setTotalStudy(String totalStudy) {
        this.totalStudy = totalStudy;
    }
}
