/*
 * Binds the toolbar views of a PaymentStripe screen into its fields and nulls them again in
 * unbind. No click handlers are attached, so the target is the only reference kept here.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class PaymentStripe_ViewBinding implements Unbinder {
  private PaymentStripe target;

  /**
   * Uses the window's decor view as root, so the content view must be set before this runs or the
   * required lookups throw.
   */
  public PaymentStripe_ViewBinding(PaymentStripe target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentStripe_ViewBinding(PaymentStripe target, View source) {
    this.target = target;

    target.ivToolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
    target.ivcross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivcross'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
  }

  @Override
  public void unbind() {
    PaymentStripe target = this.target;
    // Throws on a second unbind, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarLeftIcon = null;
    target.ivcross = null;
    target.toolbarTitle = null;
  }
}
