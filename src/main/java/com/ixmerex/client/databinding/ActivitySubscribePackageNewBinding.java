/*
 * Binds the activity_subscribe_package_new layout, whose only tracked view is its RelativeLayout
 * root. bind does no child lookups. It casts the root and stores it in both the private root and
 * the public activityTutorial field, so the two refer to the same object.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.client.R;

public final class ActivitySubscribePackageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTutorial;

  private ActivitySubscribePackageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTutorial) {
    this.rootView = rootView;
    this.activityTutorial = activityTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribePackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribePackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribePackageNewBinding bind(@NonNull View rootView) {
    // With no ID lookup that could fail, bind checks for a null root itself and throws a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout activityTutorial = (RelativeLayout) rootView;

    return new ActivitySubscribePackageNewBinding((RelativeLayout) rootView, activityTutorial);
  }
}
