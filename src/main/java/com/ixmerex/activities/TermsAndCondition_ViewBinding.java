/*
 * Wires TermsAndCondition's annotated fields to views in its layout and routes clicks on the back
 * icon, agree and disagree views to its onClick. The constructor does every lookup at once and
 * fails if any required view is missing, while unbind clears the fields and listeners and may run
 * only once.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class TermsAndCondition_ViewBinding implements Unbinder {
  private TermsAndCondition target;

  /**
   * Click targets are held here so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View view7f090115;

  private View view7f090237;

  private View view7f090244;

  public TermsAndCondition_ViewBinding(TermsAndCondition target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TermsAndCondition_ViewBinding(final TermsAndCondition target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or of the wrong type; the quoted text names the
    // field in that error.
    target.checkBoxTerms = Utils.findRequiredViewAsType(source, R.id.check_box_terms, "field 'checkBoxTerms'", CheckBox.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    // The back icon both fills a field and receives clicks, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon' and method 'onClick'");
    target.ivToolbarLeftIcon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
    view7f090115 = view;
    // The debouncing listener ignores repeat taps in quick succession, which helps keep agree from
    // firing the subscribe request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.llAgrreDisagree = Utils.findRequiredViewAsType(source, R.id.ll_agrre_disagree, "field 'llAgrreDisagree'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TouchScreenTextView.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onClick'");
    target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TouchScreenTextView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_condition, "field 'tvTermsAndCondition'", TouchScreenTextView.class);
  }

  @Override
  public void unbind() {
    TermsAndCondition target = this.target;
    // A second unbind finds target null and throws instead of clearing things silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxTerms = null;
    target.divider = null;
    target.ivCross = null;
    target.ivToolbarLeftIcon = null;
    target.llAgreement = null;
    target.llAgrreDisagree = null;
    target.llRootView = null;
    target.rlToolbar = null;
    target.toolbarTitle = null;
    target.tvAgree = null;
    target.tvDisagree = null;
    target.tvTermsAndCondition = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
