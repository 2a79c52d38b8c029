/*
 * Gives typed access to the four required children of the recycler_view_item_row layout, plus its
 * RelativeLayout root. inflate builds the tree from the resource and delegates to bind. bind looks
 * up each child by id and either constructs the binding or throws NullPointerException naming the
 * first id not found.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class RecyclerViewItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TouchScreenTextView tvPackage;

  @NonNull
  public final TouchScreenTextView tvPrice;

  private RecyclerViewItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llData,
      @NonNull TouchScreenTextView tvPackage, @NonNull TouchScreenTextView tvPrice) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llData = llData;
    this.tvPackage = tvPackage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, because the explicit addView below does it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_view_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id. If ll_data is
    // absent, the message names ll_data, and tv_package and tv_price are never searched.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TouchScreenTextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TouchScreenTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after all four children are found; the cast requires the inflated root to be a
      // RelativeLayout.
      return new RecyclerViewItemRowBinding((RelativeLayout) rootView, ivBackground, llData,
          tvPackage, tvPrice);
    }
    // getResourceName turns the id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
