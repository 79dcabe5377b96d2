/*
 * Ties the views of the activity_store layout to typed final fields so callers reach them without
 * their own id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an existing view tree to bind. Both routes end in bind, which resolves every child id
 * in a fixed order and only then calls the private constructor. The object holds references and
 * nothing else, and none of its fields change after construction. If any expected id is missing
 * from the tree, bind throws rather than returning a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityStoreBinding implements ViewBinding {
    /**
     * Top of the bound tree, private and reached through getRoot. bind fills it by casting the
     * view it was given, and every public field below is looked up under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView btnGaojishejishi;

    @NonNull
    public final RoundedImageView btnGaojiyingxiaoshi;

    @NonNull
    public final RoundedImageView btnjiajushejishi;

    @NonNull
    public final RoundedImageView btnjinpaidianzhang;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView historyMotto;

    @NonNull
    public final ImageView historystoreBg;

    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Holds a nested binding rather than a raw view, so the inner views of the noDataLayout
     * subtree are reached through this object's own fields.
     */
    @NonNull
    public final LayoutNoDataBinding noDataLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already stopped on any missing view.
     * The constructor stores the references and checks nothing itself.
     */
    private ActivityStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView btnGaojishejishi,
            @NonNull RoundedImageView btnGaojiyingxiaoshi,
            @NonNull RoundedImageView btnjiajushejishi,
            @NonNull RoundedImageView btnjinpaidianzhang, @NonNull TextView content,
            @NonNull TextView historyMotto, @NonNull ImageView historystoreBg,
            @NonNull LinearLayout layoutBg, @NonNull View line1, @NonNull View line2,
            @NonNull ConstraintLayout listLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull LayoutNoDataBinding noDataLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnGaojishejishi = btnGaojishejishi;
        this.btnGaojiyingxiaoshi = btnGaojiyingxiaoshi;
        this.btnjiajushejishi = btnjiajushejishi;
        this.btnjinpaidianzhang = btnjinpaidianzhang;
        this.content = content;
        this.historyMotto = historyMotto;
        this.historystoreBg = historystoreBg;
        this.layoutBg = layoutBg;
        this.line1 = line1;
        this.line2 = line2;
        this.listLayout = listLayout;
        this.nestedScrollView = nestedScrollView;
        this.noDataLayout = noDataLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. Attaching is
        // done by hand below, which keeps the inflated layout root, not the parent, as the view
        // handed to bind.
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so attaching
        // needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, and the returned fields point at the same views that now
        // sit in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id below.
        int id;
        // Each step stores the id before its lookup, so after a break the id names the view that
        // was not found. The order also decides which view is reported when several are missing:
        // with content and titleBar both gone, the message names content.
        missingId: {
            id = R.id.btnGaojishejishi;
            RoundedImageView btnGaojishejishi = ViewBindings.findChildViewById(rootView, id);
            if (btnGaojishejishi == null) {
                break missingId;
            }

            id = R.id.btnGaojiyingxiaoshi;
            RoundedImageView btnGaojiyingxiaoshi = ViewBindings.findChildViewById(rootView, id);
            if (btnGaojiyingxiaoshi == null) {
                break missingId;
            }

            id = R.id.btnjiajushejishi;
            RoundedImageView btnjiajushejishi = ViewBindings.findChildViewById(rootView, id);
            if (btnjiajushejishi == null) {
                break missingId;
            }

            id = R.id.btnjinpaidianzhang;
            RoundedImageView btnjinpaidianzhang = ViewBindings.findChildViewById(rootView, id);
            if (btnjinpaidianzhang == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.historyMotto;
            TextView historyMotto = ViewBindings.findChildViewById(rootView, id);
            if (historyMotto == null) {
                break missingId;
            }

            id = R.id.historystoreBg;
            ImageView historystoreBg = ViewBindings.findChildViewById(rootView, id);
            if (historystoreBg == null) {
                break missingId;
            }

            id = R.id.layoutBg;
            LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.listLayout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // The child found as a plain View is wrapped by LayoutNoDataBinding.bind, so its inner
            // views are resolved before the remaining lookups here run.
            LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast still needs rootView to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityStoreBinding((ConstraintLayout) rootView, btnGaojishejishi,
                    btnGaojiyingxiaoshi, btnjiajushejishi, btnjinpaidianzhang, content,
                    historyMotto, historystoreBg, layoutBg, line1, line2, listLayout,
                    nestedScrollView, binding_noDataLayout, swipeRefreshLayout, titleBar);
        }
        // The local String can share the label's name because Java keeps labels apart from
        // variables. getResourceName turns the int id into a name in package:type/entry form; for
        // a missing historyMotto, one ending in id/historyMotto.
        String missingId = rootView.getResources().getResourceName(id);
        // The readable name is appended to the message, so a layout without a required view fails
        // here at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
