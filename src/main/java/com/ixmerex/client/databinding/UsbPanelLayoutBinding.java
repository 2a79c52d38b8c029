/*
 * Holds direct references to the views of the usb_panel_layout resource, so callers avoid repeated
 * id lookups. Both inflate overloads end in bind. bind searches the inflated tree for each
 * required id in a fixed sequence and only then calls the private constructor, so a constructed
 * binding never has a null field. The root view doubles as mainlayout. If any id is absent, bind
 * stops at that id and throws with its resource name, so a layout edit that drops or renames a
 * view fails at bind time rather than on first use.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

/**
 * Final and created only through the static factories; callers read the public fields directly
 * after bind has filled them.
 */
public final class UsbPanelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in mainlayout, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final AbsoluteLayout rootView;

  @NonNull
  public final ImageView iiFullBody;

  @NonNull
  public final ImageView imSs;

  @NonNull
  public final Button ivDirectionDownBtn;

  @NonNull
  public final Button ivDirectionUpBtn;

  @NonNull
  public final Button ivFullbodyBtn;

  @NonNull
  public final Button ivHeadBtn;

  @NonNull
  public final Button ivLegsBtn;

  @NonNull
  public final Button ivMidBtn;

  @NonNull
  public final Button ivPause;

  @NonNull
  public final Button ivPowerOnOff;

  @NonNull
  public final Button ivPressureDownBtn;

  @NonNull
  public final Button ivPressureUpBtn;

  @NonNull
  public final Button ivSpeedDownBtn;

  @NonNull
  public final Button ivSpeedUpBtn;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final Button ivWaveBtn;

  @NonNull
  public final Button ivZoneEndBtn;

  @NonNull
  public final Button ivZoneOffBtn;

  @NonNull
  public final Button ivZoneStartBtn;

  /**
   * Not found by id like the other fields: bind sets it to the root view itself, so it equals
   * getRoot().
   */
  @NonNull
  public final AbsoluteLayout mainlayout;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final TextView versionName;

  /**
   * Private so that only bind can build an instance, after every lookup has succeeded. The
   * argument order must match the call in bind exactly, because many neighbours share a type and a
   * swap would still compile.
   */
  private UsbPanelLayoutBinding(@NonNull AbsoluteLayout rootView, @NonNull ImageView iiFullBody,
      @NonNull ImageView imSs, @NonNull Button ivDirectionDownBtn,
      @NonNull Button ivDirectionUpBtn, @NonNull Button ivFullbodyBtn, @NonNull Button ivHeadBtn,
      @NonNull Button ivLegsBtn, @NonNull Button ivMidBtn, @NonNull Button ivPause,
      @NonNull Button ivPowerOnOff, @NonNull Button ivPressureDownBtn,
      @NonNull Button ivPressureUpBtn, @NonNull Button ivSpeedDownBtn,
      @NonNull Button ivSpeedUpBtn, @NonNull ImageView ivTimeIcon, @NonNull Button ivWaveBtn,
      @NonNull Button ivZoneEndBtn, @NonNull Button ivZoneOffBtn, @NonNull Button ivZoneStartBtn,
      @NonNull AbsoluteLayout mainlayout, @NonNull TextView tvDirection,
      @NonNull TextView tvPressure, @NonNull TextView tvSpeed, @NonNull TextView tvSysTime,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.iiFullBody = iiFullBody;
    this.imSs = imSs;
    this.ivDirectionDownBtn = ivDirectionDownBtn;
    this.ivDirectionUpBtn = ivDirectionUpBtn;
    this.ivFullbodyBtn = ivFullbodyBtn;
    this.ivHeadBtn = ivHeadBtn;
    this.ivLegsBtn = ivLegsBtn;
    this.ivMidBtn = ivMidBtn;
    this.ivPause = ivPause;
    this.ivPowerOnOff = ivPowerOnOff;
    this.ivPressureDownBtn = ivPressureDownBtn;
    this.ivPressureUpBtn = ivPressureUpBtn;
    this.ivSpeedDownBtn = ivSpeedDownBtn;
    this.ivSpeedUpBtn = ivSpeedUpBtn;
    this.ivTimeIcon = ivTimeIcon;
    this.ivWaveBtn = ivWaveBtn;
    this.ivZoneEndBtn = ivZoneEndBtn;
    this.ivZoneOffBtn = ivZoneOffBtn;
    this.ivZoneStartBtn = ivZoneStartBtn;
    this.mainlayout = mainlayout;
    this.tvDirection = tvDirection;
    this.tvPressure = tvPressure;
    this.tvSpeed = tvSpeed;
    this.tvSysTime = tvSysTime;
    this.versionName = versionName;
  }

  /**
   * Returns the top of the inflated tree, the view to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static UsbPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams, so the
    // container the root is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsbPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies LayoutParams for the root. Attaching
    // is done by hand below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.usb_panel_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsbPanelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed sequence and id is set before each one, so when several views are
    // absent the error names the first in this sequence: if both im_ss and tv_speed are missing,
    // the message reports im_ss.
    missingId: {
      id = R.id.ii_full_body;
      // findChildViewById searches below rootView and returns null when no view carries the id. If
      // the view found is not an ImageView, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      ImageView iiFullBody = ViewBindings.findChildViewById(rootView, id);
      if (iiFullBody == null) {
        break missingId;
      }

      id = R.id.im_ss;
      ImageView imSs = ViewBindings.findChildViewById(rootView, id);
      if (imSs == null) {
        break missingId;
      }

      id = R.id.iv_direction_down_btn;
      Button ivDirectionDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_direction_up_btn;
      Button ivDirectionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_fullbody_btn;
      Button ivFullbodyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFullbodyBtn == null) {
        break missingId;
      }

      id = R.id.iv_head_btn;
      Button ivHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBtn == null) {
        break missingId;
      }

      id = R.id.iv_legs_btn;
      Button ivLegsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLegsBtn == null) {
        break missingId;
      }

      id = R.id.iv_mid_btn;
      Button ivMidBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMidBtn == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      Button ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_power_on_off;
      Button ivPowerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOnOff == null) {
        break missingId;
      }

      id = R.id.iv_pressure_down_btn;
      Button ivPressureDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_pressure_up_btn;
      Button ivPressureUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_speed_down_btn;
      Button ivSpeedDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_speed_up_btn;
      Button ivSpeedUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_wave_btn;
      Button ivWaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_end_btn;
      Button ivZoneEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneEndBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_off_btn;
      Button ivZoneOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneOffBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_start_btn;
      Button ivZoneStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneStartBtn == null) {
        break missingId;
      }

      // The root itself serves as mainlayout rather than being looked up. If the inflated root is
      // not an AbsoluteLayout, this cast throws ClassCastException before the later text views are
      // checked.
      AbsoluteLayout mainlayout = (AbsoluteLayout) rootView;

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each constructor argument is
      // non-null.
      return new UsbPanelLayoutBinding((AbsoluteLayout) rootView, iiFullBody, imSs,
          ivDirectionDownBtn, ivDirectionUpBtn, ivFullbodyBtn, ivHeadBtn, ivLegsBtn, ivMidBtn,
          ivPause, ivPowerOnOff, ivPressureDownBtn, ivPressureUpBtn, ivSpeedDownBtn, ivSpeedUpBtn,
          ivTimeIcon, ivWaveBtn, ivZoneEndBtn, ivZoneOffBtn, ivZoneStartBtn, mainlayout,
          tvDirection, tvPressure, tvSpeed, tvSysTime, versionName);
    }
    // Turns the numeric id kept from the failed lookup into its full resource name, in the
    // package:id/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate are not forced to handle
    // it, and a missing view crashes at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
