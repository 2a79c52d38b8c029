/*
 * Binds the grid_view_item layout, whose root RelativeLayout is exposed twice: through getRoot and
 * through rlRoot. Only tv_user_category is looked up by id, so it is the only child whose absence
 * makes bind throw. inflate and bind otherwise follow the same path as the other bindings.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class GridViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TouchScreenTextView tvUserCategory;

  private GridViewItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TouchScreenTextView tvUserCategory) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvUserCategory = tvUserCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; pass a non-null parent if attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This cast cannot break out of the block; a non-RelativeLayout root throws
      // ClassCastException here instead of reaching the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id is assigned before the only break, so the error path always has a real id to resolve.
      id = R.id.tv_user_category;
      TouchScreenTextView tvUserCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCategory == null) {
        break missingId;
      }

      return new GridViewItemBinding((RelativeLayout) rootView, rlRoot, tvUserCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
