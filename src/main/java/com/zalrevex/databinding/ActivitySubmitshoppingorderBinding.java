/*
 * Maps the activity_submitshoppingorder layout to eleven typed fields, among them an EditText,
 * text views, image views, a RoundedImageView and a TitleBar, plus the ConstraintLayout root.
 * Callers inflate through either inflate method or hand an existing tree to bind. All paths reach
 * bind, which looks up the ids in a fixed order and constructs the object only when none is
 * absent. The object only holds references; reading or changing the views is left to whoever owns
 * the binding.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySubmitshoppingorderBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot and set by casting the view that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView countAllIntegral;

    @NonNull
    public final EditText countGoods;

    @NonNull
    public final TextView countIntegral;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView minusIcon;

    @NonNull
    public final TextView pay;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private and reached only from bind, so every argument has already been checked as non-null
     * by the lookups there.
     */
    private ActivitySubmitshoppingorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addIcon, @NonNull TextView address,
            @NonNull TextView countAllIntegral, @NonNull EditText countGoods,
            @NonNull TextView countIntegral, @NonNull RoundedImageView cover,
            @NonNull TextView goodsName, @NonNull ConstraintLayout layout,
            @NonNull ImageView minusIcon, @NonNull TextView pay, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.address = address;
        this.countAllIntegral = countAllIntegral;
        this.countGoods = countGoods;
        this.countIntegral = countIntegral;
        this.cover = cover;
        this.goodsName = goodsName;
        this.layout = layout;
        this.minusIcon = minusIcon;
        this.pay = pay;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitshoppingorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach, leaving placement of getRoot to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitshoppingorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root itself; a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_submitshoppingorder, parent, false);
        // Attaching happens by hand and needs a non-null parent; a true flag with a null parent
        // throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitshoppingorderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id below.
        int id;
        // Every lookup writes id first, so when a view is absent, id holds that view's resource id
        // on leaving the block. For example, if address and pay are both missing, address is
        // checked first and is the one reported.
        missingId: {
            id = R.id.addIcon;
            ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.countAllIntegral;
            TextView countAllIntegral = ViewBindings.findChildViewById(rootView, id);
            if (countAllIntegral == null) {
                break missingId;
            }

            id = R.id.countGoods;
            // If the view under this id is not an EditText, the assignment from the generic lookup
            // throws ClassCastException rather than breaking out.
            EditText countGoods = ViewBindings.findChildViewById(rootView, id);
            if (countGoods == null) {
                break missingId;
            }

            id = R.id.countIntegral;
            TextView countIntegral = ViewBindings.findChildViewById(rootView, id);
            if (countIntegral == null) {
                break missingId;
            }

            id = R.id.cover;
            RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.goodsName;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.minusIcon;
            ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
            if (minusIcon == null) {
                break missingId;
            }

            id = R.id.pay;
            TextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all eleven views were found. The cast fails with
            // ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivitySubmitshoppingorderBinding((ConstraintLayout) rootView, addIcon,
                    address, countAllIntegral, countGoods, countIntegral, cover, goodsName, layout,
                    minusIcon, pay, titleBar);
        }
        // Converts the id left by the failed step into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException at bind time, with the resource name
        // after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
