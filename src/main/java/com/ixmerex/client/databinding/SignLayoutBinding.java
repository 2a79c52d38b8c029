/*
 * Binds sign_layout, whose root is itself a SignatureView, so getRoot and signatureView return the
 * same object and no child lookup is needed.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmerex.client.R;
import com.ixmerex.utils.SignatureView;

public final class SignLayoutBinding implements ViewBinding {
  @NonNull
  private final SignatureView rootView;

  @NonNull
  public final SignatureView signatureView;

  private SignLayoutBinding(@NonNull SignatureView rootView, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public SignatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because casting null would succeed and produce a binding with
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched; a root of another view type throws ClassCastException
    // here.
    SignatureView signatureView = (SignatureView) rootView;

    return new SignLayoutBinding((SignatureView) rootView, signatureView);
  }
}
