/*
 * Pairs a cover image URL with a video URL for one showcased student or partner; the class only
 * stores the two Strings.
 */
package com.zalrevex.bean;

/**
 * 优秀学员/合作伙伴
 */
public class GoodStudentEntity {
    private String imgUrl;//封面
    private String videoUrl;//视频地址

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
