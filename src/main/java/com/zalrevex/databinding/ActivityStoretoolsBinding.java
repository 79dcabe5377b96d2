/*
 * Binds six child views of the activity_storetools layout (two RelativeLayouts, an ImageView, a
 * plain View, a TabLayout and a ViewPager) to final fields, plus the ConstraintLayout root. Both
 * inflate methods funnel into bind, which checks each id in declaration order and builds the
 * object only when all are present; otherwise it throws, naming the first absent id. Pairing the
 * TabLayout with the ViewPager is left to callers, since the binding holds references only.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStoretoolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout backTitleBar;

    @NonNull
    public final ImageView iconBackTitleBar;

    @NonNull
    public final View lineTitlebar;

    @NonNull
    public final RelativeLayout rightTitleBar;

    @NonNull
    public final TabLayout tableLayout;

    @NonNull
    public final ViewPager viewpage;

    /**
     * Only bind calls this, after every reference has been found present.
     */
    private ActivityStoretoolsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout backTitleBar, @NonNull ImageView iconBackTitleBar,
            @NonNull View lineTitlebar, @NonNull RelativeLayout rightTitleBar,
            @NonNull TabLayout tableLayout, @NonNull ViewPager viewpage) {
        this.rootView = rootView;
        this.backTitleBar = backTitleBar;
        this.iconBackTitleBar = iconBackTitleBar;
        this.lineTitlebar = lineTitlebar;
        this.rightTitleBar = rightTitleBar;
        this.tableLayout = tableLayout;
        this.viewpage = viewpage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoretoolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoretoolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it lends layout params to the root, while attaching stays under
        // the attachToParent flag below. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_storetools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoretoolsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id below.
        int id;
        missingId: {
            id = R.id.backTitleBar;
            RelativeLayout backTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (backTitleBar == null) {
                break missingId;
            }

            id = R.id.iconBackTitleBar;
            ImageView iconBackTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (iconBackTitleBar == null) {
                break missingId;
            }

            // The resource id is line_titlebar while the field is lineTitlebar, so an error for
            // this view shows the underscored name, not the field's.
            id = R.id.line_titlebar;
            View lineTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (lineTitlebar == null) {
                break missingId;
            }

            id = R.id.rightTitleBar;
            RelativeLayout rightTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleBar == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.viewpage;
            ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
            if (viewpage == null) {
                break missingId;
            }

            // Built only after all six lookups succeed. The cast requires the passed root to be a
            // ConstraintLayout.
            return new ActivityStoretoolsBinding((ConstraintLayout) rootView, backTitleBar,
                    iconBackTitleBar, lineTitlebar, rightTitleBar, tableLayout, viewpage);
        }
        // Turns the saved id, the one from the first failed lookup in the order above, into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
