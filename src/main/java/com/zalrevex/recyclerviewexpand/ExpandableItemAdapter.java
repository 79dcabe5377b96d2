package com.zalrevex.recyclerviewexpand;

/**
 * ItemAdapter whose groups open and close in place: toggle flips a group's isExpand and puts its
 * children right after it, or takes them out, in the flat item list. The caller refreshes the
 * list afterwards (notifyDataSetChanged), since rows are added or removed.
 */
public abstract class ExpandableItemAdapter extends ItemAdapter {

    /**
     * The group must already be in the list (see ItemAdapter.setItem).
     */
    public void toggle(ItemBean group) {
        // The flag changes before setItem, so setItem sees the group's new open or closed state.
        group.isExpand = !group.isExpand;
        setItem(group);
    }
}
