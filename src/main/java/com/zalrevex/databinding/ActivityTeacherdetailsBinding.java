/*
 * Holds typed references to eleven child views of the activity_teacherdetails layout, among them a
 * Button, a RoundedImageView, a TabLayout and a ViewPager, plus its ConstraintLayout root.
 * Inflating through either inflate method, or binding a tree already built, ends in bind. bind
 * resolves each id in a fixed order and calls the private constructor only once all are found. The
 * first absent id stops the process with an exception naming it. Fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityTeacherdetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final TextView countFans;

    @NonNull
    public final RoundedImageView headIcon;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final View lineClass;

    @NonNull
    public final TabLayout tableLayout;

    @NonNull
    public final ImageView teacherBg;

    @NonNull
    public final TextView teacherIntroduce;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so the only way in is bind, which has already confirmed each argument is present.
     */
    private ActivityTeacherdetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnFollow, @NonNull TextView countFans, @NonNull RoundedImageView headIcon,
            @NonNull ImageView iconBack, @NonNull ImageView imgShare, @NonNull View lineClass,
            @NonNull TabLayout tableLayout, @NonNull ImageView teacherBg,
            @NonNull TextView teacherIntroduce, @NonNull TextView teacherName,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.countFans = countFans;
        this.headIcon = headIcon;
        this.iconBack = iconBack;
        this.imgShare = imgShare;
        this.lineClass = lineClass;
        this.tableLayout = tableLayout;
        this.teacherBg = teacherBg;
        this.teacherIntroduce = teacherIntroduce;
        this.teacherName = teacherName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so inflate returns the layout root; any parent only contributes layout
        // params for it.
        View root = inflater.inflate(R.layout.activity_teacherdetails, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        // Whether attached or not, the same root goes to bind, so the fields refer to views in
        // that tree.
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherdetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id below.
        int id;
        // Before each lookup, id is set to the view about to be searched, so the value left on a
        // break is that view's id. With btnFollow present but countFans missing, id holds
        // R.id.countFans when the block is left.
        missingId: {
            id = R.id.btnFollow;
            Button btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.countFans;
            TextView countFans = ViewBindings.findChildViewById(rootView, id);
            if (countFans == null) {
                break missingId;
            }

            id = R.id.headIcon;
            RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.iconBack;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.lineClass;
            View lineClass = ViewBindings.findChildViewById(rootView, id);
            if (lineClass == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.teacherBg;
            ImageView teacherBg = ViewBindings.findChildViewById(rootView, id);
            if (teacherBg == null) {
                break missingId;
            }

            id = R.id.teacherIntroduce;
            TextView teacherIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (teacherIntroduce == null) {
                break missingId;
            }

            id = R.id.teacherName;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Built only after all eleven lookups pass. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ActivityTeacherdetailsBinding((ConstraintLayout) rootView, btnFollow,
                    countFans, headIcon, iconBack, imgShare, lineClass, tableLayout, teacherBg,
                    teacherIntroduce, teacherName, viewPager);
        }
        // Maps the saved int id back to its package:type/entry name, so the message shows a
        // resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. Throwing here means a layout
        // missing a required view never yields a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
