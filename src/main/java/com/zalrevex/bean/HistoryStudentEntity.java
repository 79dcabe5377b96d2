/*
 * Describes one hall-of-fame student as a flat set of Strings with getters and setters and no
 * logic, so every value is shown as received.
 */
package com.zalrevex.bean;

/**
 * 名人堂学员
 */
public class HistoryStudentEntity {
    private String name;//姓名
    /**
     * A free String; which values stand for each sex is decided outside this class.
     */
    private String sex;//性别
    private String brand;//品牌
    private String store;//门店
    private String positionName;//岗位
    /**
     * Kept as a String, so leading zeros or letters in a certificate number survive unchanged.
     */
    private String certificateNo;//证书编号
    /**
     * An address for the student's detail page rather than the details themselves, so a caller has
     * to load it to show more.
     */
    private String studentInfo;//学员详情地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(String studentInfo) {
        this.studentInfo = studentInfo;
    }
}
