/*
 * Gives typed access to the activity_under_developement layout: a RelativeLayout root holding an
 * ImageView and a TouchScreenTextView. inflate builds the view tree and passes its root to bind,
 * which resolves both children by id and throws if either is absent. A successful result always
 * carries all three views.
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

public final class ActivityUnderDevelopementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TouchScreenTextView tvMassagesLeft;

  private ActivityUnderDevelopementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCross, @NonNull TouchScreenTextView tvMassagesLeft) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvMassagesLeft = tvMassagesLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderDevelopementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderDevelopementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets it supply layout params; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_under_developement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderDevelopementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.iv_cross;
      // The lookup searches below rootView, and assigning it to ImageView fails with
      // ClassCastException if that id belongs to a view of another type.
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_massages_left;
      TouchScreenTextView tvMassagesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagesLeft == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type; a mismatched root throws
      // ClassCastException rather than returning.
      return new ActivityUnderDevelopementBinding((RelativeLayout) rootView, ivCross,
          tvMassagesLeft);
    }
    // Only the first missing id is reported: if iv_cross is absent, tv_massages_left is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
