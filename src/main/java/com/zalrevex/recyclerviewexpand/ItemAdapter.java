/*
 * Backs an expandable RecyclerView list with one flat list in which each expanded group is
 * followed directly by its children, plus a trailing footer row. None of these methods notify the
 * RecyclerView, so callers must send change notifications after they modify the list.
 */
package com.zalrevex.recyclerviewexpand;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemVH> {
    private ArrayList<ItemBean> mItems = new ArrayList<>();

    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHILD = 2;
    public static final int TYPE_FOOT = 3;

    @Override
    public int getItemCount() {
        // An empty list shows no footer; for example, 4 items give a count of 5.
        return mItems == null || mItems.size() == 0 ? 0 : mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return mItems.get(position).getTypeView();
    }

    public ItemBean getItem(int position) {
        return mItems.get(position);
    }

    public void addItem(ItemBean item) {
        mItems.add(item);
        if (item.isExpand) {
            for (int i = 0; i < item.getSubItems().size(); i++) {
                mItems.add(item.getSubItems().get(i));
            }
        }
    }

    public void addAll(ArrayList<ItemBean> items) {
        mItems.addAll(items);
    }

    public ArrayList<ItemBean> getAllItem() {
        return mItems;
    }

    public void clear() {
        mItems.clear();
    }

    /**
     * Scans the whole list and returns the last item that matches both view type and id, or null
     * if none matches.
     */
    public ItemBean getItem(int type, int id) {
        ItemBean curItem = null;
        for (int i = 0; i < mItems.size(); i++) {
            ItemBean item = mItems.get(i);
            if (item.getTypeView() == type && item.id == id) {
                curItem = item;
            }
        }
        return curItem;
    }

    /**
     * Matches on uniqueId, which each object generates for itself, so item must be an object
     * already in the list. After the replacement, every entry whose parentUniqueId is item's
     * uniqueId is removed, and if item is expanded its current sub-items are reinserted right
     * after it. For example, [G, c1, c2, H] with G collapsed becomes [G, H].
     */
    public void setItem(ItemBean item) {
        int index = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.equals(getItem(i).uniqueId, item.uniqueId))
                index = i;
        }
        getAllItem().set(index, item);
        Iterator<ItemBean> iterator = getAllItem().iterator();
        while (iterator.hasNext()) {
            ItemBean entity = iterator.next();
            if (TextUtils.equals(entity.parentUniqueId, item.uniqueId)) {
                iterator.remove();
            }
        }
        if (item.isExpand && item.getSubItems().size() > 0) {
            //在item后插入子项
            getAllItem().addAll(index + 1, item.getSubItems());
        }

    }
}
