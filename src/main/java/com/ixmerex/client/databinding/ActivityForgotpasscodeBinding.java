/*
 * Binds the activity_forgotpasscode layout: a ScrollView root holding a mobile-number field, its
 * icon, an inner LinearLayout, a nested toolbar and a submit text view. inflate builds the view
 * tree and hands it to bind, which resolves each child by ID and returns an object whose public
 * fields point at those views. The toolbar's own children are reached through a nested
 * ToolbarBinding rather than directly.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivityForgotpasscodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TouchScreenEditText etMobile;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * A nested binding rather than a View, so toolbar children are read as toolbar.someField.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TouchScreenTextView tvSubmit;

  private ActivityForgotpasscodeBinding(@NonNull ScrollView rootView,
      @NonNull TouchScreenEditText etMobile, @NonNull ImageView ivMobile,
      @NonNull LinearLayout llRootView, @NonNull ToolbarBinding toolbar,
      @NonNull TouchScreenTextView tvSubmit) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivMobile = ivMobile;
    this.llRootView = llRootView;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be resolved against it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forgotpasscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasscodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and this search order decides which ID the exception reports.
    missingId: {
      id = R.id.et_mobile;
      TouchScreenEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolbarBinding.bind to resolve its own
      // children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_submit;
      TouchScreenTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeded, so a missing view is reported
      // before a wrong root type.
      return new ActivityForgotpasscodeBinding((ScrollView) rootView, etMobile, ivMobile,
          llRootView, binding_toolbar, tvSubmit);
    }
    // Reached only by a break; the numeric ID is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
