/*
 * Wraps the view tree of the opt_panel layout, a RelativeLayout root with nested RelativeLayout
 * sections, image controls and text read-outs, in an object of typed final fields. inflate builds
 * the tree from the layout resource and hands it to bind. bind can also be called directly on an
 * existing tree. bind resolves each id under the root one after another and throws with the
 * resource name of the first id it cannot find, so a successful call yields an instance whose
 * fields are all non-null. No state exists beyond the fields set once in the private constructor.
 */
package com.ixmerex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.client.R;

public final class OptPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(). Unlike the child fields it is never looked up
   * by id; bind takes it from the argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBodyImage;

  /**
   * The controls in this layout are bound as ImageView, not Button, so the layout must declare
   * these ids on ImageView or a subclass. Any other view class fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivDirectionDownBtn;

  @NonNull
  public final ImageView ivDirectionUpBtn;

  @NonNull
  public final ImageView ivHeadBtn;

  @NonNull
  public final ImageView ivLegsBtn;

  @NonNull
  public final ImageView ivMidBtn;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPowerOnOff;

  @NonNull
  public final ImageView ivPressureDownBtn;

  @NonNull
  public final ImageView ivPressureUpBtn;

  @NonNull
  public final ImageView ivSpeedDownBtn;

  @NonNull
  public final ImageView ivSpeedUpBtn;

  @NonNull
  public final ImageView ivWaveBtn;

  @NonNull
  public final ImageView ivZoneEndBtn;

  @NonNull
  public final ImageView ivZoneOffBtn;

  @NonNull
  public final ImageView ivZoneStartBtn;

  /**
   * These sections are looked up by id like any other child. They are separate from the root,
   * which is held only in rootView.
   */
  @NonNull
  public final RelativeLayout rlytPanelBody;

  @NonNull
  public final RelativeLayout rlytPanelDirection;

  @NonNull
  public final RelativeLayout rlytPanelOptMix;

  @NonNull
  public final RelativeLayout rlytPanelPressure;

  @NonNull
  public final RelativeLayout rlytPanelSpeed;

  @NonNull
  public final RelativeLayout rlytPanelTop;

  @NonNull
  public final RelativeLayout rlytPanelWavezone;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSysTime;

  /**
   * Private, so instances come only from bind, after all of its lookups have succeeded.
   */
  private OptPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBodyImage,
      @NonNull ImageView ivDirectionDownBtn, @NonNull ImageView ivDirectionUpBtn,
      @NonNull ImageView ivHeadBtn, @NonNull ImageView ivLegsBtn, @NonNull ImageView ivMidBtn,
      @NonNull ImageView ivPause, @NonNull ImageView ivPowerOnOff,
      @NonNull ImageView ivPressureDownBtn, @NonNull ImageView ivPressureUpBtn,
      @NonNull ImageView ivSpeedDownBtn, @NonNull ImageView ivSpeedUpBtn,
      @NonNull ImageView ivWaveBtn, @NonNull ImageView ivZoneEndBtn,
      @NonNull ImageView ivZoneOffBtn, @NonNull ImageView ivZoneStartBtn,
      @NonNull RelativeLayout rlytPanelBody, @NonNull RelativeLayout rlytPanelDirection,
      @NonNull RelativeLayout rlytPanelOptMix, @NonNull RelativeLayout rlytPanelPressure,
      @NonNull RelativeLayout rlytPanelSpeed, @NonNull RelativeLayout rlytPanelTop,
      @NonNull RelativeLayout rlytPanelWavezone, @NonNull TextView tvDirection,
      @NonNull TextView tvPressure, @NonNull TextView tvSpeed, @NonNull TextView tvSysTime) {
    this.rootView = rootView;
    this.ivBodyImage = ivBodyImage;
    this.ivDirectionDownBtn = ivDirectionDownBtn;
    this.ivDirectionUpBtn = ivDirectionUpBtn;
    this.ivHeadBtn = ivHeadBtn;
    this.ivLegsBtn = ivLegsBtn;
    this.ivMidBtn = ivMidBtn;
    this.ivPause = ivPause;
    this.ivPowerOnOff = ivPowerOnOff;
    this.ivPressureDownBtn = ivPressureDownBtn;
    this.ivPressureUpBtn = ivPressureUpBtn;
    this.ivSpeedDownBtn = ivSpeedDownBtn;
    this.ivSpeedUpBtn = ivSpeedUpBtn;
    this.ivWaveBtn = ivWaveBtn;
    this.ivZoneEndBtn = ivZoneEndBtn;
    this.ivZoneOffBtn = ivZoneOffBtn;
    this.ivZoneStartBtn = ivZoneStartBtn;
    this.rlytPanelBody = rlytPanelBody;
    this.rlytPanelDirection = rlytPanelDirection;
    this.rlytPanelOptMix = rlytPanelOptMix;
    this.rlytPanelPressure = rlytPanelPressure;
    this.rlytPanelSpeed = rlytPanelSpeed;
    this.rlytPanelTop = rlytPanelTop;
    this.rlytPanelWavezone = rlytPanelWavezone;
    this.tvDirection = tvDirection;
    this.tvPressure = tvPressure;
    this.tvSpeed = tvSpeed;
    this.tvSysTime = tvSysTime;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers can use its layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, the same as inflate(inflater, null, false); the caller must
   * attach getRoot() somewhere.
   */
  @NonNull
  public static OptPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.opt_panel and binds it, so every field of the result points into the newly
   * built tree.
   */
  @NonNull
  public static OptPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches the tree itself; a non-null
    // parent only supplies matching layout params here.
    View root = inflater.inflate(R.layout.opt_panel, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView in the fixed order below. Only the first missing id is
   * reported; later ids are not checked once a break leaves the block.
   */
  @NonNull
  public static OptPanelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing
      // view. Without it, the message would name an earlier id.
      id = R.id.iv_body_image;
      ImageView ivBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyImage == null) {
        break missingId;
      }

      id = R.id.iv_direction_down_btn;
      ImageView ivDirectionDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_direction_up_btn;
      ImageView ivDirectionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_head_btn;
      ImageView ivHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBtn == null) {
        break missingId;
      }

      id = R.id.iv_legs_btn;
      ImageView ivLegsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLegsBtn == null) {
        break missingId;
      }

      id = R.id.iv_mid_btn;
      ImageView ivMidBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMidBtn == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_power_on_off;
      ImageView ivPowerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOnOff == null) {
        break missingId;
      }

      id = R.id.iv_pressure_down_btn;
      ImageView ivPressureDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_pressure_up_btn;
      ImageView ivPressureUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_speed_down_btn;
      ImageView ivSpeedDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedDownBtn == null) {
        break missingId;
      }

      id = R.id.iv_speed_up_btn;
      ImageView ivSpeedUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedUpBtn == null) {
        break missingId;
      }

      id = R.id.iv_wave_btn;
      ImageView ivWaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_end_btn;
      ImageView ivZoneEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneEndBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_off_btn;
      ImageView ivZoneOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneOffBtn == null) {
        break missingId;
      }

      id = R.id.iv_zone_start_btn;
      ImageView ivZoneStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneStartBtn == null) {
        break missingId;
      }

      // The section containers are looked up after the image controls, so a layout missing both an
      // image control and a section reports only the image control's id.
      id = R.id.rlyt_panel_body;
      RelativeLayout rlytPanelBody = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelBody == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_direction;
      RelativeLayout rlytPanelDirection = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelDirection == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_opt_mix;
      RelativeLayout rlytPanelOptMix = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelOptMix == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_pressure;
      RelativeLayout rlytPanelPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelPressure == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_speed;
      RelativeLayout rlytPanelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelSpeed == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_top;
      RelativeLayout rlytPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelTop == null) {
        break missingId;
      }

      id = R.id.rlyt_panel_wavezone;
      RelativeLayout rlytPanelWavezone = ViewBindings.findChildViewById(rootView, id);
      if (rlytPanelWavezone == null) {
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

      // Reached only when every lookup above returned a view. The cast of rootView is the last
      // check, and a root of any other class fails with ClassCastException.
      return new OptPanelBinding((RelativeLayout) rootView, ivBodyImage, ivDirectionDownBtn,
          ivDirectionUpBtn, ivHeadBtn, ivLegsBtn, ivMidBtn, ivPause, ivPowerOnOff,
          ivPressureDownBtn, ivPressureUpBtn, ivSpeedDownBtn, ivSpeedUpBtn, ivWaveBtn, ivZoneEndBtn,
          ivZoneOffBtn, ivZoneStartBtn, rlytPanelBody, rlytPanelDirection, rlytPanelOptMix,
          rlytPanelPressure, rlytPanelSpeed, rlytPanelTop, rlytPanelWavezone, tvDirection,
          tvPressure, tvSpeed, tvSysTime);
    }
    // For example, if rlyt_panel_speed is absent, the loop of lookups stops at it, id holds
    // R.id.rlyt_panel_speed, and its full resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here instead of leaving a field null, so the @NonNull fields never
    // need checking by callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
