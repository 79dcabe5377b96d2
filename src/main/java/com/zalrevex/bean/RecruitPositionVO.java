/*
 * Extends the position bean with three company strings: an id, an image and an introduction. One
 * object therefore carries both a position and its company, and the inherited accessors and select
 * state work unchanged.
 */
package com.zalrevex.bean;

/**
 * 职位详情：职位信息加上公司信息
 */
public class RecruitPositionVO extends RecruitPositionEntity {
    private String companyId;//公司id
    private String companyImg;//公司图片
    private String companyMg;//公司简介

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyImg() {
        return companyImg;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public String getCompanyMg() {
        return companyMg;
    }

    public void setCompanyMg(String companyMg) {
        this.companyMg = companyMg;
    }
}
