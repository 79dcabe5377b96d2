/*
 * One dated entry with a points value and a note, used for both points history and system
 * messages. All three fields are Strings, so summing points needs a parse first.
 */
package com.zalrevex.bean;

/**
 * 积分记录/系统消息
 */
public class IntegralEntity {
    private String createDate;//时间
    private String integral;//积分
    private String remark;//说明

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
