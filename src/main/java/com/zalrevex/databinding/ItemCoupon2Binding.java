/*
 * Binds the item_coupon2 layout: a ConstraintLayout root holding a background image, an info
 * LinearLayout, a plain divider view and five TextViews. inflate creates the tree and passes it to
 * bind, which looks up all eight children by id in field order. Unlike holders that store the root
 * twice, every public field here comes from an id lookup, and the root is reachable only through
 * getRoot. A missing child stops binding with an exception that names it.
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

public final class ItemCoupon2Binding implements ViewBinding {
    /**
     * Reached only through getRoot; no public field refers to the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView couponBg;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Typed as plain View, so any kind of view with id line satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView priceCoupon;

    @NonNull
    public final TextView rangeCoupon;

    @NonNull
    public final TextView termCoupon;

    @NonNull
    public final TextView timeCoupon;

    @NonNull
    public final TextView typeCoupon;

    /**
     * Called only from bind, after all eight lookups have returned views.
     */
    private ItemCoupon2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponBg,
            @NonNull LinearLayout infoLayout, @NonNull View line, @NonNull TextView priceCoupon,
            @NonNull TextView rangeCoupon, @NonNull TextView termCoupon,
            @NonNull TextView timeCoupon, @NonNull TextView typeCoupon) {
        this.rootView = rootView;
        this.couponBg = couponBg;
        this.infoLayout = infoLayout;
        this.line = line;
        this.priceCoupon = priceCoupon;
        this.rangeCoupon = rangeCoupon;
        this.termCoupon = termCoupon;
        this.timeCoupon = timeCoupon;
        this.typeCoupon = typeCoupon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoupon2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params, and false keeps the
        // inflated root as the return value. A true attachToParent then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_coupon2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoupon2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // id is reassigned before each lookup, so on a break it holds the failing id. For example,
        // if couponBg, infoLayout and line exist but priceCoupon does not, the loop of checks
        // stops there, and the later views are never searched for.
        missingId: {
            id = R.id.couponBg;
            ImageView couponBg = ViewBindings.findChildViewById(rootView, id);
            if (couponBg == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.priceCoupon;
            TextView priceCoupon = ViewBindings.findChildViewById(rootView, id);
            if (priceCoupon == null) {
                break missingId;
            }

            id = R.id.rangeCoupon;
            TextView rangeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rangeCoupon == null) {
                break missingId;
            }

            id = R.id.termCoupon;
            TextView termCoupon = ViewBindings.findChildViewById(rootView, id);
            if (termCoupon == null) {
                break missingId;
            }

            id = R.id.timeCoupon;
            TextView timeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (timeCoupon == null) {
                break missingId;
            }

            id = R.id.typeCoupon;
            TextView typeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (typeCoupon == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all lookups, so a root of another type fails
            // with ClassCastException only once every child was found.
            return new ItemCoupon2Binding((ConstraintLayout) rootView, couponBg, infoLayout, line,
                    priceCoupon, rangeCoupon, termCoupon, timeCoupon, typeCoupon);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
