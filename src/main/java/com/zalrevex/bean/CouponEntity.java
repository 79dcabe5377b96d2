/*
 * Describes one coupon: its kind, value, spending threshold, applicable order types, expiry and
 * background image, with no pricing logic of its own.
 */
package com.zalrevex.bean;

/**
 * 优惠券
 */
public class CouponEntity {
    private String id;//优惠券id
    /**
     * type decides how faceValue is read: for type 1 a faceValue of 8 means pay eight tenths, so
     * an item of 100 costs 80; for type 2 faceValue is an amount taken off once the total reaches
     * minRange, e.g. 20 off when spending at least 100.
     */
    private int type;//1 折扣券（faceValue 为几折），2 满减券
    private double faceValue;//面值
    private double minRange;//满多少可用
    /**
     * A comma-separated list in one String, so testing whether a coupon applies to an order type
     * means splitting on commas and comparing each part.
     */
    private String useProject;//适用订单类型，逗号分隔
    private String invalidDate;//失效时间
    private String imgUrl;//背景图

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }

    public double getMinRange() {
        return minRange;
    }

    public void setMinRange(double minRange) {
        this.minRange = minRange;
    }

    public String getUseProject() {
        return useProject;
    }

    public void setUseProject(String useProject) {
        this.useProject = useProject;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
