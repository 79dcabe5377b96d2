/*
 * Holds one company's profile as a mutable bean. It keeps identity and contact strings, image
 * references, descriptive texts, work-time and policy fields, review status, timestamps, the
 * current user's own title, name and logo, and several counters. Every member is a private field
 * with a getter and setter that only read or assign it. The class applies no validation or
 * conversion, and its only defaults are Java's null for String fields and 0 for int fields. It is
 * the type held in CooperationCompanyVO's companyEntity field.
 */
package com.zalrevex.bean;

public class CompanyEntity {
    /**
     * setId takes a parameter named companyId and stores it here, and getId returns this same
     * field.
     */
    private String id;//企业id
    /**
     * Start and end of work are kept as Strings that the class never parses. Their format, and
     * whether the start comes before the end, depend entirely on what the caller stores.
     */
    private String startWorkTime;//上班时间
    private String endWorkTime;//下班时间
    /**
     * Staff count is a String here, while hotEnrollmentReal and hotEnrollmentAdd below are ints.
     * Comparing the two kinds of count requires parsing this one first.
     */
    private String companyMembers;//员工人数
    private String mobile;//手机号
    private String phone;//企业电话
    private String companyName;//公司名称
    private String userId;//用户id
    private String abbreviationImg;
    private String logoImg;
    private String companyImg;//营业执照
    private String companyMg;//公司简介
    private String companyType;//公司类型
    private String companyAdrr;//公司地址
    private String workTime;//每月工作时间
    private String status;//公司审核状态
    private String workOvertime;//国家规定加班时间
    private String vacation;//休假制度
    private String companySize;//企业规模
    /**
     * Int counters such as this read 0 when never set, so a 0 read back cannot be told apart from
     * a value that was never assigned.
     */
    private int hotEnrollmentReal;//在职人数
    private int hotEnrollmentAdd;//浮动人数
    private String createDate;//创建事件
    private String updateDate;//修改时间
    private String myPosition;//返回个体信息变量（我的职位）
    private String myName;//返回个体信息变量（我的称呼）
    private String myLogoUrl;//返回个体信息变量（我的logo）
    /**
     * No comparator here uses this ordering key, and it reads 0 until set.
     */
    private int sort;
    /**
     * The flag is a String, so a check for the recommended case compares against the text "1"
     * rather than the number 1. An unset field is null, which is neither "0" nor "1".
     */
    private String isRecommend;//是否推荐，0否 1是
    /**
     * These three resume counters are ints here, while CompanyQyVO keeps sendResumeNum and
     * hqResumeNum as Strings. Copying values between the two types therefore needs a conversion,
     * for example Integer.parseInt on "12" to get 12.
     */
    private int sendResumeNum;//投递人数
    private int hqResumeNum;//收藏人数
    private int recommendResumeNum;//推荐人数

    public String getCompanyImg() {
        return companyImg;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyMembers() {
        return companyMembers;
    }

    public void setCompanyMembers(String companyMembers) {
        this.companyMembers = companyMembers;
    }

    public String getStartWorkTime() {
        return startWorkTime;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public String getEndWorkTime() {
        return endWorkTime;
    }

    public void setEndWorkTime(String endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public String getId() {
        return id;
    }

    /**
     * The parameter is named companyId, but the value is stored in id, the same field getId
     * returns.
     */
    public void setId(String companyId) {
        this.id = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAbbreviationImg() {
        return abbreviationImg;
    }

    public void setAbbreviationImg(String abbreviationImg) {
        this.abbreviationImg = abbreviationImg;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getCompanyMg() {
        return companyMg;
    }

    public void setCompanyMg(String companyMg) {
        this.companyMg = companyMg;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyAdrr() {
        return companyAdrr;
    }

    public void setCompanyAdrr(String companyAdrr) {
        this.companyAdrr = companyAdrr;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorkOvertime() {
        return workOvertime;
    }

    public void setWorkOvertime(String workOvertime) {
        this.workOvertime = workOvertime;
    }

    public String getVacation() {
        return vacation;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }

    public String getCompanySize() {
        return companySize;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public int getHotEnrollmentReal() {
        return hotEnrollmentReal;
    }

    public void setHotEnrollmentReal(int hotEnrollmentReal) {
        this.hotEnrollmentReal = hotEnrollmentReal;
    }

    public int getHotEnrollmentAdd() {
        return hotEnrollmentAdd;
    }

    public void setHotEnrollmentAdd(int hotEnrollmentAdd) {
        this.hotEnrollmentAdd = hotEnrollmentAdd;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getMyPosition() {
        return myPosition;
    }

    public void setMyPosition(String myPosition) {
        this.myPosition = myPosition;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getMyLogoUrl() {
        return myLogoUrl;
    }

    public void setMyLogoUrl(String myLogoUrl) {
        this.myLogoUrl = myLogoUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getSendResumeNum() {
        return sendResumeNum;
    }

    public void setSendResumeNum(int sendResumeNum) {
        this.sendResumeNum = sendResumeNum;
    }

    public int getHqResumeNum() {
        return hqResumeNum;
    }

    public void setHqResumeNum(int hqResumeNum) {
        this.hqResumeNum = hqResumeNum;
    }

    public int getRecommendResumeNum() {
        return recommendResumeNum;
    }

    public void setRecommendResumeNum(int recommendResumeNum) {
        this.recommendResumeNum = recommendResumeNum;
    }
}
