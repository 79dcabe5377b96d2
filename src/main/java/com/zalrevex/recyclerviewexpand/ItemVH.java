/*
 * Base view holder built from a ViewBinding's root view, with subclasses reporting their row type.
 */
package com.zalrevex.recyclerviewexpand;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ItemVH extends RecyclerView.ViewHolder{
    public ItemVH(ViewBinding itemViewBinding) {
        super(itemViewBinding.getRoot());
    }

    public abstract int getType();

}
