/*
 * Wraps the dialog_login_screen layout so its views can be used without repeated lookups. inflate
 * builds the view tree from the resource and hands the root to bind. bind looks up five required
 * children by id, casts the root to RelativeLayout and passes everything to the private
 * constructor. Callers then read the views through the public final fields and the root through
 * getRoot. Nothing changes after construction, so a binding stays tied to the one tree it was
 * built from.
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
import com.ixmerex.customviews.TouchScreenTextView;

public final class DialogLoginScreenBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; that view must be a RelativeLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogCross;

  @NonNull
  public final TouchScreenTextView tvDialogActionText;

  @NonNull
  public final TouchScreenTextView tvDialogActionTextSecond;

  @NonNull
  public final TouchScreenTextView tvDialogMessage;

  @NonNull
  public final View viewBlue;

  private DialogLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogCross, @NonNull TouchScreenTextView tvDialogActionText,
      @NonNull TouchScreenTextView tvDialogActionTextSecond,
      @NonNull TouchScreenTextView tvDialogMessage, @NonNull View viewBlue) {
    this.rootView = rootView;
    this.ivDialogCross = ivDialogCross;
    this.tvDialogActionText = tvDialogActionText;
    this.tvDialogActionTextSecond = tvDialogActionTextSecond;
    this.tvDialogMessage = tvDialogMessage;
    this.viewBlue = viewBlue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the check below. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id: if both iv_dialog_cross and
      // tv_dialog_message were absent, the error would name only iv_dialog_cross.
      id = R.id.iv_dialog_cross;
      ImageView ivDialogCross = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCross == null) {
        break missingId;
      }

      id = R.id.tv_dialog_action_text;
      TouchScreenTextView tvDialogActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActionText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_action_text_second;
      TouchScreenTextView tvDialogActionTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActionTextSecond == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TouchScreenTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      return new DialogLoginScreenBinding((RelativeLayout) rootView, ivDialogCross,
          tvDialogActionText, tvDialogActionTextSecond, tvDialogMessage, viewBlue);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message,
    // so the error shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
