/*
 * Binds the dialog_take_code layout, which exposes a TouchScreenEditText next to an ImageView and
 * two TouchScreenTextViews. inflate produces the root view, and bind resolves each child by id.
 * bind either returns a binding whose fields are all non-null or throws. The fields are final and
 * set once in the private constructor, so callers read the input view and text views from one
 * fixed tree.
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

public final class DialogTakeCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic findChildViewById call takes this declared type, so no explicit cast is written in
   * bind; a view of another class under et_ownerid fails at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final TouchScreenEditText etOwnerid;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TouchScreenTextView tvMessage;

  @NonNull
  public final TouchScreenTextView tvSubmitownerid;

  private DialogTakeCodeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogTakeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_take_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first failure wins: a layout lacking both et_ownerid and tv_message reports only
      // et_ownerid.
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

      return new DialogTakeCodeBinding((RelativeLayout) rootView, etOwnerid, ivCross, tvMessage,
          tvSubmitownerid);
    }
    // The message is the fixed prefix joined with the name of the first missing id, for example
    // one ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
