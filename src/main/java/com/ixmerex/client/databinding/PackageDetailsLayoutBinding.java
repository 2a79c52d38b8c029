/*
 * Binds the package_details_layout tree. It exposes no child views, only its LinearLayout root
 * through getRoot().
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.client.R;

public final class PackageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PackageDetailsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailsLayoutBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only check is on the root itself, and a null root is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new PackageDetailsLayoutBinding((LinearLayout) rootView);
  }
}
