/*
 * Binds the dialog_resetpasscode layout. inflate creates the tree, and bind fetches four required
 * children: an ImageView, a LinearLayout, a nested RelativeLayout and a TouchScreenTextView. It
 * then builds the binding around a RelativeLayout root. Any missing child stops binding with an
 * exception that names it, so every binding that is returned holds only non-null views.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class DialogResetpasscodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogcross;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TouchScreenTextView tvMobile;

  private DialogResetpasscodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogcross, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTop,
      @NonNull TouchScreenTextView tvMobile) {
    this.rootView = rootView;
    this.ivDialogcross = ivDialogcross;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetpasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetpasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent reaches parent.addView and throws; with a parent it
    // is added only after inflation, never by the inflater itself.
    View root = inflater.inflate(R.layout.dialog_resetpasscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetpasscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run as iv_dialogcross, ll_top, rl_top, tv_mobile, and only the first absent one is
      // reported.
      id = R.id.iv_dialogcross;
      ImageView ivDialogcross = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcross == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TouchScreenTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new DialogResetpasscodeBinding((RelativeLayout) rootView, ivDialogcross, llTop, rlTop,
          tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
