/*
 * Binds the activity_manager_login layout: a ScrollView root holding manager ID and passcode
 * fields, which are plain EditText views, their icons, a logo, a nested toolbar, an inner
 * RelativeLayout and a login text view. inflate builds the tree and passes it to bind, which looks
 * up each child by ID and throws a NullPointerException naming the first one it cannot find. The
 * toolbar has the ID rl_toolbar and is exposed as a ToolbarBinding named rlToolbar.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivityManagerLoginBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, distinct from the inner rootView field.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final EditText etManagerId;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManagerId;

  @NonNull
  public final ImageView ivPasscode;

  /**
   * Nested binding for the view with ID rl_toolbar; its children are reached through it.
   */
  @NonNull
  public final ToolbarBinding rlToolbar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TouchScreenTextView tvLogin;

  /**
   * Unlike the other login binding, rlToolbar comes before rootView here; the call in bind must
   * follow this order.
   */
  private ActivityManagerLoginBinding(@NonNull ScrollView rootScrollView,
      @NonNull EditText etManagerId, @NonNull EditText etPasscode, @NonNull ImageView ivLogo,
      @NonNull ImageView ivManagerId, @NonNull ImageView ivPasscode,
      @NonNull ToolbarBinding rlToolbar, @NonNull RelativeLayout rootView,
      @NonNull TouchScreenTextView tvLogin) {
    this.rootScrollView = rootScrollView;
    this.etManagerId = etManagerId;
    this.etPasscode = etPasscode;
    this.ivLogo = ivLogo;
    this.ivManagerId = ivManagerId;
    this.ivPasscode = ivPasscode;
    this.rlToolbar = rlToolbar;
    this.rootView = rootView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityManagerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_manager_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view in
    // this order.
    missingId: {
      id = R.id.et_manager_id;
      EditText etManagerId = ViewBindings.findChildViewById(rootView, id);
      if (etManagerId == null) {
        break missingId;
      }

      id = R.id.et_passcode;
      EditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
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

      id = R.id.iv_passcode;
      ImageView ivPasscode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasscode == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's own children from the View found under
      // rl_toolbar.
      ToolbarBinding binding_rlToolbar = ToolbarBinding.bind(rlToolbar);

      id = R.id.rootView;
      // Named rootView1 because the parameter rootView is the layout root, not this inner view.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TouchScreenTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds, so missing views are reported
      // first.
      return new ActivityManagerLoginBinding((ScrollView) rootView, etManagerId, etPasscode, ivLogo,
          ivManagerId, ivPasscode, binding_rlToolbar, rootView1, tvLogin);
    }
    // Only reached through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
