/*
 * Binds the item_coupon3 layout: a ConstraintLayout root with a background image, two text fields,
 * a LinearLayout and a type label. Both inflate overloads end in bind, which looks up each of the
 * five children by id in field order and builds the holder only if all of them are found. The root
 * is exposed only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemCoupon3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView couponBg;

    @NonNull
    public final TextView infoCoupon;

    /**
     * Found by the id layout, so this is a child view and not the root itself.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView priceCoupon;

    @NonNull
    public final TextView typeCoupon;

    /**
     * Only bind calls this, with every argument already checked for null.
     */
    private ItemCoupon3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponBg,
            @NonNull TextView infoCoupon, @NonNull LinearLayout layout,
            @NonNull TextView priceCoupon, @NonNull TextView typeCoupon) {
        this.rootView = rootView;
        this.couponBg = couponBg;
        this.infoCoupon = infoCoupon;
        this.layout = layout;
        this.priceCoupon = priceCoupon;
        this.typeCoupon = typeCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoupon3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoupon3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item root rather than parent. Attaching is done by
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoupon3Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // On the first null lookup the block is left with id holding that lookup's id. If couponBg
        // and infoCoupon exist but layout does not, the message names layout, and priceCoupon and
        // typeCoupon are not searched for.
        missingId: {
            id = R.id.couponBg;
            ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
            if (couponBg == null) {
                break missingId;
            }

            id = R.id.infoCoupon;
            TextView infoCoupon = ViewBindings.findChildViewById(rootView, id);
            if (infoCoupon == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.priceCoupon;
            TextView priceCoupon = ViewBindings.findChildViewById(rootView, id);
            if (priceCoupon == null) {
                break missingId;
            }

            id = R.id.typeCoupon;
            TextView typeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (typeCoupon == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all five children were found.
            return new ItemCoupon3Binding((ConstraintLayout) rootView, couponBg, infoCoupon, layout,
                    priceCoupon, typeCoupon);
        }
        // The resource name, not the raw number, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
