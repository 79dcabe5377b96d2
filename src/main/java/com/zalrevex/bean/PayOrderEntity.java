/*
 * Holds the three strings returned after an order is created: the order number, the amount to pay
 * and the product name. Each has a plain getter and setter, and payPrice stays text.
 */
package com.zalrevex.bean;

/**
 * 创建订单返回
 */
public class PayOrderEntity {
    private String orderNum;//订单号
    private String payPrice;//支付金额
    private String rname;//商品名称

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }
}
