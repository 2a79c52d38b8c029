/*
 * Wraps the activity_usb layout, a LinearLayout root containing a RelativeLayout and three
 * TextViews. inflate creates the tree and hands its root to bind, which finds each child by id in
 * turn and stops at the first one that is missing. The resulting binding exposes the root through
 * getRoot and each child as a final field, so it keeps pointing at the same views for its
 * lifetime.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class ActivityUsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView textProName;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textStatus;

  private ActivityUsbBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView textProName, @NonNull TextView textResult, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.textProName = textProName;
    this.textResult = textResult;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; parent is used only for layout params unless attachToParent asks for an explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.rl_main;
      // rlMain is a child found by id, not the root; the root is a LinearLayout and is reached
      // only through getRoot.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.text_pro_name;
      // Each result is cast to the declared type on assignment, so an id that names a view of
      // another type throws ClassCastException instead of breaking out.
      TextView textProName = ViewBindings.findChildViewById(rootView, id);
      if (textProName == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the root type of the layout; bind on any other view type
      // fails here.
      return new ActivityUsbBinding((LinearLayout) rootView, rlMain, textProName, textResult,
          textStatus);
    }
    // With text_result absent, for example, id still equals R.id.text_result and the message
    // reports that name, while text_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
