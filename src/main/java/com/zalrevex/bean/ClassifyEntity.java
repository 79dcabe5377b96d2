/*
 * Describes one category entry with its names and icon. The icon comes either from a bundled
 * resource or from a URL, and check is client-only selection state.
 */
package com.zalrevex.bean;

/**
 * 分类/图标入口
 */
public class ClassifyEntity {
    private String id;//分类id
    private String name;//分类名称
    private String labelName;//标签名称
    private String labelUrl;//图标地址
    /**
     * An int field defaults to 0, so an entry built without setting it falls back to the network
     * icon in labelUrl.
     */
    private int labelResourceId;//本地图标资源id，0 表示使用网络图标
    private int type;//类型
    /**
     * Defaults to false for a new or freshly parsed entry; the flag is only ever changed on the
     * client.
     */
    private boolean check;//是否选中（本地状态）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public int getLabelResourceId() {
        return labelResourceId;
    }

    public void setLabelResourceId(int labelResourceId) {
        this.labelResourceId = labelResourceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
