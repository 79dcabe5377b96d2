/*
 * Carries a company summary in which every field is a String with a plain getter and setter,
 * including counts such as sendResumeNum, hotEnrollmentReal, hqResumeNum and personNum. Nothing is
 * parsed, so using these values as numbers needs conversion and must handle null for unset fields.
 */
package com.zalrevex.bean;

public class CompanyQyVO {
    private String qyName;
    private String companyName;
    /**
     * Kept as a String, unlike the int field of the same name in CompanyEntity. An unset value
     * reads back as null, not 0.
     */
    private String sendResumeNum;
    /**
     * The company id has its own field here, whereas CompanyEntity stores it in id.
     */
    private String companyId;
    private String freshNumSy;
    private String hotEnrollmentReal;
    private String hqResumeNum;
    private String mobileNumSy;
    private String myName;
    /**
     * The name is spelled mylogoUrl with a lowercase l, so its accessors are getMylogoUrl and
     * setMylogoUrl, not the getMyLogoUrl found in CompanyEntity.
     */
    private String mylogoUrl;
    private String myPosition;
    private String personNum;

    public String getQyName() {
        return qyName;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFreshNumSy() {
        return freshNumSy;
    }

    public void setFreshNumSy(String freshNumSy) {
        this.freshNumSy = freshNumSy;
    }

    public String getHotEnrollmentReal() {
        return hotEnrollmentReal;
    }

    public void setHotEnrollmentReal(String hotEnrollmentReal) {
        this.hotEnrollmentReal = hotEnrollmentReal;
    }

    public String getHqResumeNum() {
        return hqResumeNum;
    }

    public void setHqResumeNum(String hqResumeNum) {
        this.hqResumeNum = hqResumeNum;
    }

    public String getMobileNumSy() {
        return mobileNumSy;
    }

    public void setMobileNumSy(String mobileNumSy) {
        this.mobileNumSy = mobileNumSy;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getMylogoUrl() {
        return mylogoUrl;
    }

    public void setMylogoUrl(String mylogoUrl) {
        this.mylogoUrl = mylogoUrl;
    }

    public String getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(String myPosition) {
        this.myPosition = myPosition;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getSendResumeNum() {
        return sendResumeNum;
    }

    public void setSendResumeNum(String sendResumeNum) {
        this.sendResumeNum = sendResumeNum;
    }
}
