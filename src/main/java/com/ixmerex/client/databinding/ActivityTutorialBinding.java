/*
 * Binds the activity_tutorial layout, a RelativeLayout root holding a ViewPager and two
 * TouchScreenTextView controls. Both inflate overloads feed their inflated root into bind. bind
 * casts the root into activityTutorial, then looks up the three children in order and throws an
 * error naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as the private rootView.
   */
  @NonNull
  public final RelativeLayout activityTutorial;

  @NonNull
  public final TouchScreenTextView tvContinue;

  @NonNull
  public final TouchScreenTextView tvTutorialText;

  @NonNull
  public final ViewPager vpTutorial;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTutorial, @NonNull TouchScreenTextView tvContinue,
      @NonNull TouchScreenTextView tvTutorialText, @NonNull ViewPager vpTutorial) {
    this.rootView = rootView;
    this.activityTutorial = activityTutorial;
    this.tvContinue = tvContinue;
    this.tvTutorialText = tvTutorialText;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, since the child lookups do not search the root itself. A root
      // that is not a RelativeLayout throws ClassCastException before any ID is checked.
      RelativeLayout activityTutorial = (RelativeLayout) rootView;

      id = R.id.tv_continue;
      TouchScreenTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_text;
      TouchScreenTextView tvTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialText == null) {
        break missingId;
      }

      id = R.id.vp_tutorial;
      // The assignment checks the class, so a view under vp_tutorial that is not an androidx
      // ViewPager throws ClassCastException.
      ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((RelativeLayout) rootView, activityTutorial, tvContinue,
          tvTutorialText, vpTutorial);
    }
    // Converts the failing ID to its full resource name, for example
    // com.ixmerex.client:id/vp_tutorial, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
