/*
 * Wraps the view tree of the opt_activity layout in an object whose final fields give typed access
 * to its buttons, images and text views. Callers get an instance from inflate, which builds the
 * tree from the layout resource and passes it to bind, or they call bind on a tree they already
 * hold. bind looks up each required id under the root in a fixed order and stops at the first one
 * it cannot find, throwing with that resource's name, so a returned instance never holds a null
 * field. All state is set once in the private constructor and never changes.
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

public final class OptActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(); bind also stores this same object in
   * mainlayout.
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
   * Not looked up by id: bind casts the root view itself into this field, so this and getRoot()
   * refer to one layout object.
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
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private OptActivityBinding(@NonNull AbsoluteLayout rootView, @NonNull ImageView iiFullBody,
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
   * Narrows the return type to AbsoluteLayout, so callers can use layout-specific methods without
   * a cast.
   */
  @Override
  @NonNull
  public AbsoluteLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, the same as inflate(inflater, null, false); the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static OptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the tree itself; a non-null parent is still used
    // to build matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.opt_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched under rootView. A view whose class does not match its field type fails the
   * assignment with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static OptActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break leaves the block, it still holds the
      // id that failed.
      id = R.id.ii_full_body;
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

      // A root that is not an AbsoluteLayout fails this cast with ClassCastException, but only
      // after every earlier id has been found.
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

      // Reached only when every lookup above returned a view, which keeps the @NonNull promise on
      // all the public fields.
      return new OptActivityBinding((AbsoluteLayout) rootView, iiFullBody, imSs, ivDirectionDownBtn,
          ivDirectionUpBtn, ivFullbodyBtn, ivHeadBtn, ivLegsBtn, ivMidBtn, ivPause, ivPowerOnOff,
          ivPressureDownBtn, ivPressureUpBtn, ivSpeedDownBtn, ivSpeedUpBtn, ivTimeIcon, ivWaveBtn,
          ivZoneEndBtn, ivZoneOffBtn, ivZoneStartBtn, mainlayout, tvDirection, tvPressure, tvSpeed,
          tvSysTime, versionName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if iv_pause is absent, the lookups stop there and id holds R.id.iv_pause, whose
    // name ends the message. Later ids such as iv_power_on_off are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here instead of leaving a field null, so the failure shows up at bind
    // time and not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
