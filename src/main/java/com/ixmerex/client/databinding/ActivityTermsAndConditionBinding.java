/*
 * Binds the activity_terms_and_condition layout, a RelativeLayout root, to thirteen fields
 * covering the terms text area, the agreement checkbox, agree and disagree controls, separator
 * views and an included toolbar. Both inflate overloads end in bind. bind resolves each child ID
 * in turn and throws on the first one that is absent. llRootView needs no lookup because it is the
 * root itself, and the toolbar view is wrapped in a nested ToolbarBinding.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;

public final class ActivityTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxTerms;

  /**
   * Typed as plain View, so any view class carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAgrreDisagree;

  /**
   * The same object as the private rootView. bind takes it from the root instead of looking it up
   * by ID.
   */
  @NonNull
  public final RelativeLayout llRootView;

  /**
   * Holds the binding built from the rl_toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding rlToolbar;

  @NonNull
  public final ScrollView scrollText;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TouchScreenTextView tvAgree;

  @NonNull
  public final TouchScreenTextView tvAgreeWithTerms;

  @NonNull
  public final TouchScreenTextView tvDisagree;

  @NonNull
  public final TouchScreenTextView tvTermsAndCondition;

  /**
   * Like divider, typed as plain View, so the lookup under the view ID accepts any view class.
   */
  @NonNull
  public final View view;

  private ActivityTermsAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxTerms, @NonNull View divider, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llAgrreDisagree, @NonNull RelativeLayout llRootView,
      @NonNull ToolbarBinding rlToolbar, @NonNull ScrollView scrollText,
      @NonNull LinearLayout signLayout, @NonNull TouchScreenTextView tvAgree,
      @NonNull TouchScreenTextView tvAgreeWithTerms, @NonNull TouchScreenTextView tvDisagree,
      @NonNull TouchScreenTextView tvTermsAndCondition, @NonNull View view) {
    this.rootView = rootView;
    this.checkBoxTerms = checkBoxTerms;
    this.divider = divider;
    this.llAgreement = llAgreement;
    this.llAgrreDisagree = llAgrreDisagree;
    this.llRootView = llRootView;
    this.rlToolbar = rlToolbar;
    this.scrollText = scrollText;
    this.signLayout = signLayout;
    this.tvAgree = tvAgree;
    this.tvAgreeWithTerms = tvAgreeWithTerms;
    this.tvDisagree = tvDisagree;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so a break out of the labelled block leaves the
    // failing ID for the error message.
    int id;
    missingId: {
      id = R.id.check_box_terms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agrre_disagree;
      LinearLayout llAgrreDisagree = ViewBindings.findChildViewById(rootView, id);
      if (llAgrreDisagree == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // the root is taken by cast. No ID check happens here, and a wrong root type fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      // Only existence is checked here; ToolbarBinding.bind then builds the nested binding from
      // this view.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      ToolbarBinding rlToolbarBinding = ToolbarBinding.bind(rlToolbar);

      id = R.id.scroll_text;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TouchScreenTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_with_terms;
      TouchScreenTextView tvAgreeWithTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeWithTerms == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TouchScreenTextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition;
      TouchScreenTextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root object is passed as both rootView
      // and llRootView.
      return new ActivityTermsAndConditionBinding((RelativeLayout) rootView, checkBoxTerms, divider,
          llAgreement, llAgrreDisagree, llRootView, rlToolbarBinding, scrollText, signLayout,
          tvAgree, tvAgreeWithTerms, tvDisagree, tvTermsAndCondition, view);
    }
    // Reports the first missing view by its full resource name, such as
    // com.ixmerex.client:id/check_box_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
