/*
 * Binds the item_column layout, whose LinearLayout root must contain a TextView with id
 * titleColumn; the holder exposes that text and the root.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleColumn;

    private ItemColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView titleColumn) {
        this.rootView = rootView;
        this.titleColumn = titleColumn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.titleColumn;
            // This is the only required child. If it is absent, bind throws with the message
            // "Missing required view with ID: " followed by the full resource name of titleColumn.
            TextView titleColumn = ViewBindings.findChildViewById(rootView, id);
            if (titleColumn == null) {
                break missingId;
            }

            // The root type is not checked by any lookup, so a root that is not a LinearLayout
            // throws ClassCastException here, only after the title was found.
            return new ItemColumnBinding((LinearLayout) rootView, titleColumn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
