/*
 * Holds the system's base configuration lists in one object: search hot words and search options,
 * home page text, contact and download entries, points rules, role settings, a certificate list, a
 * price list, positions, and the option lists for company, job posting and resume forms. Most
 * lists hold plain strings; only certificationCards, priceList and positions hold typed objects.
 * The class has no logic: every field starts null and each accessor returns or replaces the stored
 * list reference.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 系统基础信息
 */
public class SystemBasicBean {
    /**
     * No list below has an initializer, so callers must null-check before calling size() or
     * iterating; an absent list is null, not empty.
     */
    private List<String> hot_words;//搜索热词

    private List<String> zp_search_params;//招聘-搜索参数年龄
    private List<String> zk_search_params;//招考-搜索参数证书
    private List<String> zb_search_params;//招标-搜索参数
    private List<String> good_student;//好学员建议

    private List<String> sy_title_params;//首页头部炫耀信息
    /**
     * The only field that starts with a capital letter; its accessors are getPrevious_students and
     * setPrevious_students, so the field name and the accessor-derived property name differ in
     * case.
     */
    private List<String> Previous_students;//前辈说
    /**
     * Kept as a list rather than one string, so a caller wanting a single address must choose an
     * element and handle an empty or null list.
     */
    private List<String> app_download_url;//app下载地址
    private List<String> integral_rule;//积分规则

    /**
     * Stored as raw strings; this class does no parsing or validation of the values.
     */
    private  List<String>user_roles;//后台配置不同的用户显示不同的产品服务

    /**
     * Also a list, so several telephone numbers may come back; the same null and empty checks
     * apply before taking one.
     */
    private List<String> service_telephone;//客服电话
    /**
     * One of the three typed lists; its element class, not a string, defines what each certificate
     * entry carries.
     */
    private List<CertificationCards> certificationCards;//证书列表
    /**
     * This class keeps the given order and does no sorting, filtering or lookup by price.
     */
    private List<RecruitPriceBean> priceList;//商品/套餐金额
    private List<String> gs_companyType;//我的公司-企业类型
    private List<String> jl_workExp;//求职简历-工作经验
    private List<String> gs_companyVacation;//我的公司-公司假期
    private List<String> gs_companyMembers;//我的公司-公司成员
    private List<String> zw_workExp;//我的发布-工作经验
    private List<String> gs_workTime;//我的公司-工作时间
    /**
     * Typed list like certificationCards and priceList; the getter returns the same list object,
     * so changes a caller makes to it are seen by every other holder of this bean.
     */
    private List<PositionsBean> positions;//岗位
    private List<String> zw_salaryRange;//我的发布-薪酬范围
    private List<String> gs_myPosition;//我的职位
    private List<String> zw_education;//我的发布-最低学历
    private List<String> jl_age;//年龄范围
    private List<String> gs_workOvertime;//我的公司-工作加班
    private List<String> jl_education;//学历
    private List<String> jl_hopeSalary;//期望薪资
    private List<String> gs_companySize;//我的公司-公司规模

    /**
     * Accessors are grouped differently from the field order above, so look up a field's getter by
     * name rather than by position.
     */
    public List<String> getSy_title_params() {
        return sy_title_params;
    }

    public void setSy_title_params(List<String> sy_title_params) {
        this.sy_title_params = sy_title_params;
    }

    public List<String> getGood_student() {
        return good_student;
    }

    public void setGood_student(List<String> good_student) {
        this.good_student = good_student;
    }

    public List<String> getZb_search_params() {
        return zb_search_params;
    }

    public void setZb_search_params(List<String> zb_search_params) {
        this.zb_search_params = zb_search_params;
    }

    public List<String> getZk_search_params() {
        return zk_search_params;
    }

    public void setZk_search_params(List<String> zk_search_params) {
        this.zk_search_params = zk_search_params;
    }

    public List<String> getZp_search_params() {
        return zp_search_params;
    }

    public void setZp_search_params(List<String> zp_search_params) {
        this.zp_search_params = zp_search_params;
    }

    public List<String> getPrevious_students() {
        return Previous_students;
    }

    /**
     * No this. is needed: the parameter previous_students differs from the field Previous_students
     * by case, and Java names are case-sensitive, so the assignment targets the field.
     */
    public void setPrevious_students(List<String> previous_students) {
        Previous_students = previous_students;
    }

    public List<String> getApp_download_url() {
        return app_download_url;
    }

    public void setApp_download_url(List<String> app_download_url) {
        this.app_download_url = app_download_url;
    }

    public List<String> getIntegral_rule() {
        return integral_rule;
    }

    public void setIntegral_rule(List<String> integral_rule) {
        this.integral_rule = integral_rule;
    }

    public List<String> getUser_roles() {
        return user_roles;
    }

    public void setUser_roles(List<String> user_roles) {
        this.user_roles = user_roles;
    }


    /**
     * Returns the stored reference itself, not a copy.
     */
    public List<String> getHot_words() {
        return hot_words;
    }

    public void setHot_words(List<String> hot_words) {
        this.hot_words = hot_words;
    }

    public List<CertificationCards> getCertificationCards() {
        return certificationCards;
    }

    public void setCertificationCards(List<CertificationCards> certificationCards) {
        this.certificationCards = certificationCards;
    }

    public List<RecruitPriceBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<RecruitPriceBean> priceList) {
        this.priceList = priceList;
    }

    public List<String> getService_telephone() {
        return service_telephone;
    }

    public void setService_telephone(List<String> service_telephone) {
        this.service_telephone = service_telephone;
    }

    public List<String> getGs_workOvertime() {
        return gs_workOvertime;
    }

    public void setGs_workOvertime(List<String> gs_workOvertime) {
        this.gs_workOvertime = gs_workOvertime;
    }

    public List<String> getJl_age() {
        return jl_age;
    }

    public void setJl_age(List<String> jl_age) {
        this.jl_age = jl_age;
    }

    public List<String> getZw_education() {
        return zw_education;
    }

    public void setZw_education(List<String> zw_education) {
        this.zw_education = zw_education;
    }

    public List<String> getGs_myPosition() {
        return gs_myPosition;
    }

    public void setGs_myPosition(List<String> gs_myPosition) {
        this.gs_myPosition = gs_myPosition;
    }

    public List<String> getZw_salaryRange() {
        return zw_salaryRange;
    }

    public void setZw_salaryRange(List<String> zw_salaryRange) {
        this.zw_salaryRange = zw_salaryRange;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionsBean> positions) {
        this.positions = positions;
    }

    public List<String> getGs_workTime() {
        return gs_workTime;
    }

    public void setGs_workTime(List<String> gs_workTime) {
        this.gs_workTime = gs_workTime;
    }

    public List<String> getZw_workExp() {
        return zw_workExp;
    }

    public void setZw_workExp(List<String> zw_workExp) {
        this.zw_workExp = zw_workExp;
    }

    public List<String> getGs_companyMembers() {
        return gs_companyMembers;
    }

    public void setGs_companyMembers(List<String> gs_companyMembers) {
        this.gs_companyMembers = gs_companyMembers;
    }

    public List<String> getGs_companyVacation() {
        return gs_companyVacation;
    }

    public void setGs_companyVacation(List<String> gs_companyVacation) {
        this.gs_companyVacation = gs_companyVacation;
    }

    public List<String> getJl_workExp() {
        return jl_workExp;
    }

    public void setJl_workExp(List<String> jl_workExp) {
        this.jl_workExp = jl_workExp;
    }

    public List<String> getGs_companyType() {
        return gs_companyType;
    }

    public void setGs_companyType(List<String> gs_companyType) {
        this.gs_companyType = gs_companyType;
    }

    public List<String> getJl_hopeSalary() {
        return jl_hopeSalary;
    }

    public void setJl_hopeSalary(List<String> jl_hopeSalary) {
        this.jl_hopeSalary = jl_hopeSalary;
    }

    public List<String> getGs_companySize() {
        return gs_companySize;
    }

    public void setGs_companySize(List<String> gs_companySize) {
        this.gs_companySize = gs_companySize;
    }

    /**
     * Like every setter here, this replaces the whole list; there is no method that adds to or
     * merges into an existing list.
     */
    public List<String> getJl_education() {
        return jl_education;
    }

    public void setJl_education(List<String> jl_education) {
        this.jl_education = jl_education;
    }
}
