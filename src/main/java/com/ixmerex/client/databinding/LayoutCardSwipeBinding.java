/*
 * Binds the layout_card_swipe layout: a LinearLayout root with a TouchScreenEditText and a
 * TouchScreenTextView. inflate builds the tree and passes it to bind, which looks up both children
 * by id. bind then casts the root to LinearLayout and constructs the binding. A missing child
 * makes bind throw with that child's id name instead of returning a partial binding.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public final class LayoutCardSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TouchScreenEditText, so a view of a different class under card_swipe_input makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TouchScreenEditText cardSwipeInput;

  /**
   * Shares the id name tv_dialog_action_text with the login dialog binding, but it is resolved
   * only inside this layout's own tree.
   */
  @NonNull
  public final TouchScreenTextView tvDialogActionText;

  private LayoutCardSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull TouchScreenEditText cardSwipeInput,
      @NonNull TouchScreenTextView tvDialogActionText) {
    this.rootView = rootView;
    this.cardSwipeInput = cardSwipeInput;
    this.tvDialogActionText = tvDialogActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_card_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSwipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // card_swipe_input is checked first, so it is the one reported if both ids are missing.
      id = R.id.card_swipe_input;
      TouchScreenEditText cardSwipeInput = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_action_text;
      TouchScreenTextView tvDialogActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActionText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children were found.
      return new LayoutCardSwipeBinding((LinearLayout) rootView, cardSwipeInput, tvDialogActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
