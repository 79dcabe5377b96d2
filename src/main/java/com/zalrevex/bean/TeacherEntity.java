/*
 * Describes one teacher through plain getters and setters: profile text, follower count, follow
 * state, an HTML introduction and an optional list of that teacher's courses. The courses are
 * CourseSingleBean objects, the same type as a special's course points, so the same course views
 * can show them. Nothing here parses or checks a value.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 讲师
 */
public class TeacherEntity {
    private String id;//讲师id
    private String name;//姓名
    private String logoUrl;//头像
    private String title;//头衔
    private String motto;//简介
    private int fansNum;//粉丝数
    /**
     * A String here, while SpecialBean keeps its follow flag as an int, so compare with "1" and
     * not 1; it is null until set.
     */
    private String isFocus;//关注状态 0未关注 1关注
    private String introductionUrl;//讲师介绍，html 片段
    /**
     * Stored and returned by reference; it is null until set, which differs from an empty list.
     */
    private List<CourseSingleBean> teacherCourseVOList;//讲师课程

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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public List<CourseSingleBean> getTeacherCourseVOList() {
        return teacherCourseVOList;
    }

    public void setTeacherCourseVOList(List<CourseSingleBean> teacherCourseVOList) {
        this.teacherCourseVOList = teacherCourseVOList;
    }
}
