/*
 * Binds TutorialActivity's four text fields from its layout and sends clicks on one more view,
 * found only by a numeric id and kept in no activity field, to the activity's no-argument onClick.
 * unbind clears those fields and that listener and throws if it is called again.
 */
package com.ixmerex.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0f00ca;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", TouchScreenTextView.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", TouchScreenTextView.class);
    target.b3 = Utils.findRequiredViewAsType(source, R.id.b3, "field 'b3'", TouchScreenTextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TouchScreenTextView.class);
    // The view is looked up only to attach a listener; it is required, so the layout must contain
    // it.
    view = Utils.findRequiredView(source, 2131689674, "method 'onClick'");
    view7f0f00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach a null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.b1 = null;
    target.b2 = null;
    target.b3 = null;
    target.tvContinue = null;

    view7f0f00ca.setOnClickListener(null);
    view7f0f00ca = null;
  }
}
