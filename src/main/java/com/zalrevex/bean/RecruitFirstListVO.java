/*
 * Carries the recruitment home screen's data in one object: banner items, position pool entries,
 * recruit positions, and two string flags that decide what the user may do next. It has no logic;
 * each setter stores the given reference and each getter returns it, so a field stays null until
 * set.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 查询招聘首页信息对应返回实体类
 */
public class RecruitFirstListVO {
    private List<BannerRecruitBean> bannerInfoEntityList;//轮播图实体类
    private List<PositionPoolEntity> positionList;//招聘信息实体类
    private String isRecruit;//是否创建了招聘信息。1：能创建，0：不能创建
    /**
     * Polarity is the reverse of isRecruit: here "1" marks the missing case, so the two flags
     * cannot share one "1 means yes" check.
     */
    private String isWsCompanyInfo;//是否完善了企业资料信息。1：未完善，0：完善
    private List<RecruitPositionEntity> recruitPositionVO;//招聘职位实体类

    public List<BannerRecruitBean> getBannerInfoEntityList() {
        return bannerInfoEntityList;
    }

    public void setBannerInfoEntityList(List<BannerRecruitBean> bannerInfoEntityList) {
        this.bannerInfoEntityList = bannerInfoEntityList;
    }

    public List<PositionPoolEntity> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionPoolEntity> positionList) {
        this.positionList = positionList;
    }

    public String getIsRecruit() {
        return isRecruit;
    }

    public void setIsRecruit(String isRecruit) {
        this.isRecruit = isRecruit;
    }

    public String getIsWsCompanyInfo() {
        return isWsCompanyInfo;
    }

    public void setIsWsCompanyInfo(String isWsCompanyInfo) {
        this.isWsCompanyInfo = isWsCompanyInfo;
    }

    public List<RecruitPositionEntity> getRecruitPositionVO() {
        return recruitPositionVO;
    }

    public void setRecruitPositionVO(List<RecruitPositionEntity> recruitPositionVO) {
        this.recruitPositionVO = recruitPositionVO;
    }
}
