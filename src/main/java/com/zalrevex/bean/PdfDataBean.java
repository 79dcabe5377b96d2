package com.zalrevex.bean;

/**
 * 学习中心的课程/视频条目（StudyCenterBean.TrainingBean 的列表项）；no screen reads its fields.
 */
public class PdfDataBean {
}
