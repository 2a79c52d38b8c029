/*
 * Binds the activity_single_session layout: a ScrollView root holding a passcode input, two
 * images, a submit text view, an inner RelativeLayout and an included toolbar. The inflate
 * overloads only produce a root and hand it to bind. bind looks up each child in order, wraps the
 * toolbar's view in its own ToolbarBinding, and throws on the first ID it cannot find.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivitySingleSessionBinding implements ViewBinding {
  /**
   * Named differently from the usual root field because the public rootView field holds an inner
   * RelativeLayout. getRoot returns this ScrollView, not that field.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TouchScreenEditText etPasscode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPasscode;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TouchScreenTextView tvSubmit;

  private ActivitySingleSessionBinding(@NonNull ScrollView rootScrollView,
      @NonNull TouchScreenEditText etPasscode, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPasscode, @NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TouchScreenTextView tvSubmit) {
    this.rootScrollView = rootScrollView;
    this.etPasscode = etPasscode;
    this.ivLogo = ivLogo;
    this.ivPasscode = ivPasscode;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivitySingleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only provides layout params. If attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_single_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSessionBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so that a break out of the labelled block leaves the
    // failing ID for the error message.
    int id;
    missingId: {
      id = R.id.et_passcode;
      TouchScreenEditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_passcode;
      ImageView ivPasscode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasscode == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local from hiding the rootView parameter, which the
      // later lookups and the final cast still use.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and passed to ToolbarBinding.bind, so the public toolbar field is
      // a nested binding rather than a view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tv_submit;
      TouchScreenTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every required view has been found by this point; a root that is not a ScrollView throws
      // ClassCastException.
      return new ActivitySingleSessionBinding((ScrollView) rootView, etPasscode, ivLogo, ivPasscode,
          rootView_, toolbarBinding, tvSubmit);
    }
    // The message carries the full resource name of the first missing view, such as
    // com.ixmerex.client:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
