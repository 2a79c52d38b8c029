/*
 * Wraps the inflated activity_cosu layout, whose root is a RelativeLayout, in a typed holder. Both
 * inflate overloads end in bind, which only casts the root because the layout exposes no child
 * views.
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

public final class ActivityCosuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCosu;

  private ActivityCosuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCosu) {
    this.rootView = rootView;
    this.activityCosu = activityCosu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCosuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCosuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cosu, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCosuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here; the same object then
    // fills both rootView and activityCosu.
    RelativeLayout activityCosu = (RelativeLayout) rootView;

    return new ActivityCosuBinding((RelativeLayout) rootView, activityCosu);
  }
}
