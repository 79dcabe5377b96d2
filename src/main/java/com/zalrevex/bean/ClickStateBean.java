package com.zalrevex.bean;

/**
 * 可点选的标签（搜索热词、历史、筛选项、兴趣标签）。
 */
public class ClickStateBean {
    private String name;//显示的文字
    private boolean selected;//是否选中
    /**
     * True for a single-choice list (picking one item clears the others), false when several
     * items may be selected together.
     */
    private boolean singleSelect;//是否单选

    /**
     * Starts unselected and single-select.
     */
    public ClickStateBean(String name) {
        this(name, false);
    }

    /**
     * Always single-select. Use the three-argument constructor for an item in a multi-select list.
     */
    public ClickStateBean(String name, boolean selected) {
        this(name, selected, true);
    }

    public ClickStateBean(String name, boolean selected, boolean singleSelect) {
        this.name = name;
        this.selected = selected;
        this.singleSelect = singleSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
}
