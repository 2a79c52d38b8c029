/*
 * Binds the new_enrollee_dialog layout. inflate creates the view tree, and bind resolves five
 * required children under the root: an ImageView, a LinearLayout, a nested RelativeLayout and two
 * TouchScreenTextViews. bind returns a binding only when all five exist, and otherwise throws with
 * the name of the first missing id. The fields are final, so the binding cannot be pointed at
 * other views later.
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

public final class NewEnrolleeDialogBinding implements ViewBinding {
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

  @NonNull
  public final TouchScreenTextView txtOk;

  /**
   * Private; bind is the only caller and supplies views that have all passed their null checks.
   */
  private NewEnrolleeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogcross, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTop,
      @NonNull TouchScreenTextView tvMobile, @NonNull TouchScreenTextView txtOk) {
    this.rootView = rootView;
    this.ivDialogcross = ivDialogcross;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.tvMobile = tvMobile;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEnrolleeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attaching, and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEnrolleeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; attachToParent=true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.new_enrollee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEnrolleeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order of checks is iv_dialogcross, ll_top, rl_top, tv_mobile, txt_ok; the exception
      // reports the first absent id in that order.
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

      id = R.id.txt_ok;
      TouchScreenTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException after all
      // lookups have already passed.
      return new NewEnrolleeDialogBinding((RelativeLayout) rootView, ivDialogcross, llTop, rlTop,
          tvMobile, txtOk);
    }
    // id still holds the value set just before the failed lookup, which is why each check assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
