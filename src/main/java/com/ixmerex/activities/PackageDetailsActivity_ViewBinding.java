/*
 * Connects PackageDetailsActivity's annotated view fields to the views in its layout, and routes
 * clicks on the subscribe button and the back arrow to its onClick. The constructor looks up every
 * view and fails if one is missing. unbind reverses that work: it clears the fields and detaches
 * both click listeners, and it can run only once.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class PackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PackageDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View view7f090062;

  private View view7f0900f2;

  public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PackageDetailsActivity_ViewBinding(final PackageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_subcribe, "field 'btnSubcribe' and method 'onClick'");
    target.btnSubcribe = Utils.castView(view, R.id.btn_subcribe, "field 'btnSubcribe'", TouchScreenTextView.class);
    view7f090062 = view;
    // The debouncing listener drops clicks that come in quick succession and forwards one to
    // target.onClick, so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMassageImage = Utils.findRequiredViewAsType(source, R.id.iv_massage_image, "field 'ivMassageImage'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.tvMassageBulletOne = Utils.findRequiredViewAsType(source, R.id.tv_massage_bullet_one, "field 'tvMassageBulletOne'", TouchScreenTextView.class);
    target.tvMassageBulletSecond = Utils.findRequiredViewAsType(source, R.id.tv_massage_bullet_second, "field 'tvMassageBulletSecond'", TouchScreenTextView.class);
    target.tvMassageBulletThree = Utils.findRequiredViewAsType(source, R.id.tv_massage_bullet_three, "field 'tvMassageBulletThree'", TouchScreenTextView.class);
    target.tvMassageCount = Utils.findRequiredViewAsType(source, R.id.tv_massage_count, "field 'tvMassageCount'", TouchScreenTextView.class);
    target.tvMassageDescription = Utils.findRequiredViewAsType(source, R.id.tv_massage_description, "field 'tvMassageDescription'", TouchScreenTextView.class);
    target.tvMassageDuration = Utils.findRequiredViewAsType(source, R.id.tv_massage_duration, "field 'tvMassageDuration'", TouchScreenTextView.class);
    target.tvMassageExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_massage_expiry_date, "field 'tvMassageExpiryDate'", TouchScreenTextView.class);
    target.tvMassageName = Utils.findRequiredViewAsType(source, R.id.tv_massage_name, "field 'tvMassageName'", TouchScreenTextView.class);
  }

  @Override
  public void unbind() {
    PackageDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on.
    target.btnSubcribe = null;
    target.ivBack = null;
    target.ivMassageImage = null;
    target.llRootView = null;
    target.tvMassageBulletOne = null;
    target.tvMassageBulletSecond = null;
    target.tvMassageBulletThree = null;
    target.tvMassageCount = null;
    target.tvMassageDescription = null;
    target.tvMassageDuration = null;
    target.tvMassageExpiryDate = null;
    target.tvMassageName = null;

    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
