/*
 * Exposes three named children of the device_list layout, a Button, a LinearLayout and a ListView,
 * as typed fields on a RelativeLayout root. The inflate overloads build the layout and pass it to
 * bind. bind checks each child in order and throws on the first one that is absent.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final LinearLayout llDeviceHeader;

  @NonNull
  public final ListView lvDevicelist;

  /**
   * Private, so only bind creates instances, and every field is non-null once the object exists.
   */
  private DeviceListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull LinearLayout llDeviceHeader, @NonNull ListView lvDevicelist) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.llDeviceHeader = llDeviceHeader;
    this.lvDevicelist = lvDevicelist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_enter;
      // Lookup order decides which id is reported: if both btn_enter and lv_devicelist were
      // absent, the message names btn_enter.
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.ll_device_header;
      LinearLayout llDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceHeader == null) {
        break missingId;
      }

      id = R.id.lv_devicelist;
      ListView lvDevicelist = ViewBindings.findChildViewById(rootView, id);
      if (lvDevicelist == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another class fails with
      // ClassCastException only once all three children have been found.
      return new DeviceListBinding((RelativeLayout) rootView, btnEnter, llDeviceHeader,
          lvDevicelist);
    }
    // id still holds the id whose lookup failed; getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
