/*
 * Holds the result of placing a payment order. WeChat Pay uses the six fields from appid to sign,
 * and Alipay uses orderInfo alone. Nothing in the object records which channel filled it, so the
 * caller that chose the channel must read the matching fields and treat the others as possibly
 * null.
 */
package com.zalrevex.bean;

/**
 * 支付下单返回：微信支付参数，或支付宝的 orderInfo
 */
public class RecruitPayOrderBean {
    private String appid;//微信 appid
    private String partnerid;//商户号
    private String prepayid;//预支付id
    private String noncestr;//随机串
    private String timestamp;//时间戳
    /**
     * Stored exactly as received; this class never computes the signature or checks it against the
     * other fields.
     */
    private String sign;//签名
    /**
     * Only this field carries the Alipay data, so reading it after a WeChat order is expected to
     * give null.
     */
    private String orderInfo;//支付宝订单信息

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
