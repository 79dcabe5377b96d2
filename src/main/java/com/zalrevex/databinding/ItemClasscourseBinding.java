/*
 * Holds typed references to the views of the item_classcourse layout so callers can reach them
 * without repeated id lookups. The two inflate methods create the tree and pass it to bind, and
 * bind also accepts a tree inflated elsewhere. bind finds every required child by id, in field
 * order, and builds the holder through the private constructor only when all of them exist. The
 * root ConstraintLayout is held twice: as rootView, which getRoot returns, and as the public
 * layoutRootCourse. All fields are final, so a holder always points at the views found when bind
 * ran.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClasscourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countStudyCourse;

    /**
     * Not found by id: bind casts the root itself and stores it here, so this is the same object
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutRootCourse;

    @NonNull
    public final View lineItemCourse;

    @NonNull
    public final RelativeLayout lockLayout;

    @NonNull
    public final TextView priceCourse;

    @NonNull
    public final LinearLayout rightLayoutCourse;

    @NonNull
    public final RoundedImageView systemMsgIcon;

    @NonNull
    public final TextView tvCourseSubTitle;

    @NonNull
    public final TextView tvCourseTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no argument is
     * null.
     */
    private ItemClasscourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countStudyCourse,
            @NonNull ConstraintLayout layoutRootCourse,
            @NonNull View lineItemCourse,
            @NonNull RelativeLayout lockLayout,
            @NonNull TextView priceCourse,
            @NonNull LinearLayout rightLayoutCourse,
            @NonNull RoundedImageView systemMsgIcon,
            @NonNull TextView tvCourseSubTitle,
            @NonNull TextView tvCourseTitle) {
        this.rootView = rootView;
        this.countStudyCourse = countStudyCourse;
        this.layoutRootCourse = layoutRootCourse;
        this.lineItemCourse = lineItemCourse;
        this.lockLayout = lockLayout;
        this.priceCourse = priceCourse;
        this.rightLayoutCourse = rightLayoutCourse;
        this.systemMsgIcon = systemMsgIcon;
        this.tvCourseSubTitle = tvCourseSubTitle;
        this.tvCourseTitle = tvCourseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClasscourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClasscourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false so the call returns the inflated root rather than the parent,
        // and attaching is done below. When attachToParent is true, parent must not be null or
        // addView fails.
        View root = inflater.inflate(R.layout.item_classcourse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClasscourseBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // The labeled block gives lookup failures a single exit. Each break skips the return and
        // falls through to the throw, and id still holds the id that was not found. For example,
        // if countStudyCourse and lineItemCourse are found but lockLayout is not, id equals
        // R.id.lockLayout when the block ends, and the message names that resource.
        missingId: {
            id = R.id.countStudyCourse;
            // findChildViewById searches only the root's descendants, never the root itself, and
            // returns null when the root is not a ViewGroup.
            TextView countStudyCourse = ViewBindings.findChildViewById(rootView, id);
            if (countStudyCourse == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, not the missing-view error.
            ConstraintLayout layoutRootCourse = (ConstraintLayout) rootView;

            id = R.id.lineItemCourse;
            View lineItemCourse = ViewBindings.findChildViewById(rootView, id);
            if (lineItemCourse == null) {
                break missingId;
            }

            id = R.id.lockLayout;
            RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
            if (lockLayout == null) {
                break missingId;
            }

            id = R.id.priceCourse;
            TextView priceCourse = ViewBindings.findChildViewById(rootView, id);
            if (priceCourse == null) {
                break missingId;
            }

            id = R.id.rightLayoutCourse;
            LinearLayout rightLayoutCourse = ViewBindings.findChildViewById(rootView, id);
            if (rightLayoutCourse == null) {
                break missingId;
            }

            id = R.id.systemMsgIcon;
            RoundedImageView systemMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (systemMsgIcon == null) {
                break missingId;
            }

            id = R.id.tvCourseSubTitle;
            TextView tvCourseSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseSubTitle == null) {
                break missingId;
            }

            id = R.id.tvCourseTitle;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded.
            return new ItemClasscourseBinding((ConstraintLayout) rootView, countStudyCourse,
                    layoutRootCourse, lineItemCourse, lockLayout, priceCourse, rightLayoutCourse,
                    systemMsgIcon, tvCourseSubTitle, tvCourseTitle);
        }
        // Turns the numeric id into its full resource name so the message is readable; the
        // exception type is NullPointerException even though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
