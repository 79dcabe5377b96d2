/*
 * Describes one home-search result whose type code decides how the other fields are meant to be
 * read. name, title and logoUrl are used for every type, motto holds a teacher's introduction, and
 * the two prices are doubles. type and stuNum are ints, so an unset numeric field reads as 0.
 */
package com.zalrevex.bean;

/**
 * 首页搜索结果项
 */
public class SearchBaseEntity {
    private String id;
    /**
     * Codes outside the listed ones, including the default 0, are stored unchanged because no
     * check rejects them.
     */
    private int type;//1 专题，2 认证教育，3 课程，8 讲师
    private String name;//名称
    private String title;//副标题/头衔
    private String logoUrl;//图片
    private String motto;//讲师简介
    private double price;//价格
    private double vipPrice;//vip价格
    /**
     * One counter that holds either learners or followers, depending on type.
     */
    private int stuNum;//学习人数/粉丝数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getStuNum() {
        return stuNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }
}
