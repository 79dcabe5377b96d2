/*
 * Node of the expandable list: a group owns its sub-items, and addSubItem tags each one with the
 * group's uniqueId so the adapter can find and remove them.
 */
package com.zalrevex.recyclerviewexpand;

import java.util.ArrayList;
import java.util.UUID;

public abstract class ItemBean{
    public String parentUniqueId = null;//子item时，记录父类唯一标识id
    public boolean isExpand;//当前item是否展开了子item
    public final String uniqueId = UUID.randomUUID().toString();//每个分组的唯一标识id
    public int id;//当前分组的业务id
    public int position;//当前分组所属父容器中的位置
    private ArrayList<ItemBean> items = new ArrayList<>();

    public abstract int getTypeView();

    public void addSubItem(ItemBean entity) {
        entity.parentUniqueId = uniqueId;
        items.add(entity);
    }

    public void clearSubItems() {
        items.clear();
    }

    public ArrayList<ItemBean> getSubItems() {
        return items;
    }

}
