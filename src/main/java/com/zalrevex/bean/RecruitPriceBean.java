/*
 * Holds one priced item from the system parameters: a string id and name plus a double price, each
 * behind a plain getter and setter.
 */
package com.zalrevex.bean;

/**
 * 系统参数中的商品/套餐金额
 */
public class RecruitPriceBean {
    private String id;//商品id
    private String name;//商品名称
    private double price;//价格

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
