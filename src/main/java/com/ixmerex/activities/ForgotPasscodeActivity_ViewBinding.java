/*
 * Binds ForgotPasscodeActivity's annotated fields to views found under a root view and routes
 * clicks on iv_cross, ll_rootView and tv_submit to its onClick. All lookups happen in the
 * constructor. unbind clears the fields and listeners and works once; a second call throws
 * IllegalStateException.
 */
package com.ixmerex.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;

public class ForgotPasscodeActivity_ViewBinding implements Unbinder {
   private ForgotPasscodeActivity target;
   /**
    * These three hold the clickable views so unbind can detach their listeners.
    */
   private View view7f0900f8;
   private View view7f09012a;
   private View view7f09025f;

   public ForgotPasscodeActivity_ViewBinding(ForgotPasscodeActivity target) {
      // Uses the window's decor view as the root, so the content view must already be set when
      // this runs.
      this(target, target.getWindow().getDecorView());
   }

   public ForgotPasscodeActivity_ViewBinding(final ForgotPasscodeActivity target, View source) {
      this.target = target;
      // A missing view, or one of another type, fails here with an exception that names the field.
      target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TouchScreenEditText.class);
      // The view is looked up once and used for both the field and the click listener.
      View view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onClick'");
      target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
      this.view7f0900f8 = view;
      // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
      // been processed, so a double tap cannot open two dialogs.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
      target.ivToolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left_icon, "field 'ivToolbarLeftIcon'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.ll_rootView, "field 'llRootView' and method 'onClick'");
      target.llRootView = Utils.castView(view, R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
      this.view7f09012a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TouchScreenTextView.class);
      view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
      target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TouchScreenTextView.class);
      this.view7f09025f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   public void unbind() {
      // target is read into a local before the field is cleared, so the fields can still be nulled
      // after this.target becomes null.
      ForgotPasscodeActivity target = this.target;
      if (target != null) {
         // Clearing target first makes a second unbind call take the throwing branch.
         this.target = null;
         target.etMobile = null;
         target.ivCross = null;
         target.ivMobile = null;
         target.ivToolbarLeftIcon = null;
         target.llRootView = null;
         target.toolbarTitle = null;
         target.tvSubmit = null;
         // Removing the listeners drops their references to the activity held by the anonymous
         // classes.
         this.view7f0900f8.setOnClickListener(null);
         this.view7f0900f8 = null;
         this.view7f09012a.setOnClickListener(null);
         this.view7f09012a = null;
         this.view7f09025f.setOnClickListener(null);
         this.view7f09025f = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
