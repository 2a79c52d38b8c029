/*
 * Binds the activity_signup layout, a ScrollView root, to seventeen typed view fields: seven text
 * inputs, eight image views, an inner LinearLayout and a sign-up TextView. Both inflate overloads
 * end in bind. bind resolves every child by ID in a fixed order and fails on the first one that is
 * absent. A returned instance therefore has every field set, and each field refers to a view
 * inside the single tree that was bound.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etFirstName;

  /**
   * Unlike the other inputs, this field is typed as TouchScreenEditText. The view with the
   * et_last_name ID must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouchScreenEditText etLastName;

  @NonNull
  public final EditText etManagerId;

  @NonNull
  public final EditText etMemberid;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final EditText etRepasscode;

  @NonNull
  public final ImageView ivFirstName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManagerId;

  @NonNull
  public final ImageView ivMemberFirstName;

  @NonNull
  public final ImageView ivMemberLastName;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivPasscode;

  @NonNull
  public final ImageView ivRepasscode;

  /**
   * Despite its name, this is an inner LinearLayout found through the ll_rootView ID, not the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvSignup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySignupBinding(@NonNull ScrollView rootView, @NonNull EditText etFirstName,
      @NonNull TouchScreenEditText etLastName, @NonNull EditText etManagerId,
      @NonNull EditText etMemberid, @NonNull EditText etMobile, @NonNull EditText etPasscode,
      @NonNull EditText etRepasscode, @NonNull ImageView ivFirstName, @NonNull ImageView ivLogo,
      @NonNull ImageView ivManagerId, @NonNull ImageView ivMemberFirstName,
      @NonNull ImageView ivMemberLastName, @NonNull ImageView ivMobile,
      @NonNull ImageView ivPasscode, @NonNull ImageView ivRepasscode,
      @NonNull LinearLayout llRootView, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etManagerId = etManagerId;
    this.etMemberid = etMemberid;
    this.etMobile = etMobile;
    this.etPasscode = etPasscode;
    this.etRepasscode = etRepasscode;
    this.ivFirstName = ivFirstName;
    this.ivLogo = ivLogo;
    this.ivManagerId = ivManagerId;
    this.ivMemberFirstName = ivMemberFirstName;
    this.ivMemberLastName = ivMemberLastName;
    this.ivMobile = ivMobile;
    this.ivPasscode = ivPasscode;
    this.ivRepasscode = ivRepasscode;
    this.llRootView = llRootView;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller adds the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The ID of the lookup in progress. It survives the break out of the labelled block, so the
    // error after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.et_first_name;
      // findChildViewById infers its return type from the variable it is assigned to, so each
      // lookup also checks the view's class. A view of the wrong class throws ClassCastException
      // instead of taking the missing-view path.
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TouchScreenEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_manager_id;
      EditText etManagerId = ViewBindings.findChildViewById(rootView, id);
      if (etManagerId == null) {
        break missingId;
      }

      id = R.id.et_memberid;
      EditText etMemberid = ViewBindings.findChildViewById(rootView, id);
      if (etMemberid == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_passcode;
      EditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      id = R.id.et_repasscode;
      EditText etRepasscode = ViewBindings.findChildViewById(rootView, id);
      if (etRepasscode == null) {
        break missingId;
      }

      // The lookups run in a fixed sequence and the first absent one decides the error. For
      // example, if both iv_logo and iv_mobile were missing, only iv_logo would be reported,
      // because its check comes first.
      id = R.id.iv_first_name;
      ImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_manager_id;
      ImageView ivManagerId = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerId == null) {
        break missingId;
      }

      id = R.id.iv_member_first_name;
      ImageView ivMemberFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberFirstName == null) {
        break missingId;
      }

      id = R.id.iv_member_last_name;
      ImageView ivMemberLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLastName == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_passcode;
      ImageView ivPasscode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasscode == null) {
        break missingId;
      }

      id = R.id.iv_repasscode;
      ImageView ivRepasscode = ViewBindings.findChildViewById(rootView, id);
      if (ivRepasscode == null) {
        break missingId;
      }

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view; the root cast expects a
      // ScrollView.
      return new ActivitySignupBinding((ScrollView) rootView, etFirstName, etLastName, etManagerId,
          etMemberid, etMobile, etPasscode, etRepasscode, ivFirstName, ivLogo, ivManagerId,
          ivMemberFirstName, ivMemberLastName, ivMobile, ivPasscode, ivRepasscode, llRootView,
          tvSignup);
    }
    // Turns the failing ID into its full resource name, for example
    // com.ixmerex.client:id/et_mobile, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
