package com.zalrevex.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.utils.Utils;

/**
 * LinearLayoutManager used by every list in the app. Lists are often refilled while a layout pass
 * is pending (a new page replaces the list and notifyDataSetChanged follows later), so the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is caught here instead of
 * crashing the screen; the next layout pass draws the current data.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception still reaches the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The failed pass is only logged, so rows may be stale or missing until the next
            // layout pass.
            Utils.log("MyLog MyLinearLayoutManager", "onLayoutChildren " + e.getMessage());
        }
    }
}
