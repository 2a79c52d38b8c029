/*
 * Binds the dialog_gps layout and exposes four of its children, a RelativeLayout and three
 * TextViews, as fields on a RelativeLayout root. inflate builds the layout and hands the root to
 * bind. bind resolves each child by id and throws with the missing view's resource name, or
 * returns the filled holder.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class DialogGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under tv_end must be a RelativeLayout, as declared here, or its lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvEnd;

  @NonNull
  public final TextView txtConnectFail;

  @NonNull
  public final TextView txtReconnect;

  @NonNull
  public final TextView txtRemainingTime;

  /**
   * Private; bind calls it only once all four views are non-null.
   */
  private DialogGpsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tvEnd,
      @NonNull TextView txtConnectFail, @NonNull TextView txtReconnect,
      @NonNull TextView txtRemainingTime) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.txtConnectFail = txtConnectFail;
    this.txtReconnect = txtReconnect;
    this.txtRemainingTime = txtRemainingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout attributes; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_end;
      // The generic lookup casts to the declared type, so a tv_end view that is not a
      // RelativeLayout fails here rather than being reported as missing.
      RelativeLayout tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.txt_connect_fail;
      TextView txtConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectFail == null) {
        break missingId;
      }

      id = R.id.txt_reconnect;
      TextView txtReconnect = ViewBindings.findChildViewById(rootView, id);
      if (txtReconnect == null) {
        break missingId;
      }

      id = R.id.txt_remaining_time;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a missing child is reported before a root
      // of the wrong class.
      return new DialogGpsBinding((RelativeLayout) rootView, tvEnd, txtConnectFail, txtReconnect,
          txtRemainingTime);
    }
    // id holds the first id whose lookup returned null, for example R.id.txt_reconnect if only
    // that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
