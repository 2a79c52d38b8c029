/*
 * Holds typed references to the views of the activity_tutorial_new layout, whose root is a
 * RelativeLayout with four TouchScreenTextView descendants. Both inflate overloads end in bind,
 * which looks each child up by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. Callers therefore get a binding whose fields
 * are all non-null, or no binding at all.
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

public final class ActivityTutorialNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchScreenTextView b1;

  @NonNull
  public final TouchScreenTextView b2;

  @NonNull
  public final TouchScreenTextView b3;

  @NonNull
  public final TouchScreenTextView tvContinue;

  private ActivityTutorialNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchScreenTextView b1, @NonNull TouchScreenTextView b2,
      @NonNull TouchScreenTextView b3, @NonNull TouchScreenTextView tvContinue) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and the code attaches it itself; with attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_tutorial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.b1;
      TouchScreenTextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      TouchScreenTextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      TouchScreenTextView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TouchScreenTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityTutorialNewBinding((RelativeLayout) rootView, b1, b2, b3, tvContinue);
    }
    // Because id still holds the failing lookup, the message names the first absent view, for
    // example b2 when b1 was found but b2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
