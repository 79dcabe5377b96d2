/*
 * Pairs a date's day value with a string study flag, both kept as strings with plain accessors.
 */
package com.zalrevex.bean;

/**
 * 名称：学习时间表
 */
public class StudyTimeTableEntity {
    private String dateDays;//日期天数
    /**
     * Compare as "1".equals(studyLength), which also handles an unset null value without throwing.
     */
    private String studyLength;//是否有学习系数是0 1:表示有学习

    public String getDateDays() {
        return dateDays;
    }

    public void setDateDays(String dateDays) {
        this.dateDays = dateDays;
    }

    public String getStudyLength() {
        return studyLength;
    }

    public void setStudyLength(String studyLength) {
        this.studyLength = studyLength;
    }
}
