/*
 * Models one recruitment position, covering the post itself, the company and the person who
 * published it, as fields with a getter and setter each. RecruitPositionVO extends it. Every field
 * except select is a string, including the flags status and isLook and the count notLookNum, so
 * checks compare text such as "1" rather than numbers. select is the only boolean and holds
 * list-selection state apart from the position data.
 */
package com.zalrevex.bean;

/**
 * 招聘职位；发布职位时以 JSON 提交。
 */
public class RecruitPositionEntity {
    private String id;//职位id
    private String positionName;//职位名称
    /**
     * Refers to a category by its id string, the same kind of id that PositionPoolEntity holds.
     */
    private String positionPoolId;//职位分类id
    /**
     * One string, so a lower and an upper salary bound are not split out here.
     */
    private String salaryRange;//薪资范围
    private String workExp;//工作经验
    private String education;//学历要求
    private String sex;//性别要求
    private String workPlace;//工作地点
    /**
     * Compare it as text against "1" or "0", because the value is never converted to a number.
     */
    private String status;//1 招聘中，0 已下线
    private String positionDuty;//岗位职责
    private String jobDuty;//任职要求
    private String phone;//发布人手机号
    private String companyName;//公司名称
    private String companyNumber;//公司人数
    private String myName;//发布人称呼
    private String myPosition;//发布人职务
    private String mylogoUrl;//发布人头像
    /**
     * Also a string flag, where "1" means viewed.
     */
    private String isLook;//1 已查看
    /**
     * Parse this count before doing any arithmetic on it.
     */
    private String notLookNum;//未查看的简历数
    /**
     * Starts as false for every new instance.
     */
    private boolean select;//是否选中（本地状态）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionPoolId() {
        return positionPoolId;
    }

    public void setPositionPoolId(String positionPoolId) {
        this.positionPoolId = positionPoolId;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPositionDuty() {
        return positionDuty;
    }

    public void setPositionDuty(String positionDuty) {
        this.positionDuty = positionDuty;
    }

    public String getJobDuty() {
        return jobDuty;
    }

    public void setJobDuty(String jobDuty) {
        this.jobDuty = jobDuty;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(String myPosition) {
        this.myPosition = myPosition;
    }

    public String getMylogoUrl() {
        return mylogoUrl;
    }

    public void setMylogoUrl(String mylogoUrl) {
        this.mylogoUrl = mylogoUrl;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public String getNotLookNum() {
        return notLookNum;
    }

    public void setNotLookNum(String notLookNum) {
        this.notLookNum = notLookNum;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this object and clears no other item in a list, so single-choice selection has
     * to be kept by the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
