/*
 * Runs a touch control panel for a massage unit whose connection name arrives in the launch
 * intent, keeping all panel state in fields and changing views only on the main thread through
 * mHandler. PanelClickListener checks each press against connection, ready state, high-temperature
 * mode and power, then calls a per-function method that updates flags and drawables and often
 * posts a delayed message that re-enables controls. PowerOn's delayed message sets isPowerOn and
 * starts TimeThread, whose one-second ticks count the session down until PowerOff stops it, resets
 * the panel and reports the session end to a web service. Background threads only sleep, check
 * flags and post message codes.
 */
package com.ixmerex.activities;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.R;
import com.ixmerex.client.Ixmerex;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.MassageEnd.MassageEndBean;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.NetworkConnectionIndicator;
import com.ixmerex.utils.PackageUtils;
import com.ixmerex.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.apache.log4j.Logger;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class OtpPanelActivityUsb extends BaseActivity {
    private Logger gLogger;
    /**
     * Message codes matched against msg.what in mHandler; a code with no case of its own falls to
     * the default branch, which calls canPowerOnStatus. panel_msg_key_time is the per-second tick
     * from TimeThread, and the delay codes are posted by the button methods to undo a temporary
     * lockout or prompt after a fixed wait.
     */
    private final int panel_msg_key_time = 1001;
    private final int panel_msg_key_hightemplimit = 1002;
    private final int panel_msg_key_can_power_on = 1003;
    private final int panel_msg_key_cancel_zone = 1004;
    private final int panel_msg_key_pause_off = 1005;
    private final int panel_msg_key_pressure_max_warnning = 1006;
    private final int panel_msg_key_show_time = 1007;
    private final int panel_msg_key_enable_press_down = 1008;
    private final int panel_msg_key_enable_press_up = 1009;
    private final int panel_msg_key_delay_enable_after_turnon = 1010;
    private final int panel_msg_key_delay_enable_zone_end = 1011;
    private final int panel_msg_key_delay_enable_direction = 1012;
    private final int panel_msg_key_delay_enable_time = 1013;
    private final int panel_msg_key_welcome_addonce_time = 1019;
    private final int panel_tempon = 1014;
    private final int turn_off = 1018;
    private final int Thour = 1016;
    private final int temp_delay = 2001;
    private final int temp_finished = 2002;
    private final int drainmode_cancel = 2003;
    private final int Total = 1015;
    /**
     * Values stored in iBodyStatus by setBodyBtnStatus. setDirectionStatus tests the literals 6
     * and 7 rather than these names, so renumbering body_status_zone_start or body_status_zone_end
     * would silently change when the direction keys are enabled.
     */
    private final int body_status_none = 0;
    private final int body_status_zone_off = 1;
    private final int body_status_legs = 2;
    private final int body_status_mid = 3;
    private final int body_status_head = 4;
    private final int body_status_wave = 5;
    private final int body_status_zone_start = 6;
    private final int body_status_zone_end = 7;
    /**
     * Posted by SleepThread to lay the black full-screen sleep overlay over the panel.
     */
    private final int panel_sleepstart = 334455;
    /**
     * Set by wesettime the first time it seeds the locked time with 59 seconds; the lock-level
     * menu entries clear it so the next wesettime call seeds again instead of adding onto the
     * previous value.
     */
    boolean time_welcom;
    private static String TAG = "OptPanelActivity";
    /**
     * When true, showToastShort displays its hints, the per-function methods run even without a
     * connection name, and onResume posts a ready message two seconds later so the panel leaves
     * the Waiting state without a device.
     */
    private Boolean isTestMode = false;
    private Boolean TempOn_bit = false;
    private Button iv_power_btn, iv_pause_btn, iv_fullbody_btn, iv_legs_btn, iv_mid_btn, iv_head_btn, iv_pressure_up_btn, iv_pressure_down_btn, iv_speed_up_btn, iv_speed_down_btn, iv_direction_up_btn, iv_direction_down_btn, iv_wave_btn, iv_zone_start_btn, iv_zone_end_btn, iv_zone_off_btn;
    private ImageView ii_full_body, iv_time_icon, im_ss_icon;
    private TextView tv_sys_time, version , SleepText, tv_preesure, tv_speed, tv_direction;
    /**
     * True while the panel sits idle at the Welcome screen. canPowerOnStatus and the delayed ready
     * messages set it, while PowerOn and the TempOn and Total methods clear it. Context menus are
     * built only while it is true, and while it is true a press on the time icon previews locked
     * time through wesettime instead of adding time.
     */
    private boolean welcome_bit = false;
    private AbsoluteLayout mainLayout;
    private boolean once_1=false;
    private BluetoothAdapter mAdapter;
    /**
     * Countdown shown in the disconnection dialog; started by the dialog's show listener and
     * cancelled when the dialog is dismissed or the activity is destroyed.
     */
    private CountDownTimer ct;
    /**
     * Seconds added per press of the time icon, 300. max_use_time is static, so the session length
     * computed in onCreate carries into later instances of this activity and keeps its previous
     * value when no role flag is set.
     */
    private static int add_use_time = 5 * 60;
    private static int max_use_time;
    private String defaultDevice;
    /**
     * Counts powered ticks toward the next stored hour; reaching 3600 adds one to the persisted
     * hour total and restarts from 0. PowerOff does not reset it, so partial hours carry over
     * between sessions.
     */
    private int thourss;
    private AppUtils appUtils;
    /**
     * Seconds left before a pause ends by itself. PauseOn and PauseOff set it to 30; the tick
     * decrements it only while isPauseOn, so it stays at 30 when not paused.
     */
    private int pause_count = 30;
    /**
     * Lockout counter shared by the pressure and speed prompts. The click handler accepts pressure
     * and speed presses only while it equals 2; the tick counts it down and, at 0, puts it back to
     * 2 and re-enables the keys, so a prompt lasts two ticks. When a pressure and a speed lockout
     * are both active, both tick blocks decrement it in the same tick.
     */
    private int btn_count = 2;
    private Boolean speed_bit = false;
    private Boolean pressuremax_bit = false;
    private Boolean set_bit = false;
    private Boolean time_bit = false;
    /**
     * Remaining session time in seconds; the tick decrements it and the displayed minutes are
     * current_last_time / 60.
     */
    private int current_last_time = 0;
    /**
     * False while a pressure prompt is on screen; cleared by PressureUp and PressureDown and set
     * back by the tick after the btn_count lockout or by PowerOn and PowerOff. While either is
     * false, power, speed, pause, direction and zone presses are ignored by the click handler.
     */
    private Boolean isCanPressDown = true;
    private Boolean isCanPressUp = true;
    private boolean isCanDirectionUp = true;
    private boolean isCanDirectionDown = true;
    /**
     * When false, tv_sys_time holds a prompt or warning and the tick does not overwrite it with
     * the remaining minutes.
     */
    private Boolean isShowTime = true;
    /**
     * Stop request for TimeThread, set by PowerOff and onDestroy; TimeThread clears it again when
     * it starts.
     */
    private Boolean isQuitTimeThread = false;
    private Boolean isReceiveTemp = false;
    private Boolean isDrainMode = false;
    private Boolean welcome_addtime_bit = false;
    private Boolean isPowerOn = false;
    private Boolean isCanPowerOn = true;
    private Boolean isQuitWaitPowerThread = false;
    private Boolean news =false;
    private Boolean canPowerOn = false;
    private Boolean isPauseOn = false;
    private Boolean isHighTempLimit = false;
    /**
     * Speed level kept between 1 and 3 by SpeedUp and SpeedDown and reset to 2 by initStatus;
     * showSpeedPrompt names each level.
     */
    private int iCurrentSpeed = 2;
    /**
     * Ten two-value rows filled in onCreate; configuration menu ids 1 to 10 select row id - 1.
     */
    private int hjTempMap[][] = new int[10][];
    private long time_c = 0;
    private long hao = 0;
    private long shijian = 0;
    /**
     * Time-lock setting read from SPUtils under "shijian". The System Setting menu writes 5, 10,
     * 15 or 20 for the lock entries, 25 for unlock and 30 for timer mode; PowerOn and PowerOff
     * fold any other value, including 25, to 0. In timer mode the tick pins the remaining time to
     * max_use_time.
     */
    private long ccount = 0;
    private boolean connectionEsteblished;
    /**
     * Whether direction presses are acted on; setDirectionStatus, initStatus and the tick's
     * auto-unpause path recompute it.
     */
    private Boolean isDirectionValid = false;
    private Boolean isLegsOn = false;
    private Boolean isMidOn = false;
    private Boolean isHeadOn = false;
    private long ball_vall_bit = 0;
    private long neckmassage_bit = 0;
    /**
     * 0 selects the English texts in menus and prompts; any other value selects the Chinese texts.
     * Set by System Setting entries 23 and 24.
     */
    private long language_bit = 0;
    private int hj =5;
    /**
     * Active wave pattern: 0 for none, otherwise 2, 4, 6 or 8. The wave key steps 0, 2, 4, 6, 8
     * and back to 2; OffZone and PowerOff return it to 0.
     */
    private int iCurrentWave = 0;
    /**
     * Stays -1 until the first setBodyBtnStatus call, so the first cancel-zone message is not
     * filtered out as already zone-off.
     */
    private int iBodyStatus = -1;
    /**
     * Becomes true five seconds after StartZone; the zone-end key is accepted only while it is
     * true and iBodyStatus is zone start.
     */
    private Boolean isCanZoneEnd = false;
    private Boolean isGeOK = false;
    private Boolean isShiOk = false;
    /**
     * SleepTime counts 30-minute SleepThread periods without a panel press; a press resets it
     * while the panel is awake.
     */
    private int temp,SleepTime = 0,shi,ge;
    /**
     * Connection name passed in the launch intent; empty means not connected. The per-function
     * methods return at once when it is empty unless isTestMode is set, and the background threads
     * only test its length.
     */
    private String usbConnectionName = "";
    private Boolean isSleep = false;
    UsbDevice[] usbs;
    private MassageEndBean massageEndModel;

    /**
     * Disconnection dialog built once in onCreate; mReceiver shows it on link loss and dismisses
     * it on reconnect.
     */
    private Dialog dialog;

    /**
     * Constructed during activity creation on the main thread, so the no-argument Handler binds to
     * the main Looper and handleMessage runs there; background threads post codes here instead of
     * touching views. Delayed messages are queued and handled in order of their due time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Per-second tick. In timer mode (ccount 30) the remaining time is held at
                // max_use_time instead of counting down. Example: a 30-minute session starts at
                // 30*60+60 = 1860 seconds; the first tick leaves 1859, shown as 30 minutes.
                case panel_msg_key_time: {
                    //每秒递减
                    if (ccount != 30) {
                        current_last_time--;
                    } else {
                        current_last_time = max_use_time;
                    }
                    int iMinute = current_last_time / 60;
                    //当前暂停模式下减少暂停时间
                    if (isPauseOn) {
                        pause_count--;
                        System.out.println(pause_count);
                    }
                    //当前状态默认归位
                    if (pause_count <= 0) {
                        pause_count = 30;
                        gLogger.info("注意这里的特殊情况，可能出现异常情况");
                        if (!isLegsOn && !isMidOn && !isHeadOn && iCurrentWave == 0 && !isCanZoneEnd) {
                            isDirectionValid = true;
                            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                        }
                        PauseOff();
                        gLogger.info("");
                    }

                    // Ends a pressure lockout. A pressure press is accepted only with btn_count at
                    // 2, so two ticks later it reaches 0, is restored to 2, and both pressure keys
                    // and the time display come back; the drawables are redrawn only while
                    // powered.
                    if (isCanPressUp == false || isCanPressDown == false) {
                        btn_count--;
                        if (btn_count <= 0) {
                            btn_count = 2;
                            isShowTime = true;
                            isCanPressDown = true;
                            isCanPressUp = true;
                            if (isPowerOn) {
                                iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                                iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                            }
                        }
                    }
                    //压力调速剩余时间相关时间检查
                    if (speed_bit == true) {
                        btn_count--;
                        if (btn_count <= 0) {
                            speed_bit = false;
                            btn_count = 2;
                            isShowTime = true;
                            if (isPowerOn) {
                                iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                                iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                            }
                        }
                    }
                    // Reads the persisted hour total each tick but writes it back only when
                    // thourss reaches 3600. Example: after 3600 powered ticks a stored 12 becomes
                    // 13 and thourss restarts from 0. The Total Time menu entry displays this
                    // total.
                    Long Thours = (Long) SPUtils.get(getApplicationContext(), "", 0L);
                    thourss++;
                    if (thourss>=3600) {
                        Thours++;
                        System.out.println(Thours.toString());
                        SPUtils.put(getApplicationContext(), "", Thours);
                        thourss=0;
                        gLogger.info(""+Thours);
                    }
                    // Integer division makes iMinute 0 once fewer than 60 seconds remain, so with
                    // the extra 60 seconds added in onCreate a 30-minute setting powers off after
                    // 1801 ticks, at 59 seconds. In timer mode the label is fixed text instead of
                    // minutes.
                    if (iMinute > 0) {
                        //当前不是压力最大提示或速度调整提示显示
                        if (isShowTime == true && ccount != 30) {
                            tv_sys_time.setText(String.format("Time Left   %d Min", iMinute));
                        } else if (ccount == 30) {

                            tv_sys_time.setText(String.format("Time Left Timer"));
                        }
                    } else {
                        // Power-off waits while a pressure or speed prompt is still locked; the
                        // same test repeats on the next tick until the lockout clears.
                        if(isCanPressDown == true&&isCanPressUp==true&&speed_bit==false)
                            PowerOff();
                        gLogger.info("isCanPressDown==true&&isCanPressUp==true&&speed_bit==false");

                    }
                }
                break;
                case panel_msg_key_hightemplimit: {
                    highTempLimitStauts();
                }
                break;
                // Acts only while not yet ready; WaitForPowerOnThread and the test-mode onResume
                // post it.
                case panel_msg_key_can_power_on: {
                    if (canPowerOn == false) {
                        showToastShort("Receive ready command:e5~");
                        canPowerOnStatus();
                    }
                }
                break;
                // Skipped when zones are already off, so repeated cancel messages do not repeat
                // OffZone.
                case panel_msg_key_cancel_zone: {
                    if (iBodyStatus != body_status_zone_off) {
                        showToastShort("Receive cancel Zone command:9a~");
                        OffZone();
                    }
                }
                break;
                case panel_msg_key_pause_off: {
                    showToastShort("After 30 seconds to cancel pause~");
                    // Acts only while powered; setDirectionStatus follows because PauseOff itself
                    // does not restore the direction keys.
                    if (isPowerOn == true) {
                        PauseOff();
                        setDirectionStatus();
                    }
                }
                break;
                case panel_msg_key_pressure_max_warnning: {
                    showPressureMaxWarnning();
                }
                break;
                // Posted three seconds after showPressureMaxWarnning; lets the next tick restore
                // the minutes and re-lights the speed keys.
                case panel_msg_key_show_time: {
                    isShowTime = true;
                    if (isPowerOn) {
                        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                }
                break;
                case panel_msg_key_enable_press_down: {
                    // Releases the pressure-down lockout; the up key's drawable is restored too
                    // because the pressure methods grey out the opposite key.
                    isShowTime = true;
                    isCanPressDown = true;
                    if (isPowerOn) {
                        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                }
                break;
                case panel_msg_key_enable_press_up: {
                    isShowTime = true;
                    isCanPressUp = true;
                    if (isPowerOn) {
                        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                    }
                }
                break;
                // Runs three seconds after PowerOn. Each handling starts a new TimeThread, which
                // clears isQuitTimeThread as it starts, so PowerOff's earlier stop request does
                // not block the new session. isCanPowerOn is re-enabled only here, so the power
                // key is ignored during the three-second start.
                case panel_msg_key_delay_enable_after_turnon: {
                    isPowerOn = true;
                    isShowTime = true;
                    isCanPowerOn = true;
                    new TimeThread().start();
                    initStatus();
                }
                break;
                case panel_msg_key_delay_enable_zone_end: {
                    isCanZoneEnd = true;
                }
                break;
                // Posted 1.5 seconds after a direction press; the keys stay greyed if the panel
                // was paused or turned off in between.
                case panel_msg_key_delay_enable_direction: {
                    isShowTime = true;
                    if (isPowerOn && !isPauseOn) {
                        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                }
                break;
                // Restores the time icon two seconds after AddOnceTime showed its pressed
                // drawable.
                case panel_msg_key_delay_enable_time: {
                    if (isPowerOn) {
                        iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                    }
                }
                break;
                // panel_tempon, Total and Thour end the power lockouts started by TempOn,
                // Totalonoff and Totalhour and return the panel to the ready Welcome state,
                // replacing whatever those menu entries displayed.
                case panel_tempon: {
                    TempOn_bit = false;
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    tv_sys_time.setText("Welcome");
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                }

                break;
                case Total: {
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    tv_sys_time.setText("Welcome");
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                }
                break;
                case Thour: {
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    tv_sys_time.setText("Welcome");
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                }
                break;
                // Turns the panel off through the same PowerOff path as the power key.
                case turn_off: {
                    PowerOff();
                    gLogger.info("PowerOff()");
                }
                break;
                // Three seconds after wesettime, returns the label to Welcome only if the panel is
                // still idle, so a power-on in between keeps its own display.
                case panel_msg_key_welcome_addonce_time: {
                    if (welcome_bit == true) {
                        iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                        tv_sys_time.setText("Welcome");
                    }
                }
                break;
                // Posted one second after the Real Temp entry; it only logs when a connection name
                // is present.
                case temp_delay: {
                    System.out.println("temp_delay");
                    try {
                        if (!usbConnectionName.isEmpty()) {
                            gLogger.info("发送temp_delay 0xbf");
                            System.out.println();
                        }

                    } catch (Exception e) {
                        gLogger.info(e.getMessage());

                        e.printStackTrace();
                    }

                }
                break;
                case temp_finished: {
                    // Expects the text to show in msg.obj; a non-String obj fails the cast with a
                    // ClassCastException.
                    String tmp = (String) msg.obj;
                    tv_sys_time.setText(tmp);
                    gLogger.info("temp_finished");
                }
                break;
                case drainmode_cancel:{
                    tv_sys_time.setText("Welcome");
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                }
                break;
                // A new overlay view is created for each sleep message and stored in SleepText,
                // replacing the previous reference. Because the overlay is clickable and fills the
                // layout, taps land on it instead of the panel keys beneath; only a long press
                // removes it and clears isSleep and SleepTime so SleepThread starts counting
                // again.
                case panel_sleepstart: {
                    SleepText = new TextView(OtpPanelActivityUsb.this);
                    SleepText.setTextColor(Color.WHITE);
                    SleepText.setTextSize(30);
                    SleepText.setText("CLICK AND HOLD TO BEGIN.");
                    SleepText.setGravity(Gravity.CENTER|Gravity.CENTER);
                    SleepText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                    SleepText.setBackgroundColor(Color.BLACK);
                    mainLayout.addView(SleepText);
                    SleepText.setClickable(true);
                    SleepText.setFocusable(true);
                    SleepText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            isSleep =false;
                            SleepTime = 0;
                            mainLayout.removeView(SleepText);
                            Log.e(TAG, "WakeUp");
                            return true;
                        }
                    });
                }
                break;
                // Any unlisted code puts the panel into the ready state.
                default:
                    canPowerOnStatus();
                    break;
            }
        }
    };

    /**
     * Hints appear only in test mode; in normal use the call does nothing.
     */
    private void   showToastShort(String hintStr) {
        if(isTestMode == true) {
            Toast.makeText(OtpPanelActivityUsb.this, hintStr, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts one tick per second while isPowerOn and exits once isQuitTimeThread is set; the flag
     * is checked only after each one-second sleep, so the thread ends up to a second after the
     * request, and isPowerOn being false suppresses ticks meanwhile. On exit it sets the label to
     * Waiting on the UI thread.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            isQuitTimeThread = false;
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                if (isPowerOn == true) {
                    Message msg = new Message();
                    msg.what = panel_msg_key_time;
                    mHandler.sendMessage(msg);
                }
            } while (isQuitTimeThread == false);
            //关机
            runOnUiThread(new Runnable() {
                public void run() {
                    tv_sys_time.setText("Waiting");
                }
            });
        }
    }


    /* 接收温度的线程 */
    public class TemperatureThread extends Thread {
        @Override
        public void run() {
            // Clears the received flags, then polls every 10 ms until isReceiveTemp becomes true.
            isReceiveTemp = false;
            isGeOK = false;
            isShiOk = false;
            Log.v(TAG, "TemperatureThread start");
            do {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }

            } while (isReceiveTemp == false );
        }
    }

    

    public class DrainModeThread extends Thread {
        @Override
        public void run() {
            // Clears isDrainMode, then wakes every 10 ms until it becomes true; the Drain Mode Off
            // entry sets it and so ends the loop.
            isDrainMode = false;
            Log.v(TAG, "DrainModeThread start");
            do {
                try {
                    Thread.sleep(10);
                    
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                if (!usbConnectionName.isEmpty()) {
                    try {
                        int iCount = ( usbConnectionName).length();
                        if (iCount > 0) {
                            int iValue = 0;
                            if (iValue == 0xfa) {
                                Log.v(TAG, "receive:" + iValue);
                                gLogger.info("");
                                canPowerOn = true;
                                isCanPowerOn = true;
                                welcome_bit = true;
                                Message msg = new Message();
                                msg.what = drainmode_cancel;
                                mHandler.sendMessage(msg);
                                isDrainMode = true;
                            }
                            byte[] data = new byte[(usbConnectionName).length()];
                            System.out.println("clear DrainModeThread Buffer:" + data.length);
                        }
                    } catch (Exception e) {
                        gLogger.info(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }  while (isDrainMode == false);
        }
    }


    /**
     * One instance per key. The checks run in a fixed order and reordering them changes which
     * presses get through: idle counter reset, connection, ready state, high-temperature lock,
     * powered state, then the per-key action.
     */
    private class PanelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A press while awake resets SleepTime, so SleepThread's idle count starts again.
            if (!isSleep) {
                SleepTime = 0;
            }
            if (!isTestMode && usbConnectionName.isEmpty()) {
                Log.e(TAG, "");
                showToastShort("Not connected with the Bluetooth device~~~");
                return;
            }
            if (canPowerOn == false) {
                Log.e(TAG, "");
                showToastShort("Did not received ready command:E5, please send ready command first~");
                return;
            }

            //当前为高温报警状态，只能进行关机操作

            if (isHighTempLimit == true) {
                Log.e(TAG, "");
                if(v.getId()==R.id.iv_power_on_off  && NetworkConnectionIndicator.getInstance(OtpPanelActivityUsb.this).isNetworkAvailable(true)) {
                    PowerOff();
                    gLogger.info("发送isHighTempLimit == true poweroff()");
                }
                else {
                    Toast.makeText(OtpPanelActivityUsb.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            //当前机器未开机，且按下的功能不属于开机的功能
            if (isPowerOn == false && v.getId() != R.id.iv_power_on_off) {
                Log.e(TAG, "\ufffd\ufffd\u00fb\ufffd\u043f\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd~~~");
                gLogger.info("11");
                showToastShort("Please turn on first~");
                if (welcome_bit == true && v.getId() == R.id.iv_time_icon) {
                    wesettime();
                }
                System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                gLogger.info("22");
                return;
            }
            Log.e(TAG, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            gLogger.info("44");
            switch (v.getId()) {
                // Power toggles only with network available and no prompt lockout pending;
                // isCanPowerOn is false for three seconds after PowerOn, so a second press in that
                // window is ignored. Offline, the toast is shown and nothing changes.
                case R.id.iv_power_on_off: {
                    if (NetworkConnectionIndicator.getInstance(OtpPanelActivityUsb.this).isNetworkAvailable(true)) {
                        Log.e(TAG, "");
                        gLogger.info("33");
                        boolean flag = connectionEsteblished;
                        if (isCanPowerOn == true && speed_bit == false && isCanPressDown == true && isCanPressUp == true) {
                            if (isPowerOn == true) {
                                PowerOff();
                                gLogger.info("isPowerOn == true发送poweroff()");
                            } else {
                                PowerOn();
                                gLogger.info("isPowerOn == true发送poweron()");

                            }
                        }
                        break;
                    }
                    else
                    {
                        Toast.makeText(OtpPanelActivityUsb.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // btn_count equal to 2 means no pressure or speed lockout is counting down.
                case R.id.iv_pressure_up_btn: {
                    if (isCanPressUp == true && isHighTempLimit == false && btn_count == 2 && speed_bit == false) {
                        PressureUp();
                        gLogger.info("执行pressureup()");
                    }
                }
                break;
                case R.id.iv_pressure_down_btn: {
                    if (isCanPressDown == true && isHighTempLimit == false && btn_count == 2 && speed_bit == false) {
                        PressureDown();
                        gLogger.info("执行pressure down()");
                    }
                }
                break;
                case R.id.iv_speed_up_btn: {
                    if (isHighTempLimit == false && btn_count == 2 && speed_bit == false && isCanPressUp == true && isCanPressDown == true) {
                        SpeedUp();
                    }
                    gLogger.info("speedup()");
                }
                break;
                case R.id.iv_speed_down_btn: {
                    if (isHighTempLimit == false && btn_count == 2 && speed_bit == false && isCanPressUp == true && isCanPressDown == true) {
                        SpeedDown();
                    }
                    gLogger.info("执行speeddown()");
                }
                break;
                case R.id.iv_pause: {
                    // Pause toggles only when no pressure prompt is locked; setDirectionStatus
                    // then greys or restores the direction keys for the new pause state.
                    if (isCanPressUp == true && isCanPressDown == true) {
                        if (isPauseOn) {
                            PauseOff();
                            gLogger.info("执行PauseOff()");
                        } else {
                            PauseOn();
                            gLogger.info("PauseOn()");
                        }
                        setDirectionStatus();
                    }
                }
                break;
                case R.id.iv_direction_up_btn: {
                    if (isHighTempLimit == false) {
                        if (isCanPressUp == true && isCanPressDown == true) {
                            // Direction acts only when isDirectionValid; an active body part,
                            // wave, zone or pause clears it.
                            if (isDirectionValid == true) {
                                DirectionUp();
                                gLogger.info("执行directionup()");
                            } else {
                                showToastShort("Direction function is not available~");
                            }
                        }
                        break;
                    }
                }
                break;
                case R.id.iv_direction_down_btn: {
                    if (isHighTempLimit == false) {
                        if (isCanPressUp == true && isCanPressDown == true) {
                            if (isDirectionValid == true) {
                                DirectionDown();
                                gLogger.info("directiondown()");
                            } else {
                                showToastShort("Direction function is not available~");
                            }
                        }
                        break;
                    }
                }
                break;
                case R.id.iv_fullbody_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        OffZone();
                        gLogger.info("");
                    }
                }
                break;
                case R.id.iv_legs_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        Legs();
                        gLogger.info("");
                    }
                }
                break;
                case R.id.iv_mid_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        Mid();
                        gLogger.info("");
                    }
                }
                break;
                case R.id.iv_head_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        Head();
                        gLogger.info("");
                    }
                }
                break;
                case R.id.iv_wave_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        // Steps the wave pattern 0, 2, 4, 6, 8, 2; this key has no step back to 0.
                        if (iCurrentWave == 0) {
                            Wave2();
                            gLogger.info("");
                        } else if (iCurrentWave == 2) {
                            Wave4();
                            gLogger.info("");
                        } else if (iCurrentWave == 4) {
                            Wave6();
                            gLogger.info("");
                        } else if (iCurrentWave == 6) {
                            Wave8();
                            gLogger.info("");
                        } else if (iCurrentWave == 8) {
                            Wave2();
                            gLogger.info("");
                        }
                        setDirectionStatus();
                    }
                }
                break;
                case R.id.iv_zone_start_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        StartZone();
                        gLogger.info("执行startzone()");
                    }

                }
                break;
                case R.id.iv_zone_end_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        // End zone requires a started zone and the five-second delay posted by
                        // StartZone.
                        if (iBodyStatus == body_status_zone_start && isCanZoneEnd == true) {
                            EndZone();
                            gLogger.info("执行endzone()");
                        }
                    }
                }
                break;
                case R.id.iv_zone_off_btn: {
                    if (isPauseOn == false && isHighTempLimit == false && isCanPressUp == true && isCanPressDown == true) {
                        OffZone();
                        gLogger.info("offzone()");
                    }


                }
                break;
                case R.id.iv_time_icon: {
                    // Reloads the time-lock setting into ccount; extra time is added only when no
                    // lock (0) or the unlock value 25 is stored, and only while powered, since
                    // welcome_bit is false then and AddOnceTime returns when off.
                    ccount =0;
                    ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", ccount);


                    if (isHighTempLimit == false && welcome_bit ==false &&(ccount == 0 || ccount == 25)) {
                        AddOnceTime();
                    }
               }
                break;
            }
        }
    }

    /**
     * Builds the launch intent carrying the connection name under kData; onCreate reads it back
     * with getSerializableExtra, which works because String is Serializable. Being static with
     * parameters, it does not override Activity.getIntent().
     */
    public static Intent getIntent(Context context, String usbs) {
        Intent intent = new Intent(context, OtpPanelActivityUsb.class);
        intent.putExtra("kData", usbs);
        return intent;
    }


    /**
     * Setup order matters: setContentView must precede setUpView's lookups, and setUpView must
     * precede every method that sets drawables. With a connection name, canPowerOnStatus shows
     * Welcome, but waitForPowerOnStatus right after puts the panel back to Waiting until
     * WaitForPowerOnThread posts the ready message about a second later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUtils = AppUtils.getInstance();
        setContentView(R.layout.usb_panel_layout);

        if (getIntent() != null) {
            usbConnectionName = (String) getIntent().getSerializableExtra("kData");
            if (usbConnectionName == null) {
                usbConnectionName = "";
            }
        }

        Foreground.get().addListener(this);

        // Role checks run in order and each overwrites max_use_time, so with several flags set
        // IS_USER wins. Minutes become seconds plus 60: a 20-minute duration gives 1260. A stored
        // string that is not a decimal integer makes Integer.parseInt throw, and onCreate does not
        // catch it.
        if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_GUEST)) {
            int guestTime = AppSharedPreference.getInt(OtpPanelActivityUsb.this, Constant.GUEST_MASSAGE_DURATION);
            max_use_time = guestTime * 60 + 60;
        }

        if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_MANAGER)) {
            int managerTime = Integer.parseInt(AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.EMPLOEE_MASSAGE_DURATION));
            max_use_time = managerTime * 60 + 60;
        }

        if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_USER)) {
            int packageTime = Integer.parseInt(AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.PACKAGE_SESSION_TIME));
            max_use_time = packageTime * 60 + 60;
        }

        gLogger = Logger.getLogger("Ixmerex");
        gLogger.info("onCreate Log Test");
        mainLayout = (AbsoluteLayout) findViewById(R.id.mainlayout);
        // Hides the navigation bar; whenever system UI visibility changes, the listener switches
        // the window to low-profile mode.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        System.out.print("--onSystemUiVisibilityChange----" + visibility);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                });
        hjTempMap[0] = new int[]{0xC0, 0x60};
        hjTempMap[1] = new int[]{0xC2, 0x69};
        hjTempMap[2] = new int[]{0xC3, 0x60};

        hjTempMap[3] = new int[]{0xC3, 0x62};
        hjTempMap[4] = new int[]{0xC3, 0x64};
        hjTempMap[5] = new int[]{0xC3, 0x65};
        hjTempMap[6] = new int[]{0xC3, 0x67};
        hjTempMap[7] = new int[]{0xC3, 0x68};
        hjTempMap[8] = new int[]{0xC3, 0x69};
        hjTempMap[9] = new int[]{0xC4, 0x60};
        // Restores the chosen configuration index, defaulting to 5, which onCreateContextMenu
        // marks as the default entry.
        hj = (Integer) SPUtils.get(getApplicationContext(), "",  hj);
        defaultDevice = (String) SPUtils.get(getApplicationContext(), "deviceid", "default");
        Log.v(TAG, "Received:" + defaultDevice);
        Ixmerex obj = (Ixmerex) getApplicationContext();
        setUpView(); /* set view*/
        // init otp panel
        if (!usbConnectionName.isEmpty()) {
            try {
                setOnClickListener(); /* set listener on click*/
                canPowerOnStatus(); /* can power on status */
            } catch (Exception e) {
                Log.e(TAG, "");
                gLogger.info(e.getMessage());
                e.printStackTrace();
            }

        } else {
            if (isTestMode == true) {
                Toast.makeText(this, "Failed to connect to Bluetooth device!!!!", Toast.LENGTH_LONG).show();
            }
        }
        version.setText("Copyright 2016 Acme Works Version" + PackageUtils.getAppVersionName(getApplicationContext()));
        // Enters the waiting state, then starts the ready poller and the idle-sleep timer; both
        // threads run until their stop flags are set.
        waitForPowerOnStatus();
        new WaitForPowerOnThread().start();
        new SleepThread().start();

        // registerReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(mReceiver, filter);

        // Builds the dialog without showing it; mReceiver shows it when the link drops.
        showDisconnectionDialog();

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Showing it resets its texts,
     * hides the end button and starts a 30-second countdown; dismissing it cancels that countdown.
     * The end button returns to TutorialActivity in a fresh task and finishes this activity. The
     * window is sized to the full display and anchored at the bottom.
     */
    private void showDisconnectionDialog() {
        dialog = new Dialog(this, R.style.ThemeDialogCustom);
        dialog.setContentView(R.layout.dialog_gps);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (ct != null) ct.cancel();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface d) {
                ((TextView) dialog.findViewById(R.id.txt_connect_fail)).setText(R.string.disconnected);
                ((TextView) dialog.findViewById(R.id.txt_reconnect)).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.tv_end).setVisibility(View.GONE);
                startTimer(30, 1);
            }
        });

        dialog.findViewById(R.id.tv_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intentMain = new Intent(OtpPanelActivityUsb.this, TutorialActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
                finish();
            }
        });
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = getScreenDimen(this)[0];
        lp.height = getScreenDimen(this)[1];
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Returns the default display's size as {width, height} in pixels.
     */
    public static int[] getScreenDimen(Context context) {
        int width;
        int height;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        int[] size = new int[]{width, height};
        return size;
    }


    /**
     * startTime is in seconds and interval in milliseconds, as CountDownTimer takes them, so
     * startTimer(30, 1) runs for 30000 ms. Each call replaces ct, so only the latest timer can be
     * cancelled through it. When it finishes while the dialog is still up, the texts switch to the
     * failure message and the end button appears.
     */
    private void startTimer(long startTime, long interval) {

        ct = new CountDownTimer(startTime * 1000, interval) {

            public void onTick(long millisUntilFinished) {
                String ms = String.format("", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                ((TextView) dialog.findViewById(R.id.txt_remaining_time)).setText("Time Left : " + ms.replace(" ", "") + " Mins");
            }

            public void onFinish() {

                if (dialog.isShowing()) {
                    ((TextView) dialog.findViewById(R.id.txt_connect_fail)).
                            setText(R.string.connection_fail);
                    ((TextView) dialog.findViewById(R.id.txt_reconnect)).setVisibility(View.GONE);
                    dialog.findViewById(R.id.tv_end).setVisibility(View.VISIBLE);
                }
            }
        };
        ct.start();
    }

    @Override
    protected void onResume() {

        // In test mode a ready message is posted two seconds after each resume, so the panel
        // leaves the Waiting state without a device.
        if (isTestMode == true) {
            Message msg = new Message();
            msg.what = panel_msg_key_can_power_on;
            mHandler.sendMessageDelayed(msg, 2000);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop flags for TimeThread, WaitForPowerOnThread and SleepThread; each thread notices
        // only after its current sleep, which for SleepThread can take up to 30 minutes. The
        // receiver registered in onCreate is unregistered here and the dialog and its countdown
        // are closed.
        isQuitTimeThread = true;
        isQuitWaitPowerThread = true;
        news = true;

        // unregister BroadcastReceiver
        unregisterReceiver(mReceiver);
        dialog.dismiss();
        if (ct != null) ct.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /* 发送Log4j文件 */
    public void SendLogCatMail() {
        File outputFile = new File(Environment.getExternalStorageDirectory(), "ixmerex_log4j.log");
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("vnd.android.cursor.dir/email");
        String to[] = {""};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "TCS logcat");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    /**
     * Binds the panel views; must run after setContentView and before any method that sets a
     * drawable.
     */
    private void setUpView() {
        iv_power_btn = (Button) findViewById(R.id.iv_power_on_off);
        tv_sys_time = (TextView) findViewById(R.id.tv_sys_time);
        iv_time_icon = (ImageView) findViewById(R.id.iv_time_icon);
        iv_pause_btn = (Button) findViewById(R.id.iv_pause);
        im_ss_icon=(ImageView)findViewById(R.id.im_ss);
        version = (TextView) findViewById(R.id.version_name);
        tv_preesure = (TextView) findViewById(R.id.tv_pressure);
        tv_speed = (TextView) findViewById(R.id.tv_speed);
        tv_direction = (TextView) findViewById(R.id.tv_direction);

        iv_fullbody_btn = (Button) findViewById(R.id.iv_fullbody_btn);
        iv_legs_btn = (Button) findViewById(R.id.iv_legs_btn);
        iv_mid_btn = (Button) findViewById(R.id.iv_mid_btn);
        iv_head_btn = (Button) findViewById(R.id.iv_head_btn);
        iv_pressure_up_btn = (Button) findViewById(R.id.iv_pressure_up_btn);
        iv_pressure_down_btn = (Button) findViewById(R.id.iv_pressure_down_btn);
        iv_speed_up_btn = (Button) findViewById(R.id.iv_speed_up_btn);
        iv_speed_down_btn = (Button) findViewById(R.id.iv_speed_down_btn);
        iv_direction_up_btn = (Button) findViewById(R.id.iv_direction_up_btn);
        iv_direction_down_btn = (Button) findViewById(R.id.iv_direction_down_btn);
        ii_full_body = (ImageView) findViewById(R.id.ii_full_body);
        iv_wave_btn = (Button) findViewById(R.id.iv_wave_btn);
        iv_zone_start_btn = (Button) findViewById(R.id.iv_zone_start_btn);
        iv_zone_end_btn = (Button) findViewById(R.id.iv_zone_end_btn);
        iv_zone_off_btn = (Button) findViewById(R.id.iv_zone_off_btn);
    }

    private void setOnClickListener() {
        // Each key gets its own PanelClickListener; the instances hold no state of their own, so
        // all of them read and write the activity fields.
        iv_power_btn.setOnClickListener(new PanelClickListener());
        iv_time_icon.setOnClickListener(new PanelClickListener());
        iv_pause_btn.setOnClickListener(new PanelClickListener());
        iv_fullbody_btn.setOnClickListener(new PanelClickListener());
        iv_legs_btn.setOnClickListener(new PanelClickListener());
        iv_mid_btn.setOnClickListener(new PanelClickListener());
        iv_head_btn.setOnClickListener(new PanelClickListener());
        iv_pressure_up_btn.setOnClickListener(new PanelClickListener());
        iv_pressure_down_btn.setOnClickListener(new PanelClickListener());
        iv_speed_up_btn.setOnClickListener(new PanelClickListener());
        iv_speed_down_btn.setOnClickListener(new PanelClickListener());
        iv_direction_up_btn.setOnClickListener(new PanelClickListener());
        iv_direction_down_btn.setOnClickListener(new PanelClickListener());
        iv_wave_btn.setOnClickListener(new PanelClickListener());
        iv_zone_start_btn.setOnClickListener(new PanelClickListener());
        iv_zone_end_btn.setOnClickListener(new PanelClickListener());
        iv_zone_off_btn.setOnClickListener(new PanelClickListener());

    }

    /* wait for power on status*/
    private void waitForPowerOnStatus() {
        // Disables the power key and greys the controls until a ready message arrives; isShowTime
        // false stops the tick from replacing Waiting.
        canPowerOn = false;
        isCanPowerOn = false;
        iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);

        iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_n);
        ii_full_body.setBackgroundResource(R.drawable.full_body_image);
        iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
        iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_n);
        iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_n);
        iv_head_btn.setBackgroundResource(R.drawable.btn_back_n);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_n);
        iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_n);
        iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_n);
        iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_n);

        isShowTime = false;
        tv_sys_time.setText("Waiting");

        if (isTestMode == true) {
            Toast.makeText(this, "Wait for Ready Command:e5~", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks the panel ready and registers context menus on the pause key, the SS icon and the
     * pressure-up key; onCreateContextMenu builds menus only for the first two and only while
     * welcome_bit is true.
     */
    private void canPowerOnStatus() {
        canPowerOn = true;
        isCanPowerOn = true;
        welcome_bit = true;
        tv_sys_time.setText("Welcome");
        iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
        registerForContextMenu(iv_pause_btn);
        registerForContextMenu(im_ss_icon);
        registerForContextMenu(iv_pressure_up_btn);

    }


    /**
     * Runs from the delayed power-on message: lights the controls, re-enables direction and resets
     * speed to level 2. Body flags are not touched here because PowerOff has already cleared them.
     */
    private void initStatus() {
        try {
                iv_power_btn.setBackgroundResource(R.drawable.btn_power_o);
                iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_f);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.full_body_on);
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                isDirectionValid = true;
                iCurrentSpeed = 2;
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);
                showToastShort("Ready For  Use~");
        } catch (Exception EE) {
            EE.printStackTrace();
        }
    }

    /**
     * Shows the pressure warning and hides the minutes for three seconds, after which
     * panel_msg_key_show_time restores them.
     */
    private void showPressureMaxWarnning() {
        showToastShort("Warning!The pressure reaches a maximum value.");
        tv_sys_time.setText("Pressure Max");
        isShowTime = false;
        Message msg = new Message();
        msg.what = panel_msg_key_show_time;
        mHandler.sendMessageDelayed(msg, 3000);

    }

    /**
     * Direction is unavailable while a body part, wave, zone start or end, or pause is active. The
     * second test leaves pause out, so pausing alone does not change the zone-off and full-body
     * drawables.
     */
    private void setDirectionStatus() {
        //如果没有按摩功能的打开，如腿部，中部，头部，脉冲部，环绕部以及扩张部
        if (isLegsOn || isMidOn || isHeadOn || isPauseOn || iCurrentWave > 0 || iBodyStatus == 6 || iBodyStatus == 7) {
            isDirectionValid = false;
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        } else {
            isDirectionValid = true;
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        }

        //当前按摩效果开关进行显示
        if (isLegsOn || isMidOn || isHeadOn || iCurrentWave > 0 || iBodyStatus == 6 || iBodyStatus == 7) {
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
        } else {
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
            ii_full_body.setBackgroundResource(R.drawable.full_body_on);
        }
    }

    /**
     * Greys the controls other than the power key and time icon and shows the high-temperature
     * text; isShowTime false keeps the tick from overwriting it.
     */
    private void highTempLimitStauts() {
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_time_icon.setBackgroundResource(R.drawable.time_icon);
        iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_n);
        iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
        iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_n);
        iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_n);
        iv_head_btn.setBackgroundResource(R.drawable.btn_back_n);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_n);
        iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_n);
        iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_n);
        iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_n);

        ii_full_body.setBackgroundResource(R.drawable.full_body_image);

        isShowTime = false;
        tv_sys_time.setText("High Temp Limits");
    }


    /**
     * Stores the status and sets drawables only; callers set isLegsOn, isMidOn, isHeadOn and
     * iCurrentWave themselves before calling it.
     */
    private void setBodyBtnStatus(int iStatus) {
        iBodyStatus = iStatus;
        switch (iBodyStatus) {
            case body_status_none: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
            }
            break;
            case body_status_zone_off: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);

                ii_full_body.setBackgroundResource(R.drawable.full_body_on);

            }
            break;
            case body_status_legs: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_o);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.leg_body_image);

            }
            break;
            case body_status_mid: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_o);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.lowerback_body_image);

            }
            break;
            case body_status_head: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_o);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.back_body_image);

            }
            break;
            case body_status_wave: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                // The lit wave drawable follows iCurrentWave, so callers assign iCurrentWave
                // before choosing this status; with 0 the wave key keeps its previous drawable.
                if (iCurrentWave == 2) {
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_o);
                } else if (iCurrentWave == 4) {
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave4_o);
                } else if (iCurrentWave == 6) {
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave6_o);
                } else if (iCurrentWave == 8) {
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave8_o);
                }
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f);
                ii_full_body.setBackgroundResource(R.drawable.full_body_image);

            }
            break;
            case body_status_zone_start: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_o);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f);
                ii_full_body.setBackgroundResource(R.drawable.full_body_image);

            }
            break;
            case body_status_zone_end: {
                iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_o);
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f);
                ii_full_body.setBackgroundResource(R.drawable.full_body_image);

            }
            break;
        }
    }

    /**
     * Hides the minutes and starts the speed prompt; the tick clears speed_bit two ticks later. An
     * iCurrentSpeed outside 1 to 3 leaves the label unchanged.
     */
    private void showSpeedPrompt() {
        isShowTime = false;
        speed_bit = true;

        switch (iCurrentSpeed) {
            case 1:
                tv_sys_time.setText("Speed Min");
                break;
            case 2:
                tv_sys_time.setText("Speed Mid");
                break;
            case 3:
                tv_sys_time.setText("Speed Max");
                break;
        }
    }

    /**
     * Acts only when TempOn_bit is set, as the Real Temp entry does just before calling; power
     * stays disabled for 4.6 seconds until panel_tempon restores the ready state.
     */
    private void TempOn() {
        if (TempOn_bit == true) {
            gLogger.info("执行tempon()");
            iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
            canPowerOn = false;
            isCanPowerOn = false;
            welcome_bit = false;
            isPauseOn = false;
            Message msg = new Message();
            msg.what = panel_tempon;
            mHandler.sendMessageDelayed(msg, 4600);
        }
    }

    /**
     * Disables the power key for 2.6 seconds while the on/off count is shown; the Total message
     * then returns to Welcome.
     */
    private void Totalonoff() {
        gLogger.info("执行totalonff()");
            iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
            canPowerOn = false;
            isCanPowerOn = false;
            welcome_bit = false;
            Message msg = new Message();
            msg.what = Total;
            mHandler.sendMessageDelayed(msg, 2600);
        }

    /**
     * Same 2.6-second lockout for the total-hours display, ended by the Thour message.
     */
    private void Totalhour() {
        gLogger.info("执行Totalhour");
            iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
            canPowerOn = false;
            isCanPowerOn = false;
            welcome_bit = false;
            Message msg = new Message();
            msg.what = Thour;
            mHandler.sendMessageDelayed(msg, 2600);
        }

    /**
     * Requires the ready state and, outside test mode, a connection name. The panel is not marked
     * powered here: the message posted three seconds later sets isPowerOn and starts the tick, and
     * until then other keys take the turn-on-first path.
     */
    private void PowerOn() {
        Log.e(TAG, "");
        gLogger.info("");
        if (isTestMode) {
            if (canPowerOn == false) {
                return;
            }
        } else if (usbConnectionName.isEmpty()) {
            return;
        } else {
            if (canPowerOn == false) {
                return;
            }
        }
        btn_count = 2;
        pressuremax_bit = false;
        speed_bit = false;
        isCanPressDown = true;
        isCanPressUp = true;
        iv_power_btn.setBackgroundResource(R.drawable.btn_power_o);
        ccount = 0;
        // The time icon drawable shows whether a lock or timer mode is set: 0 and 25 show the
        // normal icon, the lock levels and 30 the erased one, and other stored values leave it as
        // it was.
        ccount = (Long) SPUtils.get(getApplicationContext(), "shijian",ccount);
        switch((int)ccount){
            case 0:
            case 25:
                iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                break;
            case 5:
            case 10:
            case 15:
            case 20:
            case 30:
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                break;
        }
        ccount = 0;
        // Folds the setting to 5, 10, 15, 20, 30 or 0; 25 and unexpected values become 0.
        ccount = (Long) SPUtils.get(getApplicationContext(), "shijian",ccount);
        switch((int)ccount)
        {
            case 5:
            case 10:
            case 15:
            case 20:
            case 30:
                break;

            default:
                ccount=0;
                break;
        }
        // Unlocked sessions start at max_use_time. A lock level sets its minutes plus one: 10
        // gives 11*60 = 660 seconds, shown as 10 after the first tick and ending below 60 seconds,
        // so 10 minutes of use. If wesettime already ran while idle, welcome_addtime_bit keeps its
        // value instead, such as 359 after one preview at lock 5. Timer mode leaves
        // current_last_time as it was.
        if(ccount==0 || ccount==25)
        {
            if(isTestMode ==false)
                current_last_time =max_use_time;
            else
                current_last_time =max_use_time;
        }
        else {
            if (ccount == 5  && welcome_addtime_bit==false) {
                current_last_time = 6 * 60;
            } else if (ccount == 10  && welcome_addtime_bit==false) {
                current_last_time = 11 * 60;
            } else if (ccount == 15  && welcome_addtime_bit==false) {
                current_last_time = 16 * 60;
            } else if (ccount == 20 && welcome_addtime_bit==false) {
                current_last_time = 21 * 60;
            }
        }

        welcome_bit = false;
        isCanPowerOn = false;
        Message msg = new Message();
        msg.what = panel_msg_key_delay_enable_after_turnon;
        mHandler.sendMessageDelayed(msg, 3000);

    }

    private void PowerOff() {
        Log.v(TAG, "");
        gLogger.info("");
        // Acts only when connected or in test mode. Clearing isPowerOn and setting
        // isQuitTimeThread stops the ticks; the stored setting is folded as in PowerOn and the
        // remaining time reset: unlocked to max_use_time, a lock level to 59 seconds, which a
        // later wesettime raises by 300 to 359, shown as 5 minutes.
        if (!usbConnectionName.isEmpty()||isTestMode) {
            btn_count = 2;
            pressuremax_bit = false;
            speed_bit = false;
            isCanPressDown = true;
            isCanPressUp = true;
            isHighTempLimit = false;
            isQuitTimeThread = true;
            isPowerOn = false;
            isPauseOn = false;
            isLegsOn = false;
            isMidOn = false;
            isHeadOn = false;
            isCanZoneEnd = false;
            iCurrentWave = 0;
            welcome_addtime_bit=false;
            ccount = 0;
            ccount = (Long) SPUtils.get(getApplicationContext(), "shijian",ccount);
            switch((int)ccount)
            {
                case 5:
                case 10:
                case 15:
                case 20:
                case 30:
                    break;

                default:
                    ccount=0;
                    break;
            }
            if(ccount==0 || ccount==25)
            {
                if(isTestMode ==false)
                    current_last_time =max_use_time;
                else
                    current_last_time =max_use_time;
            }
            else {
                switch ((int)ccount) {
                case 5:
                    current_last_time = 59;
                    break;
                case 10:
                    current_last_time = 59;
                    break;
                case 15:
                    current_last_time = 59;
                    break;
                case 20:
                    current_last_time = 59;
                    break;

            }}
            waitForPowerOnStatus();
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_time_icon.setBackgroundResource(R.drawable.time_icon);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            ii_full_body.setBackgroundResource(R.drawable.full_body_image);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);

            // Increments the persisted on/off counter shown by the Total On/Off Times entry.
            Long abc =0l;
            abc = (Long) SPUtils.get(getApplicationContext(), "time_c", 0L);
            abc = abc + 1;
            SPUtils.put(getApplicationContext(), "time_c", abc);
            gLogger.info("" + abc);
            // The new poller returns the panel to Welcome about a second later; endMassageService
            // may then leave this activity.
            new WaitForPowerOnThread().start();
            try {
                endMassageService();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void AddOnceTime() {
        Log.v(TAG, "增加时间程序段");
        gLogger.info("增加时间程序段");
        // Ignored while off. Negative time is clamped to 0 before adding 300 seconds, and a result
        // above 99 minutes falls back to max_use_time. Example: 5990 seconds (99 minutes) plus 300
        // is 6290, or 104 minutes, so it resets. The icon shows its pressed drawable for two
        // seconds.
        if (isPowerOn == false) {
            return;
        }
            if(current_last_time <0)
            {
                current_last_time=0;
            }
            iv_time_icon.setBackgroundResource(R.drawable.time_icon_f);
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_time;
            mHandler.sendMessageDelayed(msg, 2000);
            current_last_time = current_last_time + add_use_time;
            if (current_last_time / 60 > 99)
                current_last_time = max_use_time;
    }

    private void wesettime() {
        // Idle preview for lock levels 5 to 20: the first call after a lock choice seeds 59
        // seconds, each call adds 300, giving 359, 659 and so on, and the label shows the minutes.
        // Reaching 60 minutes resets to 59 seconds. welcome_addtime_bit is set for every stored
        // value, telling PowerOn to keep current_last_time.
        ccount=(Long) SPUtils.get(getApplicationContext(), "shijian", 0L);
        {
            welcome_addtime_bit=true;
            gLogger.info("wesettime()");
            switch((int)ccount) {
                case 5:
                case 10:
                case 15:
                case 20:
                    iv_time_icon.setBackgroundResource(R.drawable.time_icon_f);
                    Message msg = new Message();
                    msg.what = panel_msg_key_welcome_addonce_time;
                    mHandler.sendMessageDelayed(msg, 3000);
                    if (time_welcom == false && ccount == 5) {
                        current_last_time = 59;
                        time_welcom = true;
                    } else if (time_welcom == false && ccount == 10) {
                        current_last_time = 59;
                        time_welcom = true;
                    } else if (time_welcom == false && ccount == 15) {
                        current_last_time = 59;
                        time_welcom = true;
                    } else if (time_welcom == false && ccount == 20) {
                        current_last_time = 59;
                        time_welcom = true;
                    }
                    current_last_time = current_last_time + add_use_time;
                    int iMinute = current_last_time / 60;
                    if (iMinute >= 60) {
                        current_last_time = 59;
                    }
                    tv_sys_time.setText(String.format("Time Left   %d Min", iMinute));

                    break;
            }
        }
    }


    private void PressureUp() {
        Log.v(TAG, "");
        gLogger.info("压力上子程序");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // At maximum pressure only the up key is locked; the tick still releases it after two
        // ticks because it tests either pressure flag.
        if (pressuremax_bit) {
            //当前压力已经处于最大状态
            tv_sys_time.setText("Pressure Max");
            isCanPressUp = false;
            isShowTime = false;
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_s);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            gLogger.info("Pressure Max");
        } else {
            // Both pressure keys lock until the tick releases them. Direction keys are re-lit only
            // when not paused and no body part, wave or started zone past its five-second delay is
            // active.
            try {
                tv_sys_time.setText("Pressure Up");
                isShowTime = false;
                isCanPressDown = false;
                isCanPressUp = false;
                iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
                iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_s);
                iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                //如果没有按摩功能的打开，如腿部，中部，头部，脉冲部，环绕部以及扩张部
                //按摩处于暂停模式(忽略)
                if (isPauseOn == false) {
                    //按摩处于开启状态
                    if (isLegsOn == true || isMidOn == true || isHeadOn == true || iCurrentWave != 0 || isCanZoneEnd == true) {
                        //do nothing
                    } else {
                        //方向按钮设置为有效
                        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                    }
                }
            } catch (Exception e) {
                gLogger.info(e.getMessage());

                e.printStackTrace();
            }
        }
    }

    private void PressureDown() {
        Log.v(TAG, "");
        gLogger.info("压力减子程序段");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            tv_sys_time.setText("Pressure Down");
            // Lowering pressure clears the maximum flag so the next up press is processed
            // normally.
            pressuremax_bit = false;
            isShowTime = false;
            isCanPressDown = false;
            isCanPressUp = false;
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_s);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            //如果没有按摩功能的打开，如腿部，中部，头部，脉冲部，环绕部以及扩张部
            //按摩处于暂停模式(忽略)
            if (isPauseOn == false) {
                //按摩处于开启状态
                if (isLegsOn == true || isMidOn == true || isHeadOn == true || iCurrentWave != 0 || isCanZoneEnd == true) {
                } else {
                    //方向按钮设置为有效
                    iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                    iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                }
            }
        } catch (Exception e) {
            gLogger.info(e.getMessage());

            e.printStackTrace();
        }

    }

    private void DirectionDown() {
        Log.v(TAG, "");
        gLogger.info("方向下使能子程序");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Shows the direction prompt with the down key drawn pressed;
        // panel_msg_key_delay_enable_direction 1.5 seconds later sets isShowTime back and restores
        // the keys.
        tv_sys_time.setText("Direction Down");
        isShowTime = false;
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_s);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
        try {
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_direction;
            mHandler.sendMessageDelayed(msg, 1500);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Mirror of DirectionDown with the up key drawn pressed and the same 1.5-second restore
     * message.
     */
    private void DirectionUp() {
        Log.v(TAG, "");
        gLogger.info("方向上子程序");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        tv_sys_time.setText("Direction Up");
        isShowTime = false;
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_s);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
        try {
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_direction;
            mHandler.sendMessageDelayed(msg, 1500);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }

    }

    private void SpeedUp() {
        Log.v(TAG, "");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Resetting btn_count gives the speed prompt its full two-tick lockout. Example: at level
        // 3 the level stays 3 and Speed Max is shown again.
        btn_count = 2;
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_s);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
        //压力不是暂停模式下
        if (isPauseOn == false) {
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        }

        if (iCurrentSpeed < 3) {
            iCurrentSpeed++;
        }

        showSpeedPrompt();

    }

    private void SpeedDown() {
        Log.v(TAG, "");
        gLogger.info("速度减子程序段");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Lowers speed no further than level 1; at level 1 the prompt shows Speed Min again.
        btn_count = 2;
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_s);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
        //压力不是暂停模式下
        if (isPauseOn == false) {
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        }

        if (iCurrentSpeed > 1) {
            iCurrentSpeed--;
        }
        showSpeedPrompt();
    }

    private void Legs() {
        Log.e(TAG, "脚部按摩使能");
        gLogger.info("脚步按摩子程序段");

        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }

        }
        // Toggle: pressing legs while on calls OffZone; otherwise legs becomes the only active
        // body flag and direction availability is recomputed. Mid and Head follow the same pattern
        // for their own flags.
        if (isLegsOn) {
            OffZone();
        } else {
            isLegsOn = true;
            isMidOn = false;
            isHeadOn = false;
            setBodyBtnStatus(body_status_legs);
            setDirectionStatus();
        }
    }

    private void Mid() {
        Log.e(TAG, "");
        gLogger.info("MID按摩使能子程序");

        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }

        }
        if (isMidOn) {
            OffZone();
        } else {
            isMidOn = true;
            isLegsOn = false;
            isHeadOn = false;
            setBodyBtnStatus(body_status_mid);
            setDirectionStatus();
        }
    }

    private void Head() {
        Log.e(TAG, "头部按摩使能");
        gLogger.info("头部按摩使能使能子程序");

        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }

        }
        if (isHeadOn) {
            OffZone();
        } else {
            isHeadOn = true;
            isMidOn = false;
            isLegsOn = false;
            setBodyBtnStatus(body_status_head);
            setDirectionStatus();
        }

    }

    private void Wave2() {
        Log.v(TAG, "Wave2");
        gLogger.info("");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Wave2 to Wave8 differ only in the pattern stored in iCurrentWave before the status
        // update; they do not call setDirectionStatus, which the wave key's handler runs
        // afterwards.
        try {
            iCurrentWave = 2;
            setBodyBtnStatus(body_status_wave);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    private void Wave4() {
        Log.v(TAG, "Wave4");
        gLogger.info("");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            iCurrentWave = 4;
            setBodyBtnStatus(body_status_wave);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    private void Wave6() {
        Log.v(TAG, "Wave6");
        gLogger.info("");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            iCurrentWave = 6;
            setBodyBtnStatus(body_status_wave);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    private void Wave8() {
        Log.v(TAG, "Wave8");
        gLogger.info("");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            iCurrentWave = 8;
            setBodyBtnStatus(body_status_wave);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    private void StartZone() {
        Log.e(TAG, "Travel start");
        gLogger.info("Travel start子程序");

        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            // isCanZoneEnd stays false for five seconds, so an end-zone press right after starting
            // is ignored until panel_msg_key_delay_enable_zone_end arrives.
            isCanZoneEnd = false;
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_zone_end;
            mHandler.sendMessageDelayed(msg, 5000);
            setBodyBtnStatus(body_status_zone_start);
        } catch (Exception e) {
            gLogger.info(e.getMessage());

            e.printStackTrace();
        }
        setDirectionStatus();
    }

    private void EndZone() {
        Log.e(TAG, "END TRAVEL");
        gLogger.info("");


        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        try {
            // Marks the zone end; setDirectionStatus keeps direction disabled because iBodyStatus
            // is 7.
            setBodyBtnStatus(body_status_zone_end);
        } catch (Exception e) {
            gLogger.info(e.getMessage());

            e.printStackTrace();
        }
        setDirectionStatus();
    }

    private void OffZone() {
        Log.e(TAG, "");
        gLogger.info("");


        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }

        try {
            // Clears the body, wave and zone flags and shows the zone-off state; direction becomes
            // available again unless paused.
            isLegsOn = false;
            isMidOn = false;
            isHeadOn = false;
            isCanZoneEnd = false;
            iCurrentWave = 0;
            setBodyBtnStatus(body_status_zone_off);
        } catch (Exception e) {
            gLogger.info(e.getMessage());

            e.printStackTrace();
        }
        setDirectionStatus();
    }

    private void PauseOn() {
        Log.v(TAG, "暂停按下程序段");
        gLogger.info("暂停按下程序段子程序段");
        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Restarts the 30-tick auto-unpause countdown and greys direction without changing
        // isDirectionValid; the click handler's setDirectionStatus updates that.
        pause_count = 30 ;
        try {
            isPauseOn = true;
            iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_o);
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }

    }

    private void PauseOff() {
        Log.v(TAG, "");
        gLogger.info("暂停按下取消程序段子程序段");

        if (usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
        // Leaves the direction keys to the caller: the click handler and the pause_off message
        // call setDirectionStatus, and the tick's auto-unpause restores them itself.
        pause_count = 30;
        try {
            isPauseOn = false;
            iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_f);
        } catch (Exception e) {
            gLogger.info(e.getMessage());
            e.printStackTrace();
        }
    }

    private void NotifyReceiveE5Command() {
        Log.v(TAG, "");
        gLogger.info("等待接收E5子程序");
        if(usbConnectionName.isEmpty()) {
            if (isTestMode == false) {
                return;
            }
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Menus are built only in the idle Welcome state. The pause key's Configuration menu lists
        // ids 1 to 10 for the settings rows, marking the entry for the current hj as the default,
        // then ids 11 to 16 for other functions; language_bit picks the text set.
        if (welcome_bit == true) {
            if (v.getId() == R.id.iv_pause) {
                if (language_bit == 0) {
                    menu.setHeaderTitle("Configuration");
                    if (hj == 0) {
                        menu.add(0, 1, 0, "Default Setting Temp is Temp Off");
                    } else if (hj == 0) {
                    } else {
                        menu.add(0, 1, 0, "Temp Off");
                    }

                    if (hj == 1) {
                        menu.add(0, 2, 0, "Default Setting Temp is 85F");
                    } else if (hj == 1) {
                    } else {
                        menu.add(0, 2, 0, "");
                    }

                    if (hj == 2) {
                        menu.add(0, 3, 0, "Default Setting Temp is 87F");
                    } else if (hj == 2) {
                    } else {
                        menu.add(0, 3, 0, "");
                    }

                    if (hj == 3) {
                        menu.add(0, 4, 0, "Default Setting Temp is 90F");
                    } else if (hj == 3) {
                    } else {
                        menu.add(0, 4, 0, "");
                    }


                    if (hj == 4) {
                        menu.add(0, 5, 0, "Default Setting Temp is 93F");
                    } else if (hj == 4) {
                    } else {
                        menu.add(0, 5, 0, "");
                    }

                    if (hj == 5) {
                        menu.add(0, 6, 0, "Default Setting Temp is 95F");
                    } else if (hj == 5) {
                    } else {
                        menu.add(0, 6, 0, "");
                    }

                    if (hj == 6) {
                        menu.add(0, 7, 0, "Default Setting Temp is 98F");
                    } else if (hj == 6) {
                    } else {
                        menu.add(0, 7, 0, "");
                    }

                    if (hj == 7) {
                        menu.add(0, 8, 0, "Default Setting Temp is 100F");
                    } else if (hj == 7) {
                    } else {
                        menu.add(0, 8, 0, "");
                    }

                    if (hj == 8) {
                        menu.add(0, 9, 0, "Default Setting Temp is 102F");
                    } else if (hj == 8) {
                    } else {
                        menu.add(0, 9, 0, "");
                    }

                    if (hj == 9) {
                        menu.add(0, 10, 0, "Default Setting Temp is 104F");
                    } else if (hj == 9) {
                    } else {
                        menu.add(0, 10, 0, "");
                    }
                    menu.add(0, 11, 0, "Real Temp");
                    menu.add(0, 12, 0, "Drain Mode On");
                    menu.add(0, 13, 0, "Drain Mode Off");
                    menu.add(0, 14, 0, "Total On/Off Times");
                    menu.add(0, 15, 0, "Total Time");
                    menu.add(0, 16, 0, "System Setting");

                } else {
                    menu.setHeaderTitle("");
                    if (hj == 0) {
                        menu.add(0, 1, 0, "");
                    } else if (hj == 0) {
                    } else {
                        menu.add(0, 1, 0, "");
                    }

                    if (hj == 1) {
                        menu.add(0, 2, 0, "");
                    } else if (hj == 1) {
                    } else {
                        menu.add(0, 2, 0, "");
                    }

                    if (hj == 2) {
                        menu.add(0, 3, 0, "");
                    } else if (hj == 2) {
                    } else {
                        menu.add(0, 3, 0, "");
                    }

                    if (hj == 3) {
                        menu.add(0, 4, 0, "");
                    } else if (hj == 3) {
                    } else {
                        menu.add(0, 4, 0, "");
                    }

                    if (hj == 4) {
                        menu.add(0, 5, 0, "");
                    } else if (hj == 4) {
                    } else {
                        menu.add(0, 5, 0, "");
                    }

                    if (hj == 5) {
                        menu.add(0, 6, 0, "");
                    } else if (hj == 5) {
                    } else {
                        menu.add(0, 6, 0, "");
                    }

                    if (hj == 6) {
                        menu.add(0, 7, 0, "");
                    } else if (hj == 6) {
                    } else {
                        menu.add(0, 7, 0, "");
                    }

                    if (hj == 7) {
                        menu.add(0, 8, 0, "");
                    } else if (hj == 7) {
                    } else {
                        menu.add(0, 8, 0, "");
                    }

                    if (hj == 8) {
                        menu.add(0, 9, 0, "");
                    } else if (hj == 8) {
                    } else {
                        menu.add(0, 9, 0, "");
                    }

                    if (hj == 9) {
                        menu.add(0, 10, 0, "");
                    } else if (hj == 9) {
                    } else {
                        menu.add(0, 10, 0, "");
                    }

                    menu.add(0, 11, 0, "");
                    menu.add(0, 12, 0, "排水模式-打开");
                    menu.add(0, 13, 0, "");
                    menu.add(0, 14, 0, "开/关机累计使用次数");
                    menu.add(0, 15, 0, "按摩床累计使用时间");
                    menu.add(0, 16, 0, "");
                }
            }
        }

        if(welcome_bit==true)
        {
             // The SS icon's System Setting menu appears once per choice of the System Setting
             // entry: set_bit is armed by id 16 and cleared as the menu is built, so later long
             // presses show nothing until it is chosen again.
             if(v.getId()==R.id.im_ss)
              {
                if(set_bit){
                    set_bit=false;
                    if (language_bit == 0) {
                        menu.setHeaderTitle("System Setting");                        ;
                        menu.add(0, 17, 0,  "Time Left Lock in 5 Min");
                        menu.add(0, 18, 0, "Time Left Lock in 10 Min");
                        menu.add(0, 19, 0, "Time Left Lock in 15 Min");
                        menu.add(0, 20, 0, "Time Left Lock in 20 Min");
                        menu.add(0, 21, 0,  "Time UnLock Setting");
                        menu.add(0, 22, 0,  "Timer Mode");
                        menu.add(0, 23, 0,  "Chinese Language");
                        menu.add(0, 24, 0,  "English Language");
                        // The ball valve and neck labels follow the fields as last loaded by ids
                        // 25 and 26; both fields start at 0 in each activity instance.
                        if(ball_vall_bit==1)
                        menu.add(0, 25, 0,  "Ball Valve Pressure Level Setting Off");
                        else
                        menu.add(0, 25, 0,  "Ball Valve Pressure Level Setting ON");
                        if(neckmassage_bit==0)
                        menu.add(0, 26, 0,  "Neck Off");
                        else
                        menu.add(0, 26, 0, "Neck On");
                        menu.add(0, 27, 0,  "App Restart");


                    } else {
                        menu.setHeaderTitle("");
                        menu.add(0, 17, 0,  "锁定按摩时间5分钟");
                        menu.add(0, 18, 0, "锁定按摩时间10分钟");
                        menu.add(0, 19, 0, "锁定按摩时间15分钟");
                        menu.add(0, 20, 0, "锁定按摩时间20分钟");
                        menu.add(0, 21, 0,  "");
                        menu.add(0, 22, 0,  "外部定时控制设置");
                        menu.add(0, 23, 0,  "");
                        menu.add(0, 24, 0,  "");
                        if(ball_vall_bit==1)
                            menu.add(0, 25, 0,  "");
                        else
                            menu.add(0, 25, 0,  "");
                        if(neckmassage_bit==0)
                            menu.add(0, 26, 0,  "");
                        else
                            menu.add(0, 26, 0, "颈部按摩设置开");
                            menu.add(0, 27, 0,  "");
                    }

                }
            }
        }


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        //MENU上的项目都在这里响应
        final int id = item.getItemId();
        Log.d(TAG, "onContextItemSelected: " + id);
        // Ids 1 to 10 choose settings row id - 1 and persist the index; id 4, for example, stores
        // 3 and selects hjTempMap[3]. Other ids run the single actions below. The method returns
        // true for every id, marking the selection handled.
        if ((id > 0) && (id < 11)) {
            int ge = id - 1;
            hj = ge;
            int temphjmap[] = hjTempMap[ge];
            SPUtils.put(getApplicationContext(), "", hj);
        } else {
            switch (id) {
                case 11:{//实时温度
                    System.out.println("=========11");
                    // Real Temp starts the polling thread, locks power for 4.6 seconds through
                    // TempOn, and posts temp_delay one second later from a short-lived thread;
                    // sendMessageDelayed may be called from any thread and the message still runs
                    // on the main thread.
                    new TemperatureThread().start();
                    TempOn_bit =true;
                    TempOn();
                    new Thread(new Runnable() {
                                   @Override
                                   public void run() {
                                       System.out.println("");
                                       Message msg = new Message();
                                       msg.what = temp_delay;
                                       mHandler.sendMessageDelayed(msg, 1000);
                                   }
                               }
                    ).start();
                }
                    break;
                case 12:
                {
                    System.out.println("=========12");
                    // Drain mode disables the power key until the Drain Mode Off entry restores
                    // it; the started thread keeps polling until then.
                    new DrainModeThread().start();
                    if(language_bit==0){tv_sys_time.setText("Drain Mode On");}
                    else{tv_sys_time.setText("排水模式开启");}
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
                    canPowerOn = false;
                    isCanPowerOn = false;
                }
                    break;
                case 13:
                    System.out.println("=========13");
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    // Setting isDrainMode ends any running DrainModeThread loop.
                    isDrainMode=true;
                    if(language_bit==0){tv_sys_time.setText("Welcome");}
                    else{tv_sys_time.setText("");}

                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                    break;

                case 14:{

                    System.out.println("=========14");
                    Long Times =0l;
                    // Shows the on/off count kept by PowerOff; Totalonoff replaces it with Welcome
                    // after 2.6 seconds.
                    Times =(Long) SPUtils.get(getApplicationContext(), "time_c", 0L);
                    Totalonoff();
                    if(language_bit==0){tv_sys_time.setText("Total Times: "+Times.toString());}
                        else{tv_sys_time.setText(""+Times.toString());}


                }
                break;
                case 15: {

                    System.out.println("=========15");
                    Long TTime =0l;
                    // Shows the hour total kept by the tick handler; Totalhour returns to Welcome
                    // after 2.6 seconds.
                    TTime =(Long) SPUtils.get(getApplicationContext(),"",0L);
                    Totalhour();
                    if(language_bit==0){tv_sys_time.setText("Total Hours: "+TTime.toString());}
                    else{tv_sys_time.setText(""+TTime.toString());}


                }
                break;
                case 16:
                    // Arms set_bit so the next long press on the SS icon shows System Setting.
                    if(set_bit==false)
                    {
                        set_bit=true;
                    }
                    break;
                case 17:
                    // Lock levels of 5 to 20 minutes are stored as longs, and time_welcom is
                    // cleared so wesettime seeds 59 seconds again.
                    time_bit=true;
                    long c =5;
                    SPUtils.put(getApplicationContext(),"shijian",c);
                    time_welcom=false;
                   break;
                case 18:
                    time_bit=true;
                    SPUtils.put(getApplicationContext(),"shijian",10l);
                    time_welcom=false;
                    break;
                case 19:
                    time_bit=true;
                    SPUtils.put(getApplicationContext(),"shijian",15l);
                    time_welcom=false;
                    break;
                case 20:
                    time_bit=true;
                    SPUtils.put(getApplicationContext(),"shijian",20l);
                    time_welcom=false;
                    break;
                case 21:
                    // 25 stores unlock, which PowerOn folds to 0, and 30 stores timer mode, in
                    // which the tick holds the remaining time at max_use_time.
                    time_bit=false;
                    SPUtils.put(getApplicationContext(),"shijian",25l);
                    break;
                case 22:
                    time_bit=false;
                    SPUtils.put(getApplicationContext(),"shijian",30l);
                    break;
                case 23:
                    // Switches labels and drawables to the Chinese set. The time icon choice uses
                    // ccount as last loaded rather than a fresh read, and language_bit is assigned
                    // first so the 0 and 25 case picks the matching icon.
                    language_bit=1;
                    tv_sys_time.setText("");
                    tv_preesure.setText("");
                    tv_speed.setText("");
                    tv_direction.setText("");
                    ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_g_c);
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_g_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_g_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_g_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_g_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_g_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_g_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_g_c);
                    switch((int)ccount){
                        case 5:
                        case 10:
                        case 15:
                        case 20:
                        case 30:
                            iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                            break;
                        case 0:
                        case 25:
                            if(language_bit==0)
                                iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                            else
                                iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
                            break;
                    }
                    SPUtils.put(getApplicationContext(),"language_bit",language_bit);
                    break;
                case 24:
                    // Switches back to English text and drawables with the same ccount-based icon
                    // choice.
                    language_bit=0;
                    tv_sys_time.setText("Welcome");
                    tv_preesure.setText("PRESSURE");
                    tv_speed.setText("SPEED");
                    tv_direction.setText("DIRECTION");
                    ii_full_body.setBackgroundResource(R.drawable.full_body_image);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_n);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_n);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_n);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_n);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_n);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_n);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_n);
                    switch((int)ccount){
                        case 5:
                        case 10:
                        case 15:
                        case 20:
                        case 30:
                            iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                            break;
                        case 0:
                        case 25:
                            if(language_bit==0)
                                iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                            else
                                iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
                            break;
                    }
                    SPUtils.put(getApplicationContext(),"language_bit",language_bit);
                   break;
                case 25:{

                    // Flips the stored value between 0 and 1; any value other than 1 becomes 1.
                    ball_vall_bit =0l;
                    ball_vall_bit = (Long) SPUtils.get(getApplicationContext(), "", ball_vall_bit);
                    if(ball_vall_bit==1)
                        ball_vall_bit=0;
                    else
                        ball_vall_bit=1;
                    SPUtils.put(getApplicationContext(),"" , ball_vall_bit);
                }
                break;
                case 26:{
                    // Flips the stored neck value the same way.
                    neckmassage_bit =0l;
                    neckmassage_bit = (Long) SPUtils.get(getApplicationContext(), "neck", neckmassage_bit);
                    if(neckmassage_bit==1)
                        neckmassage_bit=0;
                    else
                        neckmassage_bit=1;
                    SPUtils.put(getApplicationContext(),"neck", neckmassage_bit);
                }
                break;

                case 27: {
                        // Ends the whole process at once, so onDestroy and the thread stop flags
                        // do not run.
                        System.exit(0);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽Back键
        Log.i("HomeActivity", String.valueOf(keyCode));
        gLogger.info("HomeActivity" + String.valueOf(keyCode));

        // Skipping super for the back key means the back tracking that Activity starts in
        // onKeyDown never begins, so back presses do not reach onBackPressed; other keys pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    // Shows the disconnection dialog while the Bluetooth link is lost
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // Reconnection dismisses the dialog, and its dismiss listener cancels the
                // countdown.
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            } else if(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)){
            } else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
                // Showing the dialog starts its 30-second countdown through the show listener; the
                // isShowing check keeps a repeated disconnect from restarting it. The local
                // adapter is switched on if it is off.
                if(!dialog.isShowing()){
                    dialog.show();
                }
                connectionEsteblished =false;
                Toast.makeText(context, "Connection lost", Toast.LENGTH_SHORT).show();
                // 获取到本地蓝牙适配器
                mAdapter = BluetoothAdapter.getDefaultAdapter();
                // 判断本地蓝牙有没有打开
                if(!mAdapter.isEnabled()){  //判断手机蓝牙是否打开
                    mAdapter.enable(); //强行打开本地蓝牙
                }
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            }
        }
    };

    public class WaitForPowerOnThread extends Thread {
        @Override
        public void run() {
            // Wakes every second; once a connection name is present it posts the ready message and
            // sets isQuitWaitPowerThread, so it ends after its first check. With an empty name it
            // keeps polling until the flag is set elsewhere. onCreate and PowerOff each start one.
            isQuitWaitPowerThread = false;
            do {

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());

                    e.printStackTrace();
                }
                if(!usbConnectionName.isEmpty()) {
                    try {
                        int iCount =( usbConnectionName).length();
                        if (iCount > 0) {
                            Log.e(TAG, "" + iCount);
                            gLogger.info("" + iCount);
                            Log.e(TAG, "");
                            Message msg = new Message();
                            msg.what = panel_msg_key_can_power_on;
                            mHandler.sendMessage(msg);
                            NotifyReceiveE5Command();
                            Log.e(TAG, "完成发送EA指令" + iCount);
                            gLogger.info("完成发送EA指令" + iCount);
                            byte data[] = new byte[(usbConnectionName).length()];
                            isQuitWaitPowerThread = true;

                        }
                    } catch (Exception e) {
                        gLogger.info(e.getMessage());

                        e.printStackTrace();
                    }
                }
            } while (isQuitWaitPowerThread == false);
        }
    }

    public class SleepThread extends Thread {
        @Override
        public void run() {
            // Wakes every 30 minutes and counts periods while awake; a press resets SleepTime, so
            // the third wake-up without one posts the sleep overlay, between 60 and 90 minutes
            // after the last press depending on where it fell in the cycle. It stops after the
            // sleep following onDestroy's news flag.
            do {
                try {
                    Thread.sleep(1000*60*30);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                Log.e(TAG, "SleepTime" + String.valueOf(SleepTime));
                if (!isSleep && !news) {
                    SleepTime += 1;
                    if (SleepTime >= 3) {
                        Log.e(TAG, "Go To Sleep");
                        isSleep = true;
                        SleepTime = 0;
                        Message msg = new Message();
                        msg.what = panel_sleepstart;
                        mHandler.sendMessage(msg);
                    }
                }
            } while (!news);

        }
    }

    private void endMassageService() throws IOException, JSONException {
        // Manager logins and single sessions end locally: user preferences are cleared and the app
        // returns to TutorialActivity. Otherwise the role flags choose the request parameters,
        // later matches replacing earlier ones, and the request runs asynchronously behind a
        // progress dialog. If no role flag is set, parameters stays null and is passed as is.
        if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.MANAGER_LOGIN) || AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.SINGLE_SESSION)) {
            AppSharedPreference.clearUserRelatedPref(OtpPanelActivityUsb.this);
            Toast.makeText(OtpPanelActivityUsb.this, getResources().getString(R.string.massage_completed), Toast.LENGTH_SHORT).show();
            Intent intentMain = new Intent(OtpPanelActivityUsb.this, TutorialActivity.class);
            intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentMain);
            finish();
        } else {

            appUtils.showProgressDialog(this, getResources().getString(R.string.please_wait));
            ApiInterface apiService = RestApi.createService(ApiInterface.class);
            HashMap<String, String> parameters = null;
            if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_GUEST)) {
                parameters = new HashMap<>();
                parameters.put(Constant.USER_ID, AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.USER_ID));
                parameters.put(Constant.ACTION, "gumassageend");
            }
            if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_MANAGER)) {
                parameters = new HashMap<>();
                parameters.put(Constant.EMPLOYEE_ID, AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.EMPLOYEE_ID));
                parameters.put(Constant.ACTION, "samassageend");
            }
            if (AppSharedPreference.getBoolean(OtpPanelActivityUsb.this, Constant.IS_USER)) {
                parameters = new HashMap<>();
                parameters.put(Constant.PACKAGE_ID, AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.PACKAGE_ID));
                parameters.put(Constant.USER_ID, AppSharedPreference.getString(OtpPanelActivityUsb.this, Constant.USER_ID));
                parameters.put(Constant.ACTION, "massageend");
            }
            Call<ResponseBody> orderList = apiService.checkPackageStatus(parameters);
            // Retrofit on Android runs these callbacks on the main thread, so the toasts and
            // activity change here are allowed. For a non-2xx reply body() is null and the read
            // below throws, landing in the catch with the generic toast; a parsed code other than
            // 200 only hides the progress dialog and leaves the panel as is.
            orderList.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    appUtils.hideProgressDialog();
                    if (response != null) {
                        try {
                            String resopnse = response.body().string();
                            ObjectMapper mapper = new ObjectMapper();
                            massageEndModel = mapper.readValue(resopnse, MassageEndBean.class);
                            // CODE is compared as text, ignoring case, with 200; only then are
                            // user preferences cleared and the tutorial screen opened in a new
                            // task.
                            if (massageEndModel.getCODE().toString().equalsIgnoreCase("200")) {
                                AppSharedPreference.clearUserRelatedPref(OtpPanelActivityUsb.this);
                                Toast.makeText(OtpPanelActivityUsb.this, getResources().getString(R.string.massage_completed), Toast.LENGTH_SHORT).show();
                                Intent intentMain = new Intent(OtpPanelActivityUsb.this, TutorialActivity.class);
                                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intentMain);
                                finish();
                            }

                        } catch (Exception e) {
                            Log.d("Massage started Log", e.getMessage());
                            appUtils.showToast(OtpPanelActivityUsb.this, getResources().getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure leaves the panel in its powered-off state with an error
                    // toast.
                    appUtils.hideProgressDialog();
                    appUtils.showToast(OtpPanelActivityUsb.this, getResources().getString(R.string.something_went_wrong));
                }
            });
        }
    }

}
