/*
 * Models one résumé as plain string fields with a getter and setter each, and no logic beyond
 * storage. Numbers and flags such as age, hopeSalary and isColleges are strings too, so callers
 * compare text such as "1" instead of numbers. Only workHistory has a default value; every other
 * field stays null until it is set.
 */
package com.zalrevex.bean;

/**
 * 简历
 */
public class ResumePoolEntity {
    private String id;//简历id
    private String name;//姓名
    private String age;//年龄
    private String sex;//性别
    private String education;//学历
    private String school;//毕业院校
    private String headUrl;//头像
    private String positionPoolId;//期望职位id
    private String positionPoolName;//期望职位
    private String workAddr;//期望工作地点
    private String workExp;//工作经验
    private String hopeSalary;//期望薪资
    /**
     * Starts as "" rather than null, so calling the getter before any set returns an empty string;
     * a later setWorkHistory(null) still makes it null. A value like "A*ALLGF*B" holds two
     * entries.
     */
    private String workHistory = "";//工作经历，多条用 *ALLGF* 分隔
    /**
     * The masked value is still a non-null string, so a null check alone does not show whether the
     * real number is available.
     */
    private String mobile;//手机号，未解锁时为 **
    private String phone;//所属用户手机号
    private String sendDate;//投递时间
    private String updateDate;//更新时间
    /**
     * A string flag, so test it against "1" as text.
     */
    private String isColleges;//1 合作院校人才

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPositionPoolId() {
        return positionPoolId;
    }

    public void setPositionPoolId(String positionPoolId) {
        this.positionPoolId = positionPoolId;
    }

    public String getPositionPoolName() {
        return positionPoolName;
    }

    public void setPositionPoolName(String positionPoolName) {
        this.positionPoolName = positionPoolName;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    public String getHopeSalary() {
        return hopeSalary;
    }

    public void setHopeSalary(String hopeSalary) {
        this.hopeSalary = hopeSalary;
    }

    public String getWorkHistory() {
        return workHistory;
    }

    public void setWorkHistory(String workHistory) {
        this.workHistory = workHistory;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getIsColleges() {
        return isColleges;
    }

    public void setIsColleges(String isColleges) {
        this.isColleges = isColleges;
    }
}
