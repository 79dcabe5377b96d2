/*
 * Describes one certificate held by a user, with every field a String behind plain accessors and
 * no logic, so names and dates are shown as received.
 */
package com.zalrevex.bean;

/**
 * 我的证书
 */
public class CertificateEntity {
    private String name;//持证人
    private String certificateName;//证书名称
    /**
     * Free text stored as is; no length or format is enforced here.
     */
    private String certificateContent;//证书内容
    private String certificationBody;//颁证机构
    private String headImgUrl;//头像
    /**
     * startDate and endDate are Strings, so checking whether a certificate has expired means
     * parsing them first, as this class does no date handling.
     */
    private String startDate;//颁发时间
    private String endDate;//有效期至

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateContent() {
        return certificateContent;
    }

    public void setCertificateContent(String certificateContent) {
        this.certificateContent = certificateContent;
    }

    public String getCertificationBody() {
        return certificationBody;
    }

    public void setCertificationBody(String certificationBody) {
        this.certificationBody = certificationBody;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
