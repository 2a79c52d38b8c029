/*
 * Binds the dialog_forgotpasscodeverfitymobile layout and exposes six of its children as typed
 * fields on a RelativeLayout root: a plain View, an ImageView, a LinearLayout and three
 * TouchScreenTextViews. The inflate overloads create the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks the children up in a fixed order and stops at the first
 * one that is missing, throwing with that view's resource name. Otherwise it casts the root and
 * builds the holder.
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

public final class DialogForgotpasscodeverfitymobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider is typed as plain View, so any view class under that id passes bind, while each other
   * field needs its declared class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogcross;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TouchScreenTextView tvDialogedit;

  @NonNull
  public final TouchScreenTextView tvDialogok;

  @NonNull
  public final TouchScreenTextView tvMobile;

  /**
   * Reached only from bind after all six lookups succeeded, so no field here can be null.
   */
  private DialogForgotpasscodeverfitymobileBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDialogcross, @NonNull LinearLayout llTop,
      @NonNull TouchScreenTextView tvDialogedit, @NonNull TouchScreenTextView tvDialogok,
      @NonNull TouchScreenTextView tvMobile) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDialogcross = ivDialogcross;
    this.llTop = llTop;
    this.tvDialogedit = tvDialogedit;
    this.tvDialogok = tvDialogok;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotpasscodeverfitymobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotpasscodeverfitymobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps bind working on the root
    // alone; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forgotpasscodeverfitymobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotpasscodeverfitymobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If ll_top were missing, divider and iv_dialogcross are found, id becomes R.id.ll_top, the
      // break skips the later lookups, and ll_top is the id reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.tv_dialogedit;
      TouchScreenTextView tvDialogedit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogedit == null) {
        break missingId;
      }

      id = R.id.tv_dialogok;
      TouchScreenTextView tvDialogok = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogok == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TouchScreenTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found, so a wrong root class
      // surfaces as ClassCastException after the missing-view checks.
      return new DialogForgotpasscodeverfitymobileBinding((RelativeLayout) rootView, divider,
          ivDialogcross, llTop, tvDialogedit, tvDialogok, tvMobile);
    }
    // id keeps the value set just before the failed lookup, which is what lets the message name
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
