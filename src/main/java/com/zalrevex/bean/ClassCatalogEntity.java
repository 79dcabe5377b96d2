/*
 * Carries one catalog entry of a course: its id, a lock message, the list of CourseSingleBean
 * items under it, int flags and a progress string. All of it is exposed through plain getters and
 * setters with no logic.
 */
package com.zalrevex.bean;

import java.util.List;

public class ClassCatalogEntity {

    private String id;//directoryId
    private String lockMsg;//简介

    /**
     * Starts null until setCourseVOList is called, so readers must check for null before
     * iterating.
     */
    private List<CourseSingleBean> courseVOList;
    /**
     * When never set, this reads as Java's default 0.
     */
    private int isUnlock;
    private int isShare;//1 可以分享
    private int isFinish;//是否完成
    /**
     * Progress is stored as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String studyPlan;//学习进度

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLockMsg() {
        return lockMsg;
    }

    public void setLockMsg(String lockMsg) {
        this.lockMsg = lockMsg;
    }

    public List<CourseSingleBean> getCourseVOList() {
        return courseVOList;
    }

    public void setCourseVOList(List<CourseSingleBean> courseVOList) {
        this.courseVOList = courseVOList;
    }

    public int getIsUnlock() {
        return isUnlock;
    }

    public void setIsUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(String studyPlan) {
        this.studyPlan = studyPlan;
    }
}
