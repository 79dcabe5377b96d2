/*
 * Holds the four values of one offline-course sign-up as strings, sent as JSON with no checking
 * here of the name, phone number or time format.
 */
package com.zalrevex.bean;

/**
 * 线下课程报名表单，以 JSON 提交。
 */
public class UnonlineCourseSignUpEntity {
    /**
     * The same kind of id as UnonlineCourseEntity's id.
     */
    private String courseId;//线下课id
    private String name;//姓名
    private String mobile;//手机号
    private String callDate;//方便联系时间

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }
}
