/*
 * Describes one coin top-up option as three strings: id, coin amount and price. Both amounts stay
 * text, so they must be parsed before any arithmetic or comparison.
 */
package com.zalrevex.bean;

/**
 * 鲁班币充值项
 */
public class RechargeEntity {
    private String id;
    private String lubanCoin;//鲁班币数量
    private String price;//价格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLubanCoin() {
        return lubanCoin;
    }

    public void setLubanCoin(String lubanCoin) {
        this.lubanCoin = lubanCoin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
