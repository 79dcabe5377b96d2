/*
 * Binds the dialog_reward_orther_live layout to six typed child references and its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves the
 * children by ID in declaration order and constructs the holder only when every one is present.
 * Text input is available through edittextOrtherCoins, an EditText; the other children are held
 * only as references, and no listeners or values are set here.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogRewardOrtherLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleOrtherCoins;

  @NonNull
  public final TextView confirmOrtherCoins;

  @NonNull
  public final LinearLayout edittextLayout;

  /**
   * Declared as EditText, so bind throws ClassCastException if the view with this ID is some other
   * widget class.
   */
  @NonNull
  public final EditText edittextOrtherCoins;

  /**
   * A plain View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View lineOrtherCoins;

  @NonNull
  public final TextView tvOrtherCoins;

  private DialogRewardOrtherLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleOrtherCoins, @NonNull TextView confirmOrtherCoins,
      @NonNull LinearLayout edittextLayout, @NonNull EditText edittextOrtherCoins,
      @NonNull View lineOrtherCoins, @NonNull TextView tvOrtherCoins) {
    this.rootView = rootView;
    this.cancleOrtherCoins = cancleOrtherCoins;
    this.confirmOrtherCoins = confirmOrtherCoins;
    this.edittextLayout = edittextLayout;
    this.edittextOrtherCoins = edittextOrtherCoins;
    this.lineOrtherCoins = lineOrtherCoins;
    this.tvOrtherCoins = tvOrtherCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardOrtherLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardOrtherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params; attaching is explicit below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reward_orther_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardOrtherLiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Example: if edittextLayout is missing, the
    // break happens with id equal to R.id.edittextLayout, the three later lookups never run, and
    // the message names edittextLayout.
    missingId: {
      id = R.id.cancleOrtherCoins;
      TextView cancleOrtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (cancleOrtherCoins == null) {
        break missingId;
      }

      id = R.id.confirmOrtherCoins;
      TextView confirmOrtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrtherCoins == null) {
        break missingId;
      }

      id = R.id.edittextLayout;
      LinearLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.edittextOrtherCoins;
      EditText edittextOrtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (edittextOrtherCoins == null) {
        break missingId;
      }

      id = R.id.lineOrtherCoins;
      View lineOrtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (lineOrtherCoins == null) {
        break missingId;
      }

      id = R.id.tvOrtherCoins;
      TextView tvOrtherCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvOrtherCoins == null) {
        break missingId;
      }

      // Casts the root last; a root that is not a ConstraintLayout throws ClassCastException even
      // though every child was found.
      return new DialogRewardOrtherLiveBinding((ConstraintLayout) rootView, cancleOrtherCoins,
          confirmOrtherCoins, edittextLayout, edittextOrtherCoins, lineOrtherCoins, tvOrtherCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
