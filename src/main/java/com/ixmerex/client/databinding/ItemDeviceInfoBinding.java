/*
 * Binds the item_device_info layout, a LinearLayout root holding two plain TextViews. inflate
 * builds the tree and bind looks up both text views by id, throwing on the first one missing. The
 * binding keeps the root and both views in final fields, so it stays tied to the tree it was built
 * from.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class ItemDeviceInfoBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the dialog bindings; bind casts the root to this type, so a layout
   * whose root has another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevlistName;

  @NonNull
  public final TextView tvDevlistUuid;

  private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevlistName,
      @NonNull TextView tvDevlistUuid) {
    this.rootView = rootView;
    this.tvDevlistName = tvDevlistName;
    this.tvDevlistUuid = tvDevlistUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent when attachToParent is true, since the view is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // tv_devlist_name is checked before tv_devlist_uuid; if both were missing, only
      // tv_devlist_name would be reported.
      id = R.id.tv_devlist_name;
      TextView tvDevlistName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevlistName == null) {
        break missingId;
      }

      id = R.id.tv_devlist_uuid;
      TextView tvDevlistUuid = ViewBindings.findChildViewById(rootView, id);
      if (tvDevlistUuid == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, so neither field can be null.
      return new ItemDeviceInfoBinding((LinearLayout) rootView, tvDevlistName, tvDevlistUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
