/*
 * Binds the item_classteacher layout and exposes a RoundedImageView, a name TextView and the
 * LinearLayout root. Either inflate overload inflates the layout and passes it to bind, and bind
 * can also wrap an existing tree. Both children must be present; the first one missing ends
 * binding with an exception that carries its resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClassteacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView headIcon;

    /**
     * Not a separate child: bind stores the cast root here, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout teacherItemLayout;

    @NonNull
    public final TextView teacherName;

    private ItemClassteacherBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView headIcon, @NonNull LinearLayout teacherItemLayout,
            @NonNull TextView teacherName) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.teacherItemLayout = teacherItemLayout;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassteacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassteacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value while parent still supplies layout
        // params. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_classteacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassteacherBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // The block exits by break on the first missing child, with id left at that child's id. If
        // headIcon is found but teacherName is not, the message below names teacherName.
        missingId: {
            id = R.id.headIcon;
            RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after headIcon has already
            // been found.
            LinearLayout teacherItemLayout = (LinearLayout) rootView;

            id = R.id.teacherName;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            return new ItemClassteacherBinding((LinearLayout) rootView, headIcon,
                    teacherItemLayout, teacherName);
        }
        // getResourceName gives the full resource name, so the message identifies the layout
        // entry, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
