/*
 * Binds the activity_tablayout layout's ImageView, TabLayout and ViewPager to final fields
 * alongside the ConstraintLayout root. Both inflate methods end in bind, which finds the three ids
 * in order and throws, naming the first absent one, instead of returning an incomplete object.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTablayoutBinding implements ViewBinding {
    /**
     * Root kept private; getRoot returns this same instance on each call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconBackLive;

    @NonNull
    public final TabLayout tabLayoutLive;

    @NonNull
    public final ViewPager viewPager;

    private ActivityTablayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconBackLive, @NonNull TabLayout tabLayoutLive,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.iconBackLive = iconBackLive;
        this.tabLayoutLive = tabLayoutLive;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the root, not the parent, is what bind receives; the parent
        // only lends layout params.
        View root = inflater.inflate(R.layout.activity_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTablayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id below.
        int id;
        // The order iconBackLive, tabLayoutLive, viewPager decides which id is reported when more
        // than one is missing.
        missingId: {
            id = R.id.iconBackLive;
            ImageView iconBackLive = ViewBindings.findChildViewById(rootView, id);
            if (iconBackLive == null) {
                break missingId;
            }

            id = R.id.tabLayoutLive;
            TabLayout tabLayoutLive = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutLive == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; all three children have been confirmed
            // present by now.
            return new ActivityTablayoutBinding((ConstraintLayout) rootView, iconBackLive,
                    tabLayoutLive, viewPager);
        }
        // Looks up the resource name of the id the failed step left behind, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
