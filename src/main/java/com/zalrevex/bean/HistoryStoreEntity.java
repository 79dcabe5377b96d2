/*
 * Describes one hall-of-fame position with an id, an image URL and a position name, all Strings
 * behind plain accessors.
 */
package com.zalrevex.bean;

/**
 * 名人堂岗位
 */
public class HistoryStoreEntity {
    /**
     * Identifier of the position; it is a String, so compare it with equals rather than ==.
     */
    private String id;
    private String imgUrl;//图片
    private String positionName;//岗位名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
