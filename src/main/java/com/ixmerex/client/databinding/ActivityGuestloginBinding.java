/*
 * Binds the activity_guestlogin layout: a ScrollView root holding first-name, last-name and mobile
 * entry fields with an icon each, a logo, an inner LinearLayout, a nested toolbar and a login text
 * view. Either inflate overload builds the tree and passes it to bind, which finds every listed
 * child by ID and fails with a NullPointerException naming the first one it cannot find. The
 * returned object exposes each view as a public field, while the root stays private behind
 * getRoot.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivityGuestloginBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot and typed as ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TouchScreenEditText etFirstName;

  @NonNull
  public final TouchScreenEditText etLastName;

  @NonNull
  public final TouchScreenEditText etMobile;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMemberFirstName;

  @NonNull
  public final ImageView ivMemberLastName;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * Nested binding for the included toolbar; its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TouchScreenTextView tvLogin;

  private ActivityGuestloginBinding(@NonNull ScrollView rootView,
      @NonNull TouchScreenEditText etFirstName, @NonNull TouchScreenEditText etLastName,
      @NonNull TouchScreenEditText etMobile, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMemberFirstName, @NonNull ImageView ivMemberLastName,
      @NonNull ImageView ivMobile, @NonNull LinearLayout llRootView,
      @NonNull ToolbarBinding toolbar, @NonNull TouchScreenTextView tvLogin) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.ivLogo = ivLogo;
    this.ivMemberFirstName = ivMemberFirstName;
    this.ivMemberLastName = ivMemberLastName;
    this.ivMobile = ivMobile;
    this.llRootView = llRootView;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent separately,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guestlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestloginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break reports that view. For example, if
    // et_first_name and et_last_name are found but et_mobile is not, id still holds R.id.et_mobile
    // when control jumps to the exception below.
    missingId: {
      id = R.id.et_first_name;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the ID.
      TouchScreenEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TouchScreenEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TouchScreenEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Turns the toolbar View into a ToolbarBinding, which handles the toolbar's own children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_login;
      TouchScreenTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a missing child is reported before a root of the
      // wrong type would throw ClassCastException.
      return new ActivityGuestloginBinding((ScrollView) rootView, etFirstName, etLastName, etMobile,
          ivLogo, ivMemberFirstName, ivMemberLastName, ivMobile, llRootView, binding_toolbar,
          tvLogin);
    }
    // Only reached through a break; the resource name of the unfound ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
