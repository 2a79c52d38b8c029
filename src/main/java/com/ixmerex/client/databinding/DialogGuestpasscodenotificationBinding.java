/*
 * Binds the dialog_guestpasscodenotification layout and exposes five named children as typed
 * fields on a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind finds each child by id in a fixed order, throws on the first absent one, and
 * otherwise casts the root and builds the holder.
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

public final class DialogGuestpasscodenotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogcross;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlTop is a RelativeLayout found by id under the root and is held separately from the private
   * root field.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TouchScreenTextView tvEnjoyYourMesage;

  @NonNull
  public final TouchScreenTextView tvMobile;

  /**
   * Only bind constructs this, after checking all five views for null.
   */
  private DialogGuestpasscodenotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogcross, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTop,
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
  public static DialogGuestpasscodenotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestpasscodenotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_guestpasscodenotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestpasscodenotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_dialogcross, ll_top and tv_mobile are also looked up by
      // DialogForgotpasscodeverfitymobileBinding; each bind searches only its own root, so sharing
      // the ids does not mix the two layouts.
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
      // The view under tv_enjoy_your_mesage must be a TouchScreenTextView, because the generic
      // lookup casts it on assignment.
      TouchScreenTextView tvEnjoyYourMesage = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyYourMesage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TouchScreenTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a missing child is reported ahead of
      // a root that is not a RelativeLayout.
      return new DialogGuestpasscodenotificationBinding((RelativeLayout) rootView, ivDialogcross,
          llTop, rlTop, tvEnjoyYourMesage, tvMobile);
    }
    // Only a break reaches here, so id names the first missing view; if rl_top were absent, the
    // first two lookups pass and rl_top is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
