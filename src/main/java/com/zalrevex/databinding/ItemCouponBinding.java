/*
 * Binds the item_coupon layout: a LinearLayout root with three TextViews and a selection
 * ImageView. inflate creates the tree and bind wraps it, finding children in field order and
 * casting the root to fill rootLayout. The first missing child ends binding with an exception that
 * names its id, so no holder is ever built with a null field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoCoupon;

    @NonNull
    public final TextView priceCoupon;

    @NonNull
    public final TextView reasonCoupon;

    /**
     * The root itself, cast in bind; it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView selectIcon;

    /**
     * Called only from bind, after every lookup succeeded.
     */
    private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView infoCoupon,
            @NonNull TextView priceCoupon, @NonNull TextView reasonCoupon,
            @NonNull LinearLayout rootLayout, @NonNull ImageView selectIcon) {
        this.rootView = rootView;
        this.infoCoupon = infoCoupon;
        this.priceCoupon = priceCoupon;
        this.reasonCoupon = reasonCoupon;
        this.rootLayout = rootLayout;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here. Attaching is left to addView so the inflated root
        // is what gets bound, and addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order info, price, reason, then the select icon. If reasonCoupon is
        // absent, id equals R.id.reasonCoupon at the break, and selectIcon is never looked up.
        missingId: {
            id = R.id.infoCoupon;
            TextView infoCoupon = ViewBindings.findChildViewById(rootView, id);
            if (infoCoupon == null) {
                break missingId;
            }

            id = R.id.priceCoupon;
            TextView priceCoupon = ViewBindings.findChildViewById(rootView, id);
            if (priceCoupon == null) {
                break missingId;
            }

            id = R.id.reasonCoupon;
            TextView reasonCoupon = ViewBindings.findChildViewById(rootView, id);
            if (reasonCoupon == null) {
                break missingId;
            }

            // Because this cast sits between lookups, a root that is not a LinearLayout throws
            // ClassCastException before selectIcon is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.selectIcon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            return new ItemCouponBinding((LinearLayout) rootView, infoCoupon, priceCoupon,
                    reasonCoupon, rootLayout, selectIcon);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
