/*
 * Gives typed field access to the views of the item_shenpu layout, including a ViewPager and the
 * app's PageIndicatorView. inflate creates the layout and passes its root to bind. bind looks up
 * five child ids in order, uses the root itself as layoutShenpu, and throws if any child is
 * absent. The instance only keeps references; it attaches no adapter and links the indicator to
 * nothing.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.view.PageIndicatorView;

public final class ItemShenpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgItemShenpu;

  /**
   * bind fills this from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutShenpu;

  @NonNull
  public final TextView subtitleShenpu;

  @NonNull
  public final TextView titleShenpu;

  @NonNull
  public final LinearLayout weekRoot;

  /**
   * Typed as the app's PageIndicatorView; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PageIndicatorView weeklyIndicator;

  @NonNull
  public final ViewPager weeklyView;

  private ItemShenpuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgItemShenpu,
      @NonNull ConstraintLayout layoutShenpu, @NonNull TextView subtitleShenpu,
      @NonNull TextView titleShenpu, @NonNull LinearLayout weekRoot,
      @NonNull PageIndicatorView weeklyIndicator, @NonNull ViewPager weeklyView) {
    this.rootView = rootView;
    this.bgItemShenpu = bgItemShenpu;
    this.layoutShenpu = layoutShenpu;
    this.subtitleShenpu = subtitleShenpu;
    this.titleShenpu = titleShenpu;
    this.weekRoot = weekRoot;
    this.weeklyIndicator = weeklyIndicator;
    this.weeklyView = weeklyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if asked for, happens below so the
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_shenpu, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenpuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bgItemShenpu;
      ImageView bgItemShenpu = ViewBindings.findChildViewById(rootView, id);
      if (bgItemShenpu == null) {
        break missingId;
      }

      // No lookup and no id update happen here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, not the NullPointerException below.
      ConstraintLayout layoutShenpu = (ConstraintLayout) rootView;

      id = R.id.subtitleShenpu;
      TextView subtitleShenpu = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShenpu == null) {
        break missingId;
      }

      id = R.id.titleShenpu;
      TextView titleShenpu = ViewBindings.findChildViewById(rootView, id);
      if (titleShenpu == null) {
        break missingId;
      }

      id = R.id.weekRoot;
      LinearLayout weekRoot = ViewBindings.findChildViewById(rootView, id);
      if (weekRoot == null) {
        break missingId;
      }

      // The lookup uses the underscored resource names weekly_indicator and weekly_view, not the
      // camel-case field names. Renaming a field leaves the layout lookup unchanged.
      id = R.id.weekly_indicator;
      PageIndicatorView weeklyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weeklyIndicator == null) {
        break missingId;
      }

      id = R.id.weekly_view;
      ViewPager weeklyView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyView == null) {
        break missingId;
      }

      return new ItemShenpuBinding((ConstraintLayout) rootView, bgItemShenpu, layoutShenpu,
          subtitleShenpu, titleShenpu, weekRoot, weeklyIndicator, weeklyView);
    }
    // id still holds the last id assigned before the break, which is the first child found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
