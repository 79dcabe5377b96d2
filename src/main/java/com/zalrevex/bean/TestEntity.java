/*
 * Holds one exam paper: its question list, an int total score, and per-type scores for single
 * choice, multiple choice and true/false questions plus a combined score, all as plain fields with
 * accessors.
 */
package com.zalrevex.bean;

import java.util.ArrayList;

// 考试试卷实体类
public class TestEntity {
    private ArrayList<TestQuestionsEntity> homeworkVOList;//考试试卷
    /**
     * Only the total score is an int, defaulting to 0 when unset; the per-type scores are strings,
     * so summing them needs parsing, and Integer.parseInt throws on null or non-numeric text.
     */
    private int  totalScores;//总分
    private String singleScores;//单选 分数
    private String moreScores;//多选 分数
    private String jdScores;//判断 分数
    private String schemeScores;//聚合分数

    public String getSingleScores() {
        return singleScores;
    }

    public void setSingleScores(String singleScores) {
        this.singleScores = singleScores;
    }

    public String getMoreScores() {
        return moreScores;
    }

    public void setMoreScores(String moreScores) {
        this.moreScores = moreScores;
    }

    public String getJdScores() {
        return jdScores;
    }

    public void setJdScores(String jdScores) {
        this.jdScores = jdScores;
    }

    public String getSchemeScores() {
        return schemeScores;
    }

    public void setSchemeScores(String schemeScores) {
        this.schemeScores = schemeScores;
    }

    public int getTotalScores() {
        return totalScores;
    }

    public void setTotalScores(int totalScores) {
        this.totalScores = totalScores;
    }

    public ArrayList<TestQuestionsEntity> getHomeworkVOList() {
        return homeworkVOList;
    }

    public void setHomeworkVOList(ArrayList<TestQuestionsEntity> homeworkVOList) {
        this.homeworkVOList = homeworkVOList;
    }
}
