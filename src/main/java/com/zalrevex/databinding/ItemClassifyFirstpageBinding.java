/*
 * Binds the item_classify_firstpage layout and gives typed access to an icon, a title and the root
 * LinearLayout. inflate creates the tree and hands it to bind, and bind can also take a tree
 * inflated elsewhere. Lookups run in field order, and the first absent child stops binding with an
 * exception that names its id.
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

public final class ItemClassifyFirstpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconClassifyFP;

    /**
     * Same object as rootView: bind fills it by casting the root, not by searching for an id.
     */
    @NonNull
    public final LinearLayout layoutClassifyFP;

    @NonNull
    public final TextView titleClassifyFP;

    private ItemClassifyFirstpageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconClassifyFP, @NonNull LinearLayout layoutClassifyFP,
            @NonNull TextView titleClassifyFP) {
        this.rootView = rootView;
        this.iconClassifyFP = iconClassifyFP;
        this.layoutClassifyFP = layoutClassifyFP;
        this.titleClassifyFP = titleClassifyFP;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifyFirstpageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifyFirstpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the root's layout params. Attaching is left to addView so
        // that inflate returns the item root, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_classify_firstpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyFirstpageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // id is updated before each lookup so that, after a break, the throw below reports the
        // missing view. For example, if the icon is found but there is no titleClassifyFP child,
        // the message names titleClassifyFP.
        missingId: {
            id = R.id.iconClassifyFP;
            ImageView iconClassifyFP = ViewBindings.findChildViewById(rootView, id);
            if (iconClassifyFP == null) {
                break missingId;
            }

            // Casting here means a root that is not a LinearLayout throws ClassCastException
            // before the title is looked up.
            LinearLayout layoutClassifyFP = (LinearLayout) rootView;

            id = R.id.titleClassifyFP;
            TextView titleClassifyFP = ViewBindings.findChildViewById(rootView, id);
            if (titleClassifyFP == null) {
                break missingId;
            }

            return new ItemClassifyFirstpageBinding((LinearLayout) rootView, iconClassifyFP,
                    layoutClassifyFP, titleClassifyFP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
