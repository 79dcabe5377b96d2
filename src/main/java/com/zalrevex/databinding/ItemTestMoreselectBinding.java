/*
 * Wraps the item_test_moreselect layout in typed fields. The inflate overloads only build the view
 * tree and pass its root to bind. bind looks up the answerTrue and titleTest text views and the
 * moreSelect linear layout, then calls the private constructor. A binding therefore exists only
 * when all three children were found and the root is a LinearLayout.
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

public final class ItemTestMoreselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTrue;

  @NonNull
  public final LinearLayout moreSelect;

  @NonNull
  public final TextView titleTest;

  private ItemTestMoreselectBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTrue,
      @NonNull LinearLayout moreSelect, @NonNull TextView titleTest) {
    this.rootView = rootView;
    this.answerTrue = answerTrue;
    this.moreSelect = moreSelect;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestMoreselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestMoreselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The optional add happens on the next line, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_test_moreselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestMoreselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing child. For example, if answerTrue is found but moreSelect is not, the message ends
    // in id/moreSelect and titleTest is never searched.
    missingId: {
      id = R.id.answerTrue;
      TextView answerTrue = ViewBindings.findChildViewById(rootView, id);
      if (answerTrue == null) {
        break missingId;
      }

      id = R.id.moreSelect;
      LinearLayout moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.titleTest;
      TextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      return new ItemTestMoreselectBinding((LinearLayout) rootView, answerTrue, moreSelect,
          titleTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
