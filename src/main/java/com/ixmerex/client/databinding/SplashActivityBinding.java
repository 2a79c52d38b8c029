/*
 * Gives typed access to the splash_activity layout. inflate builds it from the resource and calls
 * bind. bind looks up four children by id, in field order, and either builds the binding or throws
 * NullPointerException naming the first id not found. splashBg is not looked up: it is the root
 * itself, so splashBg and getRoot return the same RelativeLayout.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llSlidesaver;

  @NonNull
  public final LinearLayout llStartsession;

  @NonNull
  public final TextView spalashTxt;

  @NonNull
  public final RelativeLayout splashBg;

  @NonNull
  public final TextView tvContinue;

  private SplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llSlidesaver, @NonNull LinearLayout llStartsession,
      @NonNull TextView spalashTxt, @NonNull RelativeLayout splashBg,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.llSlidesaver = llSlidesaver;
    this.llStartsession = llStartsession;
    this.spalashTxt = spalashTxt;
    this.splashBg = splashBg;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below attaches only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step, so a break carries the missing one to the error
    // path. If tv_continue is absent, the three earlier lookups still run first.
    missingId: {
      id = R.id.ll_slidesaver;
      RelativeLayout llSlidesaver = ViewBindings.findChildViewById(rootView, id);
      if (llSlidesaver == null) {
        break missingId;
      }

      id = R.id.ll_startsession;
      LinearLayout llStartsession = ViewBindings.findChildViewById(rootView, id);
      if (llStartsession == null) {
        break missingId;
      }

      id = R.id.spalash_txt;
      TextView spalashTxt = ViewBindings.findChildViewById(rootView, id);
      if (spalashTxt == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never trigger the missing-id
      // path. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout splashBg = (RelativeLayout) rootView;

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new SplashActivityBinding((RelativeLayout) rootView, llSlidesaver, llStartsession,
          spalashTxt, splashBg, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
