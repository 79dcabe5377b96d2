/*
 * Describes one entry in the user's order list as nine strings, each with a plain getter and
 * setter. The three amounts, totalPrice, discountPrice and payPrice, are strings, so any
 * arithmetic between them needs parsing first. Nothing here checks that payPrice equals totalPrice
 * minus discountPrice.
 */
package com.zalrevex.bean;

/**
 * 我的订单
 */
public class OrderEntity {
    private String id;//订单id
    /**
     * orderNum is kept apart from id, and this class does not derive one from the other.
     */
    private String orderNum;//订单号
    private String orderType;//订单类型
    private String rname;//商品名称
    private String logoUrl;//封面
    private String totalPrice;//总价
    private String discountPrice;//优惠金额
    private String payPrice;//实付金额
    /**
     * Kept as text; nothing here parses the time or sorts by it.
     */
    private String createTime;//下单时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
