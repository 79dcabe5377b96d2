/*
 * Pairs a position category id with its name. Both are strings held behind plain accessors that do
 * no checking.
 */
package com.zalrevex.bean;

/**
 * 职位分类（职位池）
 */
public class PositionPoolEntity {
    private String id;//职位分类id
    private String positionName;//职位分类名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
