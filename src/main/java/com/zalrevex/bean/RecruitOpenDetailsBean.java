/*
 * Describes one recruitment package: an id and a name, a double price, and three quota counts kept
 * as strings, each with a plain getter and setter. Because the quotas are strings, comparing or
 * adding them needs parsing first. Nothing here checks that any value is positive.
 */
package com.zalrevex.bean;

/**
 * 开通招聘的套餐
 */
public class RecruitOpenDetailsBean {
    private String id;//套餐id
    private String name;//套餐名称
    private double price;//价格
    private String searchNum;//可查看简历数
    private String freshNum;//可刷新次数
    private String personNum;//可发布职位数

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(String searchNum) {
        this.searchNum = searchNum;
    }

    public String getFreshNum() {
        return freshNum;
    }

    public void setFreshNum(String freshNum) {
        this.freshNum = freshNum;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }
}
