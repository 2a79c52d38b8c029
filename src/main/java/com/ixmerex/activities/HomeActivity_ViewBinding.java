/*
 * Generated ButterKnife binder that looks up HomeActivity's two annotated views by resource ID and
 * assigns them to its fields, and clears them again on unbind.
 */
package com.ixmerex.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Defaults the search root to the window's decor view, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.rvLoginOptions = Utils.findRequiredViewAsType(source, R.id.rv_login_options, "field 'rvLoginOptions'", RecyclerView.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TouchScreenTextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Target is nulled below, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoginOptions = null;
    target.tvWelcomeText = null;
  }
}
