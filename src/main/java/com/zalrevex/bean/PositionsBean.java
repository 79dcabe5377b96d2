/*
 * Holds one job position from the system parameters as an id and a name. Both are plain strings
 * whose setters accept any value.
 */
package com.zalrevex.bean;

/**
 * 系统参数中的岗位
 */
public class PositionsBean {
    private String id;//岗位id
    private String positionName;//岗位名称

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
