/*
 * Holds one banner or ad slide: the image to show, a jump target, an optional background colour
 * and the type that decides how jumpUrl is read.
 */
package com.zalrevex.bean;

/**
 * 轮播图/广告图实体类
 */
public class BannerRecruitBean {
    private String imgUrl;//图片地址
    private String jumpUrl;//跳转地址或目标id
    /**
     * Text such as "#FF5500", not a resource id.
     */
    private String bgColor;//背景色，#开头的颜色值
    private String type;//跳转类型

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
