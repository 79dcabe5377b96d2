/*
 * Carries the WeChat Pay parameters for a live-stream tip as six independent strings, each stored
 * and returned through its own accessor. The underscored field names also appear in the accessor
 * names, such as getMch_id, so renaming a field means renaming its accessors too.
 */
package com.zalrevex.bean;

/**
 * 直播打赏的微信支付参数
 */
public class LiveRewardBean {
    private String appid;
    private String mch_id;//商户号
    private String prepay_id;//预支付id
    private String nonce_str;//随机串
    /**
     * A string, so the unit and format of the timestamp are whatever the caller supplies.
     */
    private String time_start;//时间戳
    /**
     * Stored as received; this class neither computes the signature nor checks it.
     */
    private String sign;//签名

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
