/*
 * Binds the device_mac_dialog layout, a RelativeLayout root holding three TouchScreenTextView
 * children and one ImageView, and exposes each child as a public final field. inflate creates the
 * layout and delegates to bind. bind resolves the four views by id and throws on the first missing
 * one. Otherwise it returns a holder whose fields are all non-null.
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

public final class DeviceMacDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchScreenTextView deviceMac;

  @NonNull
  public final ImageView ivCrossBlue;

  @NonNull
  public final TouchScreenTextView one;

  @NonNull
  public final TouchScreenTextView two;

  /**
   * bind is the only caller and has null-checked each reference before passing it here.
   */
  private DeviceMacDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchScreenTextView deviceMac, @NonNull ImageView ivCrossBlue,
      @NonNull TouchScreenTextView one, @NonNull TouchScreenTextView two) {
    this.rootView = rootView;
    this.deviceMac = deviceMac;
    this.ivCrossBlue = ivCrossBlue;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMacDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMacDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout attributes for the root; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.device_mac_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMacDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_mac;
      // Each typed lookup casts on assignment, so the view under device_mac must be a
      // TouchScreenTextView or this line throws ClassCastException.
      TouchScreenTextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.iv_cross_blue;
      ImageView ivCrossBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBlue == null) {
        break missingId;
      }

      // one and two go through the same lookup and null check as deviceMac and must also be
      // TouchScreenTextViews.
      id = R.id.one;
      TouchScreenTextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      TouchScreenTextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new DeviceMacDialogBinding((RelativeLayout) rootView, deviceMac, ivCrossBlue, one,
          two);
    }
    // If iv_cross_blue were absent, for example, id stays at R.id.iv_cross_blue and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
