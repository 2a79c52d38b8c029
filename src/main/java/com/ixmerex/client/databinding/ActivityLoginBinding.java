/*
 * Binds the activity_login layout: a ScrollView root holding member ID and passcode fields with
 * icons, a logo, an inner RelativeLayout, a nested toolbar, a forgot-passcode link and a login
 * text view. inflate builds the tree and passes it to bind, which looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first one missing. Two roots coexist
 * here: getRoot returns the ScrollView, while the public rootView field is the inner
 * RelativeLayout with ID rootView.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The real layout root, returned by getRoot; not the same view as the public rootView field.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TouchScreenEditText etMemberid;

  @NonNull
  public final TouchScreenEditText etPasscode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMemberFirstName;

  @NonNull
  public final ImageView ivPasscode;

  /**
   * An inner RelativeLayout found by R.id.rootView, distinct from the ScrollView that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TouchScreenTextView tvForgotpasscode;

  @NonNull
  public final TouchScreenTextView tvLogin;

  /**
   * The parameter named rootView is stored in rootScrollView and rootView1 in rootView; the
   * argument order in bind must keep that pairing.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull TouchScreenEditText etMemberid, @NonNull TouchScreenEditText etPasscode,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMemberFirstName,
      @NonNull ImageView ivPasscode, @NonNull RelativeLayout rootView1,
      @NonNull ToolbarBinding toolbar, @NonNull TouchScreenTextView tvForgotpasscode,
      @NonNull TouchScreenTextView tvLogin) {
    this.rootScrollView = rootView;
    this.etMemberid = etMemberid;
    this.etPasscode = etPasscode;
    this.ivLogo = ivLogo;
    this.ivMemberFirstName = ivMemberFirstName;
    this.ivPasscode = ivPasscode;
    this.rootView = rootView1;
    this.toolbar = toolbar;
    this.tvForgotpasscode = tvForgotpasscode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching with a null parent would fail at addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found in
    // this order.
    missingId: {
      id = R.id.et_memberid;
      TouchScreenEditText etMemberid = ViewBindings.findChildViewById(rootView, id);
      if (etMemberid == null) {
        break missingId;
      }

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

      id = R.id.iv_member_first_name;
      ImageView ivMemberFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberFirstName == null) {
        break missingId;
      }

      id = R.id.iv_passcode;
      ImageView ivPasscode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasscode == null) {
        break missingId;
      }

      // Named rootView1 because the parameter rootView already refers to the layout root.
      id = R.id.rootView;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located as a View and then bound by ToolbarBinding for its own children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_forgotpasscode;
      TouchScreenTextView tvForgotpasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotpasscode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TouchScreenTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a missing view is reported before
      // a wrong root type.
      return new ActivityLoginBinding((ScrollView) rootView, etMemberid, etPasscode, ivLogo,
          ivMemberFirstName, ivPasscode, rootView1, binding_toolbar, tvForgotpasscode, tvLogin);
    }
    // Converts the unfound numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
