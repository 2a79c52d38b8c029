/*
 * Inflates or binds the toolbar layout and holds its root and three required views. Both inflate
 * forms end in bind, which looks up the views in turn and fails with the resource name of the
 * first one that is missing.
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

/**
 * Holds the views of the toolbar layout that several screens include: the left icon, the title
 * and the cross.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivToolbarLeftIcon;

  @NonNull
  public final TouchScreenTextView toolbarTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull ImageView ivToolbarLeftIcon, @NonNull TouchScreenTextView toolbarTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivToolbarLeftIcon = ivToolbarLeftIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // toolbar's own root, not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left_icon;
      ImageView ivToolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TouchScreenTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast, so a toolbar layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ToolbarBinding((RelativeLayout) rootView, ivCross, ivToolbarLeftIcon, toolbarTitle);
    }
    // Example: when toolbar_title is absent, id still holds that id, and the message names its
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
