/*
 * Binds the dialog_takeownerid layout, using the same four child ids and field types as the
 * take-code binding but inflating a different layout resource. bind checks each id in turn under
 * the given root and throws on the first one absent. Only after all four checks pass does it build
 * the binding. The resulting object is immutable and exposes the root as a RelativeLayout through
 * getRoot.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public final class DialogTakeowneridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchScreenEditText etOwnerid;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TouchScreenTextView tvMessage;

  @NonNull
  public final TouchScreenTextView tvSubmitownerid;

  /**
   * Private, so bind is the only way to create a binding, and bind passes views only after every
   * null check.
   */
  private DialogTakeowneridBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchScreenEditText etOwnerid, @NonNull ImageView ivCross,
      @NonNull TouchScreenTextView tvMessage, @NonNull TouchScreenTextView tvSubmitownerid) {
    this.rootView = rootView;
    this.etOwnerid = etOwnerid;
    this.ivCross = ivCross;
    this.tvMessage = tvMessage;
    this.tvSubmitownerid = tvSubmitownerid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeowneridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeowneridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only on request and needs a non-null
    // parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.dialog_takeownerid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeowneridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order is et_ownerid, iv_cross, tv_message, tv_submitownerid; the error names the
      // earliest one that is missing.
      id = R.id.et_ownerid;
      TouchScreenEditText etOwnerid = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerid == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TouchScreenTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_submitownerid;
      TouchScreenTextView tvSubmitownerid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitownerid == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child was found, so a wrongly typed root
      // shows up as ClassCastException rather than as a missing-view error.
      return new DialogTakeowneridBinding((RelativeLayout) rootView, etOwnerid, ivCross, tvMessage,
          tvSubmitownerid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
