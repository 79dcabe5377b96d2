/*
 * Wraps the study center's training data: one TrainingBean holding two lists of PdfDataBean, each
 * null until set.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 学习中心
 */
public class StudyCenterBean {

    /**
     * Held per instance, so each StudyCenterBean keeps its own training value.
     */
    private TrainingBean training;

    public TrainingBean getTraining() {
        return training;
    }


    public void setTraining(TrainingBean training) {
        this.training = training;
    }

    /**
     * Non-static inner class, so an instance can only be made through an enclosing
     * StudyCenterBean, as in outer.new TrainingBean().
     */
    public class TrainingBean {
        private List<PdfDataBean> pdf;//课程
        private List<PdfDataBean> course;//视频

        public List<PdfDataBean> getPdf() {
            return pdf;
        }

        public void setPdf(List<PdfDataBean> pdf) {
            this.pdf = pdf;
        }

        public List<PdfDataBean> getCourse() {
            return course;
        }

        public void setCourse(List<PdfDataBean> course) {
            this.course = course;
        }
    }

}
