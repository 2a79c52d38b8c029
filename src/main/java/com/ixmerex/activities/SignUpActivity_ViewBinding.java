/*
 * Binds the sign-up form views of a SignUpActivity into its fields. Clicks on the toolbar left
 * icon, the root layout and the sign-up text all go to one onClick(View) handler, which receives
 * the clicked view. The constructor looks up each view by id under the root and casts it to the
 * field's declared type. The three clickable views are also stored here so unbind can detach their
 * listeners. unbind nulls every bound field and may be called only once.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View view7f090115;

  private View view7f09012a;

  private View view7f09025c;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Field and id names do not always match: etEmail comes from et_manager_id, ivEmail from
    // iv_manager_id and ivMember from iv_member_first_name. Renaming an id in the layout means
    // editing the id reference here, so search by id rather than by field name.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_manager_id, "field 'etEmail'", EditText.class);
    target.etFirstname = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstname'", EditText.class);
    // etLastName is cast to TouchScreenEditText while the other inputs use EditText; the layout
    // view must be of that class or the cast throws IllegalStateException.
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TouchScreenEditText.class);
    target.etMemberid = Utils.findRequiredViewAsType(source, R.id.et_memberid, "field 'etMemberid'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPasscode = Utils.findRequiredViewAsType(source, R.id.et_passcode, "field 'etPasscode'", EditText.class);
    target.etRepasscode = Utils.findRequiredViewAsType(source, R.id.et_repasscode, "field 'etRepasscode'", EditText.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_manager_id, "field 'ivEmail'", ImageView.class);
    target.ivFirstName = Utils.findRequiredViewAsType(source, R.id.iv_first_name, "field 'ivFirstName'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member_first_name, "field 'ivMember'", ImageView.class);
    target.ivMemberLastName = Utils.findRequiredViewAsType(source, R.id.iv_member_last_name, "field 'ivMemberLastName'", ImageView.class);
    target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
    target.ivPasscode = Utils.findRequiredViewAsType(source, R.id.iv_passcode, "field 'ivPasscode'", ImageView.class);
    target.ivRepasscode = Utils.findRequiredViewAsType(source, R.id.iv_repasscode, "field 'ivRepasscode'", ImageView.class);
    // Clickable views use findRequiredView then castView, so the same View is both stored in the
    // target's field and kept in this object for unbind.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon' and method 'onClick'");
    target.ivToolbarLeftIcon = Utils.castView(view, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and all three listeners call the same method, so onClick must
        // tell them apart by the view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rootView, "field 'llRootView' and method 'onClick'");
    target.llRootView = Utils.castView(view, R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    view7f09012a = view;
    // On the root LinearLayout, only taps that no child consumes reach this listener, for example
    // a tap on blank space rather than inside an EditText.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onClick'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    view7f09025c = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on the sign-up text
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This set of fields matches the set filled by the constructor; a field added to the binding
    // must also be cleared here, or the activity keeps a view after unbind.
    target.etEmail = null;
    target.etFirstname = null;
    target.etLastName = null;
    target.etMemberid = null;
    target.etMobile = null;
    target.etPasscode = null;
    target.etRepasscode = null;
    target.ivCross = null;
    target.ivEmail = null;
    target.ivFirstName = null;
    target.ivLogo = null;
    target.ivMember = null;
    target.ivMemberLastName = null;
    target.ivMobile = null;
    target.ivPasscode = null;
    target.ivRepasscode = null;
    target.ivToolbarLeftIcon = null;
    target.llRootView = null;
    target.toolbarTitle = null;
    target.tvSignup = null;

    // Detaching the listeners drops the references the anonymous listeners hold to target; each
    // view field is nulled after its listener is removed.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
  }
}
