/*
 * Binds the guest_dialog_new layout. inflate creates the tree from the resource, and bind locates
 * five required children under the root. bind hands them, with the root cast to RelativeLayout, to
 * the private constructor. A binding therefore exists only when every expected view is present,
 * and the public final fields give direct access to them without further lookups.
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

public final class GuestDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogcross;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TouchScreenTextView tvEnjoyYourMesage;

  @NonNull
  public final TouchScreenTextView tvMobile;

  private GuestDialogNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogcross,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTop,
      @NonNull TouchScreenTextView tvEnjoyYourMesage, @NonNull TouchScreenTextView tvMobile) {
    this.rootView = rootView;
    this.ivDialogcross = ivDialogcross;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.tvEnjoyYourMesage = tvEnjoyYourMesage;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true requires a non-null parent; the view is added by addView after
    // inflation, not by the inflater.
    View root = inflater.inflate(R.layout.guest_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Five checks run in field order; with ll_top and tv_mobile both missing, the exception
      // names ll_top because it is checked first.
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

      id = R.id.tv_enjoy_your_mesage;
      TouchScreenTextView tvEnjoyYourMesage = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyYourMesage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TouchScreenTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point, so all five constructor arguments are
      // non-null; only the root cast can still fail.
      return new GuestDialogNewBinding((RelativeLayout) rootView, ivDialogcross, llTop, rlTop,
          tvEnjoyYourMesage, tvMobile);
    }
    // The error path runs only after a break, and id then holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
