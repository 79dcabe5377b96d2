/*
 * One VIP package with its picture and price.
 */
package com.zalrevex.bean;

/**
 * VIP 套餐
 */
public class VipEntity {
    private String id;
    private String imgUrl;//图片
    /**
     * A string here, unlike SpecialBean's double prices, so it must be parsed before any
     * arithmetic.
     */
    private String price;//价格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
