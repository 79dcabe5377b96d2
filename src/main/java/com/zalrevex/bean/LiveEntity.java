/*
 * Holds the data for one live broadcast as a plain bean, with a getter and setter for every field
 * and no validation or derived values. The state codes status, isBuy, isVip and isYuyue are plain
 * ints whose meanings come only from the field comments, so callers compare them with those
 * numbers directly. A new instance reads 0 for every int, which for status matches "not started".
 * Prices are doubles, while ids, dates, channel numbers and tokens stay strings exactly as they
 * were set.
 */
package com.zalrevex.bean;

/**
 * 直播
 */
public class LiveEntity {
    private String id;//直播id
    private String subject;//标题
    private String coverImgUrl;//封面
    private String showImgRul;//分享图
    private String teacherName;//讲师
    private String teacherTitle;//讲师头衔
    private String teacherLogo;//讲师头像
    private String motto;//讲师简介
    private String outlineUrl;//直播大纲，html 片段
    private String qrCodeUrl;//海报二维码
    private String magicChain;//分享链接
    /**
     * Kept as a string, so any date parsing or formatting is left to the code that reads it.
     */
    private String startDate;//开始时间
    /**
     * Values outside 0 to 3 are stored unchanged, because nothing here checks the range.
     */
    private int status;//0 未开始，1 直播中，2 已结束，3 录播
    private String type;//类型
    /**
     * price and vipPrice are independent values, and nothing in this class picks one of them based
     * on isVip.
     */
    private double price;//价格
    private double vipPrice;//vip价格
    private int isBuy;//1 已购买
    private int isVip;//1 是vip
    private int isYuyue;//1 已预约
    private int yudingNumber;//预约/观看人数
    /**
     * The channel number and its token, and the playback number and its token, are set separately,
     * so one half of a pair can be null while the other is set.
     */
    private String number;//直播频道号
    private String studentClientToken;//直播口令
    private String playbackNumber;//回放编号
    private String playbackToken;//回放口令

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getShowImgRul() {
        return showImgRul;
    }

    public void setShowImgRul(String showImgRul) {
        this.showImgRul = showImgRul;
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

    public String getTeacherLogo() {
        return teacherLogo;
    }

    public void setTeacherLogo(String teacherLogo) {
        this.teacherLogo = teacherLogo;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getOutlineUrl() {
        return outlineUrl;
    }

    public void setOutlineUrl(String outlineUrl) {
        this.outlineUrl = outlineUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getMagicChain() {
        return magicChain;
    }

    public void setMagicChain(String magicChain) {
        this.magicChain = magicChain;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the code exactly as given; for example, setStatus(3) marks a recording, and no order
     * between the states is enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsYuyue() {
        return isYuyue;
    }

    public void setIsYuyue(int isYuyue) {
        this.isYuyue = isYuyue;
    }

    public int getYudingNumber() {
        return yudingNumber;
    }

    public void setYudingNumber(int yudingNumber) {
        this.yudingNumber = yudingNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStudentClientToken() {
        return studentClientToken;
    }

    public void setStudentClientToken(String studentClientToken) {
        this.studentClientToken = studentClientToken;
    }

    public String getPlaybackNumber() {
        return playbackNumber;
    }

    public void setPlaybackNumber(String playbackNumber) {
        this.playbackNumber = playbackNumber;
    }

    public String getPlaybackToken() {
        return playbackToken;
    }

    public void setPlaybackToken(String playbackToken) {
        this.playbackToken = playbackToken;
    }
}
