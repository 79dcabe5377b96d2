/*
 * Pairs a courseware title with the address of its file; both are Strings stored without checks,
 * so the URL is used exactly as received.
 */
package com.zalrevex.bean;

/**
 * 课件
 */
public class CourseWareEntity {
    private String name;//课件名称
    private String courseWareUrl;//课件地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseWareUrl() {
        return courseWareUrl;
    }

    public void setCourseWareUrl(String courseWareUrl) {
        this.courseWareUrl = courseWareUrl;
    }
}
