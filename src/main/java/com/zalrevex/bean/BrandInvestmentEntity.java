/*
 * Carries one brand investment project as a flat set of String fields with getters and setters and
 * no logic, so display code reads every value exactly as received.
 */
package com.zalrevex.bean;

/**
 * 品牌招商项目
 */
public class BrandInvestmentEntity {
    private String id;//项目id
    private String name;//发布公司
    private String imgUrl;//封面
    private String logoUrl;//公司logo
    private String videoUrl;//视频
    private String brandDetails;//品牌详情
    /**
     * Holds markup rather than plain text, so whatever shows it has to render it as HTML; this
     * class leaves the content untouched.
     */
    private String productIntroduction;//产品介绍，html 片段
    /**
     * Both counts are Strings, not numbers, so sorting or arithmetic on them needs a parse first,
     * and a non-numeric value would make that parse fail.
     */
    private String lookNum;//浏览数
    private String likeNum;//点赞数
    /**
     * A String in whatever format the source sends; ordering projects by it needs date parsing,
     * which this class does not do.
     */
    private String createTime;//发布时间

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBrandDetails() {
        return brandDetails;
    }

    public void setBrandDetails(String brandDetails) {
        this.brandDetails = brandDetails;
    }

    public String getProductIntroduction() {
        return productIntroduction;
    }

    public void setProductIntroduction(String productIntroduction) {
        this.productIntroduction = productIntroduction;
    }

    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
