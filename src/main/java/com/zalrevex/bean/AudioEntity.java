/*
 * Describes one audio course as read from the server. It holds the title, learner count, normal
 * and member prices, an HTML introduction, cover and audio URLs, a purchase flag and the sharing
 * link and text. It is data only, with one getter and setter per field and no checks.
 */
package com.zalrevex.bean;

/**
 * 音频课程
 */
public class AudioEntity {
    private String name;//名称
    private int stuNum;//学习人数
    /**
     * Prices are doubles, so a value such as 9.9 is not stored exactly and should be formatted
     * before it is shown.
     */
    private double price;//价格
    private double vipPrice;//vip价格
    /**
     * Holds markup rather than plain text, so it needs an HTML-aware view to display properly.
     */
    private String introduction;//简介，html 片段
    private String logoUrl;//封面
    private String audioUrl;//音频地址
    /**
     * An int flag rather than a boolean, so compare it with 1.
     */
    private int isBuy;//是否已购买 1 是
    private String magicChain;//分享链接
    private String subtitle;//副标题（分享描述）

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStuNum() {
        return stuNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getMagicChain() {
        return magicChain;
    }

    public void setMagicChain(String magicChain) {
        this.magicChain = magicChain;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
