/*
 * Holds typed references to the views of the activity_selectpackage layout, whose root is a
 * ScrollView. Both inflate overloads produce that root and pass it to bind, and callers with an
 * existing tree can call bind directly. bind looks up each of the six required children by ID and
 * builds an instance only when all are found. The fields are final, so an instance stays tied to
 * the one view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivitySelectpackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TouchScreenTextView tvHeader;

  @NonNull
  public final TouchScreenTextView tvNoPackagesAvailable;

  private ActivitySelectpackageBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llRootView,
      @NonNull RecyclerView recycler, @NonNull TouchScreenTextView tvHeader,
      @NonNull TouchScreenTextView tvNoPackagesAvailable) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llRootView = llRootView;
    this.recycler = recycler;
    this.tvHeader = tvHeader;
    this.tvNoPackagesAvailable = tvNoPackagesAvailable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectpackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params, and attaching
    // is done by the separate addView call. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_selectpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectpackageBinding bind(@NonNull View rootView) {
    // Holds the ID being checked. When a lookup returns null, the break leaves the labelled block
    // with id still naming that view, and the code after the block turns it into the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TouchScreenTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_no_packages_available;
      TouchScreenTextView tvNoPackagesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPackagesAvailable == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivitySelectpackageBinding((ScrollView) rootView, ivBack, ivLogo, llRootView,
          recycler, tvHeader, tvNoPackagesAvailable);
    }
    // getResourceName gives the full name, such as com.ixmerex.client:id/recycler when the
    // recycler lookup failed, so the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
