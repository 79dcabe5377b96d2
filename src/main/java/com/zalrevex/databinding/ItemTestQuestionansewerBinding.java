/*
 * Binds the item_test_questionansewer layout, whose root is a ConstraintLayout, to typed fields:
 * the text views answerTrue and titleTest and the editable contentTest field. The inflate
 * overloads only create the tree and defer to bind. That makes bind the single check that all
 * three children are present. Beyond holding the references, the binding does no work of its own.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemTestQuestionansewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTrue;

  /**
   * Typed as EditText, so unlike the two TextView fields its content can be edited in the view and
   * read back through this reference.
   */
  @NonNull
  public final EditText contentTest;

  @NonNull
  public final TextView titleTest;

  private ItemTestQuestionansewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTrue, @NonNull EditText contentTest, @NonNull TextView titleTest) {
    this.rootView = rootView;
    this.answerTrue = answerTrue;
    this.contentTest = contentTest;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestQuestionansewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestQuestionansewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added by hand afterwards, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_questionansewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestQuestionansewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If contentTest is missing, id is R.id.contentTest when the block is left, and the exception
    // message ends in id/contentTest. In that case titleTest is never searched.
    missingId: {
      id = R.id.answerTrue;
      TextView answerTrue = ViewBindings.findChildViewById(rootView, id);
      if (answerTrue == null) {
        break missingId;
      }

      id = R.id.contentTest;
      EditText contentTest = ViewBindings.findChildViewById(rootView, id);
      if (contentTest == null) {
        break missingId;
      }

      id = R.id.titleTest;
      TextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      return new ItemTestQuestionansewerBinding((ConstraintLayout) rootView, answerTrue, contentTest,
          titleTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
