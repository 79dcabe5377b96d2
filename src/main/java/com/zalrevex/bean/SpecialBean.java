/*
 * A data holder for one special, certification programme or course, with one getter and one setter
 * per field and no logic beyond reporting its list row type. Because it extends ItemBean, the same
 * object that carries prices, purchase and progress flags, teachers and course points also sits in
 * the expandable course list as a group row, with courseVOList holding its child rows. Fields left
 * unset keep Java defaults: null for strings and lists, and 0 for numbers and flags.
 */
package com.zalrevex.bean;

import com.zalrevex.recyclerviewexpand.ItemBean;

import java.util.List;

/**
 * 专题/认证教育/课程；也是可展开课程列表中的分组项。
 */
public class SpecialBean extends ItemBean {
    private String id;
    private String name;//名称
    private String title;//标题
    private String subtitle;//副标题
    /**
     * Held as a String, so comparisons must use "1", "2", "3" or the label text, not the ints; a
     * missing value stays null.
     */
    private String type;//类型：1 专题，2 认证教育，3 课程；分类列表里为 "专题"
    private String logoUrl;//图片
    private String coverImgUrl;//封面
    private String videoUrl;//介绍视频
    private String introductionUrl;//介绍，html 片段
    /**
     * Both prices are doubles, one for everyone and one for members; they are not checked against
     * each other here.
     */
    private double price;//价格
    private double vipprice;//vip价格
    /**
     * The flags are ints compared with 1 rather than booleans, so an unset flag stays 0 and reads
     * as not bought, not followed, not hot or not finished.
     */
    private int isBuy;//1 已购买/已加入
    private int isFocus;//1 已关注
    private int isUnlock;//0 未解锁，1 已解锁
    private int isHot;//1 热门
    private int isFinish;//1 已完成
    private int stuNum;//学习人数
    private int courseNum;//课程数
    private int courseHours;//课时
    private String teacherName;//讲师
    /**
     * Null until set, so an absent list and an empty one are different states.
     */
    private List<TeacherEntity> teacherList;//讲师
    private List<CourseSingleBean> courseVOList;//课程点
    /**
     * Kept as one string that callers split on the comma, so "A,B" gives two labels.
     */
    private String recommendLabel;//推荐标签，逗号分隔
    /**
     * These three are plain strings as received; nothing here builds or checks the QR images or
     * the link.
     */
    private String shareCode;//分享二维码
    private String magicChain;//分享链接
    private String classTwoCode;//班级群二维码
    /**
     * Filled when this bean describes a course inside a special: the parent's id and its two
     * prices, kept beside this row's own price and vipprice.
     */
    private String classId;//所属专题id
    private double classPrice;//所属专题价格
    private double classVipPrice;//所属专题vip价格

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getStuNum() {
        return stuNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getCourseHours() {
        return courseHours;
    }

    public void setCourseHours(int courseHours) {
        this.courseHours = courseHours;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public List<TeacherEntity> getTeacherList() {
        // Returns the same reference that was set, as every list getter here does.
        return teacherList;
    }

    public void setTeacherList(List<TeacherEntity> teacherList) {
        this.teacherList = teacherList;
    }

    public List<CourseSingleBean> getCourseVOList() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // bean's course points.
        return courseVOList;
    }

    public void setCourseVOList(List<CourseSingleBean> courseVOList) {
        this.courseVOList = courseVOList;
    }

    public String getRecommendLabel() {
        return recommendLabel;
    }

    public void setRecommendLabel(String recommendLabel) {
        this.recommendLabel = recommendLabel;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getMagicChain() {
        return magicChain;
    }

    public void setMagicChain(String magicChain) {
        this.magicChain = magicChain;
    }

    public String getClassTwoCode() {
        return classTwoCode;
    }

    public void setClassTwoCode(String classTwoCode) {
        this.classTwoCode = classTwoCode;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public double getClassPrice() {
        return classPrice;
    }

    public void setClassPrice(double classPrice) {
        this.classPrice = classPrice;
    }

    public double getClassVipPrice() {
        return classVipPrice;
    }

    public void setClassVipPrice(double classVipPrice) {
        this.classVipPrice = classVipPrice;
    }

    /**
     * A special row is a group in the expandable course list; CourseSingleBean overrides this
     * for its child rows.
     */
    @Override
    public int getTypeView() {
        return 1;
    }
}
