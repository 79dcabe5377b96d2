/*
 * Holds three study statistics as integer strings, so callers must parse them before doing
 * arithmetic.
 */
package com.zalrevex.bean;

/**
 * 学习时长统计，都是整数字符串
 */
public class StudyTimeEntity {
    /**
     * Seconds, e.g. "5400" is 90 minutes.
     */
    private String todayStudy;//今日学习，秒
    /**
     * A count of days, not seconds like the other two.
     */
    private String studyLength;//连续学习天数
    private String totalStudy;//累计学习，秒

    public String getTodayStudy() {
        return todayStudy;
    }

    public void setTodayStudy(String todayStudy) {
        this.todayStudy = todayStudy;
    }

    public String getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }

    public String getTotalStudy() {
        return totalStudy;
    }

    public void setTotalStudy(String totalStudy) {
        this.totalStudy = totalStudy;
    }
}
