/*
 * Gives typed access to the item_test_singleselect layout: its LinearLayout root, the answerTrue
 * and titleTest text views, and the singleSelectRG radio group. inflate creates the tree from the
 * layout resource and passes the root to bind. bind looks up the three children in turn and builds
 * the binding only when all of them exist. The radio group is exposed as found, so any buttons
 * inside it are reached through it, not through fields here.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemTestSingleselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTrue;

  @NonNull
  public final RadioGroup singleSelectRG;

  @NonNull
  public final TextView titleTest;

  private ItemTestSingleselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTrue, @NonNull RadioGroup singleSelectRG,
      @NonNull TextView titleTest) {
    this.rootView = rootView;
    this.answerTrue = answerTrue;
    this.singleSelectRG = singleSelectRG;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSingleselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result has no parent, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSingleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_singleselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSingleselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the throw below. The order answerTrue,
    // singleSelectRG, titleTest decides which ID is reported when several are absent.
    missingId: {
      id = R.id.answerTrue;
      TextView answerTrue = ViewBindings.findChildViewById(rootView, id);
      if (answerTrue == null) {
        break missingId;
      }

      id = R.id.singleSelectRG;
      RadioGroup singleSelectRG = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectRG == null) {
        break missingId;
      }

      id = R.id.titleTest;
      TextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      return new ItemTestSingleselectBinding((LinearLayout) rootView, answerTrue, singleSelectRG,
          titleTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
