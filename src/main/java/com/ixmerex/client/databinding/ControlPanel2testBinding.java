/*
 * Wraps one inflated control_panel_2test layout and exposes its twenty-one named child views as
 * typed public fields on an AbsoluteLayout root. Callers either use an inflate overload, which
 * builds the layout and hands the new root to bind, or call bind on a root they already have. bind
 * looks up each child by id in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws naming the first id it could not find. The object holds no state
 * beyond these view references.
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
 * Instances come only from bind, because the constructor is private, so every field has passed its
 * null check before a caller can see it.
 */
public final class ControlPanel2testBinding implements ViewBinding {
  /**
   * The root of the bound layout, kept private and handed out through getRoot already typed as
   * AbsoluteLayout.
   */
  @NonNull
  private final AbsoluteLayout rootView;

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

  /**
   * ivTimeIcon is the only ImageView among the iv-prefixed fields; the rest are Buttons, so the
   * view under iv_time_icon must be an ImageView for bind to succeed.
   */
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

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSysTime;

  /**
   * Stores the references as given and checks nothing itself; it relies on bind having rejected
   * every null first.
   */
  private ControlPanel2testBinding(@NonNull AbsoluteLayout rootView, @NonNull Button ivDirectionDownBtn,
      @NonNull Button ivDirectionUpBtn, @NonNull Button ivFullbodyBtn, @NonNull Button ivHeadBtn,
      @NonNull Button ivLegsBtn, @NonNull Button ivMidBtn, @NonNull Button ivPause,
      @NonNull Button ivPowerOnOff, @NonNull Button ivPressureDownBtn,
      @NonNull Button ivPressureUpBtn, @NonNull Button ivSpeedDownBtn,
      @NonNull Button ivSpeedUpBtn, @NonNull ImageView ivTimeIcon, @NonNull Button ivWaveBtn,
      @NonNull Button ivZoneEndBtn, @NonNull Button ivZoneOffBtn, @NonNull Button ivZoneStartBtn,
      @NonNull TextView tvDirection, @NonNull TextView tvPressure, @NonNull TextView tvSpeed,
      @NonNull TextView tvSysTime) {
    this.rootView = rootView;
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
    this.tvDirection = tvDirection;
    this.tvPressure = tvPressure;
    this.tvSpeed = tvSpeed;
    this.tvSysTime = tvSysTime;
  }

  /**
   * Returns the same view object that was passed to bind, so adding it to a container attaches
   * every field's view with it.
   */
  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to read the root's layout attributes against,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ControlPanel2testBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPanel2testBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.control_panel_2test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so with attachToParent true the returned object refers to the
    // root now held by parent.
    return bind(root);
  }

  @NonNull
  public static ControlPanel2testBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if the layout lacked iv_head_btn, the first three lookups succeed, id is left
    // at R.id.iv_head_btn, the break skips the return, and the message names that id.
    missingId: {
      id = R.id.iv_direction_down_btn;
      // findChildViewById is generic, so this assignment casts the found view to Button; a view of
      // another class under this id throws ClassCastException here rather than taking the
      // missing-view path.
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

      // The root is cast only after all twenty-one lookups succeed, so a missing child is reported
      // before a root that is not an AbsoluteLayout fails with ClassCastException.
      return new ControlPanel2testBinding((AbsoluteLayout) rootView, ivDirectionDownBtn,
          ivDirectionUpBtn, ivFullbodyBtn, ivHeadBtn, ivLegsBtn, ivMidBtn, ivPause, ivPowerOnOff,
          ivPressureDownBtn, ivPressureUpBtn, ivSpeedDownBtn, ivSpeedUpBtn, ivTimeIcon, ivWaveBtn,
          ivZoneEndBtn, ivZoneOffBtn, ivZoneStartBtn, tvDirection, tvPressure, tvSpeed, tvSysTime);
    }
    // This point is reached only through a break, so id holds the first id whose lookup returned
    // null; getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
