/*
 * Fills the target activity's view fields from a root view and attaches the click listeners,
 * keeping each clicked view so unbind can detach it later. Build one binding per activity
 * instance; unbind reverses every assignment and can run only once.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

/**
 * Binds the single-session screen's fields and routes three clicks (toolbar icon, root layout,
 * submit) to one onClick handler.
 */
public class SingleSessionActivity_ViewBinding implements Unbinder {
  private SingleSessionActivity target;

  private View viewToolbarLeftIcon;

  private View viewRootView;

  private View viewSubmit;

  /**
   * The one-argument form binds against the window's decor view, so it must run after the activity
   * has set its content view.
   */
  public SingleSessionActivity_ViewBinding(SingleSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleSessionActivity_ViewBinding(final SingleSessionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails at bind time rather than at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivPasscode = Utils.findRequiredViewAsType(source, R.id.iv_passcode, "field 'ivPasscode'", ImageView.class);
    target.etPasscode = Utils.findRequiredViewAsType(source, R.id.et_passcode, "field 'etPasscode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon' and method 'onClick'");
    target.ivToolbarLeftIcon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
    viewToolbarLeftIcon = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onClick'");
    target.rootView = Utils.castView(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSessionActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivCross = null;
    target.ivLogo = null;
    target.ivPasscode = null;
    target.etPasscode = null;
    target.ivToolbarLeftIcon = null;
    target.rootView = null;
    target.tv_submit = null;

    // The listeners capture target, so removing them stops the views from holding the activity
    // after unbind.
    viewToolbarLeftIcon.setOnClickListener(null);
    viewToolbarLeftIcon = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
