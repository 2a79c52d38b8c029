/*
 * Wires the views of a PaymentCardConnect screen into its fields and sends clicks on the pay
 * button, the toolbar left icon and the close icon to the matching handler methods on the target.
 * unbind undoes all of that. The constructor looks up each view by id under a root view, casts it
 * to the field's type and stores it. The three clickable views are also kept in this object so
 * unbind can detach their listeners. Binding needs the layout to be in place already, and unbind
 * may run only once.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class PaymentCardConnect_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private PaymentCardConnect target;

  /**
   * Held only so unbind can remove the pay button's click listener, which nulling the target's
   * field alone would not do.
   */
  private View view7f090061;

  private View view7f090115;

  private View view7f0900f8;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup below fails.
   */
  public PaymentCardConnect_ViewBinding(PaymentCardConnect target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCardConnect_ViewBinding(final PaymentCardConnect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is not
    // under source, so a layout missing any bound id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onPayClicked'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    view7f090061 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onPayClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.card_holder_nme = Utils.findRequiredViewAsType(source, R.id.card_holder_nme, "field 'card_holder_nme'", EditText.class);
    target.card_no = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'card_no'", EditText.class);
    target.cvc_edt = Utils.findRequiredViewAsType(source, R.id.cvc_edt, "field 'cvc_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon' and method 'onToolbarLeftIconClicked'");
    target.ivToolbarLeftIcon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarLeftIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivcross' and method 'onCloseClicked'");
    target.ivcross = Utils.castView(view, R.id.iv_cross, "field 'ivcross'", ImageView.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // month_edt and year_edt are bound as Spinner, not EditText; if the layout view has a
    // different class the cast throws IllegalStateException.
    target.month_edt = Utils.findRequiredViewAsType(source, R.id.month_edt, "field 'month_edt'", Spinner.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
    target.total_amaount = Utils.findRequiredViewAsType(source, R.id.total_amaount, "field 'total_amaount'", TextView.class);
    target.year_edt = Utils.findRequiredViewAsType(source, R.id.year_edt, "field 'year_edt'", Spinner.class);
  }

  @Override
  public void unbind() {
    PaymentCardConnect target = this.target;
    // A second call throws instead of doing nothing, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_pay = null;
    target.card_holder_nme = null;
    target.card_no = null;
    target.cvc_edt = null;
    target.ivToolbarLeftIcon = null;
    target.ivcross = null;
    target.month_edt = null;
    target.package_name = null;
    target.toolbarTitle = null;
    target.total_amaount = null;
    target.year_edt = null;

    // The anonymous listeners capture target, so they are detached here; clearing only the fields
    // would leave the activity reachable through these views.
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
