/*
 * Collects the profile fields a user may change, each a String with a plain getter and setter.
 * Because every field starts null, a caller sets only the ones being changed and leaves the rest
 * untouched.
 */
package com.zalrevex.bean;

/**
 * 修改个人信息时提交的字段；未修改的字段为 null，Gson 不输出。
 */
public class ChangeUserEntity {
    private String nickname;//昵称
    /**
     * Age is a String, so no numeric range is checked here.
     */
    private String age;//年龄
    private String brand;//品牌
    private String jianjie;//简介
    /**
     * Takes a city code, not a readable address, so the chosen city must be turned into its code
     * before it is set.
     */
    private String address;//城市编码
    private String headImgUrl;//头像
    /**
     * Also a free String; the accepted values are decided outside this class.
     */
    private String sex;//性别
    private String position;//职位

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
