/*
 * Binds the activity_massage_complete layout: a RelativeLayout root with two text views, one for
 * the start and one for the end. inflate builds the tree and passes it to bind, which casts the
 * root and then finds both text views by ID, throwing a NullPointerException that names the first
 * one missing. The public activityMassageComplete field and the private root are the same view.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class ActivityMassageCompleteBinding implements ViewBinding {
  /**
   * Holds the same object as activityMassageComplete; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMassageComplete;

  @NonNull
  public final TextView tvEndMassage;

  @NonNull
  public final TextView tvStartMassage;

  private ActivityMassageCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMassageComplete, @NonNull TextView tvEndMassage,
      @NonNull TextView tvStartMassage) {
    this.rootView = rootView;
    this.activityMassageComplete = activityMassageComplete;
    this.tvEndMassage = tvEndMassage;
    this.tvStartMassage = tvStartMassage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassageCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_massage_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassageCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings, the root cast comes before any lookup, so a non-RelativeLayout
      // root throws ClassCastException before a missing child is reported.
      RelativeLayout activityMassageComplete = (RelativeLayout) rootView;

      // id is set before each lookup; if tv_end_massage is missing, the break reports it and
      // tv_start_massage is never searched.
      id = R.id.tv_end_massage;
      TextView tvEndMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMassage == null) {
        break missingId;
      }

      id = R.id.tv_start_massage;
      TextView tvStartMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMassage == null) {
        break missingId;
      }

      return new ActivityMassageCompleteBinding((RelativeLayout) rootView,
          activityMassageComplete, tvEndMassage, tvStartMassage);
    }
    // Reached only by a break; the unfound ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
