/*
 * Gives typed access to the views of the recycler_view_item_new layout. inflate creates the view
 * tree from that resource and passes its root to bind. bind finds seven required children by id in
 * a fixed order and hands them, with the root, to the private constructor. The fields are assigned
 * once and are non-null in any instance that bind returns. If a child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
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

public final class RecyclerViewItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TouchScreenTextView tvDetails;

  @NonNull
  public final TouchScreenTextView tvMassageBulletOne;

  @NonNull
  public final TouchScreenTextView tvMassageBulletSecond;

  @NonNull
  public final TouchScreenTextView tvPackage;

  @NonNull
  public final TouchScreenTextView tvPrice;

  private RecyclerViewItemNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llData, @NonNull TouchScreenTextView tvDetails,
      @NonNull TouchScreenTextView tvMassageBulletOne,
      @NonNull TouchScreenTextView tvMassageBulletSecond, @NonNull TouchScreenTextView tvPackage,
      @NonNull TouchScreenTextView tvPrice) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llData = llData;
    this.tvDetails = tvDetails;
    this.tvMassageBulletOne = tvMassageBulletOne;
    this.tvMassageBulletSecond = tvMassageBulletSecond;
    this.tvPackage = tvPackage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only informs the root's layout params.
    // Attaching happens below, so passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_view_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and because id is set before every lookup, it
    // then holds the id that was not found. If tv_details is absent, for instance, the block exits
    // with id equal to R.id.tv_details, and later children are never searched.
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

      id = R.id.tv_details;
      TouchScreenTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_massage_bullet_one;
      TouchScreenTextView tvMassageBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMassageBulletOne == null) {
        break missingId;
      }

      id = R.id.tv_massage_bullet_second;
      TouchScreenTextView tvMassageBulletSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMassageBulletSecond == null) {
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

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new RecyclerViewItemNewBinding((RelativeLayout) rootView, ivBackground, llData,
          tvDetails, tvMassageBulletOne, tvMassageBulletSecond, tvPackage, tvPrice);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
