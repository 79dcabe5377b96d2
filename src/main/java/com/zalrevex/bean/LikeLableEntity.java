/*
 * Forms a tree of interest labels in which a group and its labels share one type, plus a local
 * selected flag on each node.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 兴趣标签分组，分组下的 labelList 也是本类。
 */
public class LikeLableEntity {
    private String id;//标签id
    private String name;//名称
    /**
     * Recursive by type, so code walking it must stop at a null labelList; nothing here limits the
     * depth.
     */
    private List<LikeLableEntity> labelList;//分组下的标签
    /**
     * Client-only state that defaults to false on a freshly parsed node.
     */
    private boolean selected;//是否选中（本地状态）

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

    public List<LikeLableEntity> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LikeLableEntity> labelList) {
        this.labelList = labelList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
