/*
 * Holds one sign-up for a brand investment project: the target project id, the applicant's name
 * and phone, and a contact window. Every field is a String with a plain getter and setter, so
 * nothing is validated or parsed here and values pass through unchanged.
 */
package com.zalrevex.bean;

/**
 * 品牌招商报名表单，以 JSON 提交。
 */
public class BrandInvestmentConnectEntity {
    private String attractInvestmentId;//招商项目id
    private String name;//姓名
    private String mobile;//手机号
    private String startTime;//方便联系的开始时间
    private String endTime;//方便联系的结束时间
    /**
     * Stored as its own String beside startTime and endTime; no code here builds it from them, so
     * whoever fills the form must keep the three in agreement.
     */
    private String convenientTime;//方便联系时间段 开始-结束

    public String getAttractInvestmentId() {
        return attractInvestmentId;
    }

    public void setAttractInvestmentId(String attractInvestmentId) {
        this.attractInvestmentId = attractInvestmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getConvenientTime() {
        return convenientTime;
    }

    public void setConvenientTime(String convenientTime) {
        this.convenientTime = convenientTime;
    }
}
