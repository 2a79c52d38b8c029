/*
 * Runs the touch control panel of a massage bed that talks to the bed over a USB serial link.
 * Button presses and context-menu choices become command bytes written to the shared output
 * stream. Background threads read bytes back through the UART driver and post Message codes to
 * mHandler, which changes the views on the main thread. At startup the power button stays disabled
 * until WaitForPowerOnThread sees a ready byte, while SendD6CommandThread repeats its announcement
 * every second. PowerOn then starts TimeThread, which drives the one-second countdown, heartbeat
 * tracking and events sent by the bed. Most state lives in shared Boolean and int fields that both
 * the threads and the handler read and write, and language, time lock, temperature level and usage
 * counters persist through SPUtils.
 */
package com.ixmerex.client;

import android.app.AlertDialog;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ContextMenu;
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

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.CH34xUARTDriver;
import com.ixmerex.activities.SplashActivity;
import com.ixmerex.utils.PackageUtils;
import com.ixmerex.utils.SPUtils;

import org.apache.log4j.Logger;

/**
 * language_bit chooses the text and artwork throughout: 0 gives English strings and the plain
 * drawables, and any other value gives the Chinese strings and the drawables ending in _c. Every
 * redraw method below repeats this two-way branch, so a new view state needs both variants.
 */
public class OptPanelActivity extends AppCompatActivity{
    public static String TAG = "OptPanelActivity";
    /**
     * Registered in onCreate for USB attach and detach, and unregistered in onDestroy.
     */
    private USBroadcastReceiver mUsbReceiver;

    public Logger gLogger;

    public Button iv_power_btn;

    public Button iv_pressure_up_btn;
    public Button iv_pressure_down_btn;
    public Button iv_speed_up_btn;
    public Button iv_speed_down_btn;
   public Button iv_direction_up_btn;
   public Button iv_direction_down_btn;

    public ImageView iv_time_icon;
    private Button iv_pause_btn;
    private ImageView im_ss_icon;


    //全背景
    private Button iv_fullbody_btn;
    //腿部背景
    private Button iv_legs_btn;
    //臀部背景
    private Button iv_mid_btn;
    //头部背景
    private Button iv_head_btn;
    //波动背景
    private Button iv_wave_btn;

    //全身背景图片
    private ImageView ii_full_body;

    //开始区域
    private Button iv_zone_start_btn;
    //结束区域
    private Button iv_zone_end_btn;
    //关闭区域
    private Button iv_zone_off_btn;

    /**
     * Seconds that AddOnceTime adds to the remaining time: 60*5 = 300 seconds, so five minutes on
     * the display.
     */
    private static final int add_use_time = 60*5;

    /**
     * Taken from the application object in onCreate. Every writer checks it for null first, and in
     * test mode most commands still update the views when it is null.
     */
    public OutputByte outStream;

    private final byte ducaozuo = 0x51;
    private final byte baotou = 0x39;

    public TextView tv_sys_time;
    private TextView tv_speed;
    private TextView tv_direction;
    private TextView tv_preesure;
    public TextView SleepText;
    private TextView version;//版本号

    /**
     * Set by TestThread once it has read any data, which ends that thread's loop.
     */
    public boolean isTest;
    /**
     * Values stored in iBodyStatus and switched on in setBodyBtnStatus; zone off is 1 and "none"
     * is 0, so the two are not interchangeable.
     */
    private final int body_status_none = 0;
    private final int body_status_legs = 0x02;
    private final int body_status_mid = 0x03;
    private final int body_status_head = 0x04;
    private final int body_status_wave = 0x05;
    private final int body_status_zone_start = 0x06;
    private final int body_status_zone_end = 0x07;
    private final int body_status_zone_off = 0x01;
    private final boolean once_1 = false;
    /**
     * Starts at -1, which matches none of the body_status values, until the first setBodyBtnStatus
     * call stores a real state.
     */
    public int iBodyStatus = -1;

    /**
     * Upper bound, in one-second waits, on how long WaitForPowerOffThread listens for the bed's
     * reply after power-off; the thread lowers it to end the wait early.
     */
    public int waitPowerOffCountMax = 38;

    /**
     * Default session length in seconds: 60*11 = 660, which shows as 10 minutes after the first
     * tick because the display divides by 60 after the tick has decremented it.
     */
    public static int max_use_time = 60*11;

    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public Ixmerex app = null;

    private final BluetoothSocket btSocket = null;

    /**
     * Speed level from 1 to 3; SpeedUp and SpeedDown clamp it to that range and initStatus resets
     * it to 2 on each power-on.
     */
    private int iCurrentSpeed = 2;

    /**
     * Current wave pattern: 0 means none, otherwise 2, 4, 6 or 8, cycled by the wave button in
     * that order.
     */
    public int iCurrentWave = 0;

    private int temp;
    private long dz;
    private long neck;
    private Boolean news = false;

    /**
     * Becomes true once the bed's ready byte has been handled; PanelClickListener rejects every
     * button while it is false.
     */
    public Boolean canPowerOn = false;

    /**
     * Short lock on the power button, cleared while a power-on completes or while a status message
     * holds the display. isCanPressUp and isCanPressDown drop to false during a pressure hold,
     * which also blocks most other buttons.
     */
    public Boolean isCanPowerOn = true;
    public Boolean isCanPressUp = true;
    public Boolean isCanPressDown = true;

    private final boolean isCanDirectionUp = true;
    private final boolean isCanDirectionDown = true;

    /**
     * True while IdleThread loops. TimeThread clears it on each pass so the two never keep reading
     * the same serial bytes at once.
     */
    public Boolean isIdleTime = false;
    public Boolean isTestMode = false;
    public Boolean TempOn_bit = false;
    public AbsoluteLayout mainLayout;
    public Boolean isShowTime = true;
    public Boolean isPowerOn = false;
    public Boolean isCanZoneEnd = false;

    /**
     * False while TemperatureThread owns the serial reads. WaitForPowerOnThread, IdleThread and
     * TimeThread skip their reads until it is true again.
     */
    public Boolean isReceiveTemp = true;
    public Boolean isDrainMode = false;
    /**
     * Index into hjTempMap from 0 to 9. Set from the temperature menu, persisted, and resent every
     * second by SendD6CommandThread.
     */
    public int hj = 5;

    /**
     * Ten two-value entries filled in onCreate. Each entry's two values are written as a pair
     * wherever a temperature level is sent.
     */
    public int[][] hjTempMap = new int[10][];
    private Boolean isReceiveE5Command = false;

    private int retval;

    public long ccount;

    boolean time_welcom = false;

    /**
     * Seconds a pause may last. The timer tick counts it down while paused and calls PauseOff at
     * zero, then resets it to 30.
     */
    public int pause_count = 30;

    public Boolean isDirectionValid = false;

    /**
     * Heartbeat state shared by IdleThread and TimeThread. PowerOn and PowerOff refuse to act
     * while isHeartbeatAlive is false.
     */
    public Boolean isHeartbeatAlive = true;

    /**
     * Consecutive empty reads. IdleThread reconnects once it passes lostHeartbeatMax, and
     * TimeThread restarts the app.
     */
    public int lostHeartbeatCount = 0;

    public int lostHeartbeatMax = 8;

    public Boolean isHighTempLimit = false;

    public Boolean isPauseOn = false;

    public Boolean isLegsOn = false;

    public Boolean isMidOn = false;

    public Boolean isHeadOn = false;

    public Boolean isfull_half = false;

    public Boolean isQuitTimeThread = false;

    public Boolean isQuitWaitPowerThread = false;

    public Boolean isQuitSendD6 = false;

    /**
     * Set from the bed's 0xe0 and 0xe1 bytes in TimeThread. PressureUp and PressureDown use them
     * to stop at the ends of the pressure range.
     */
    public Boolean pressuremax_bit = false;
    private Boolean  set_bit = false;
    public Boolean pressuremin_bit = false;
    /**
     * True while a speed change prompt holds the display; the timer tick clears it after btn_count
     * runs down.
     */
    public Boolean  speed_bit = false;
    private Boolean time_bit = false;
    private Boolean welcome_addtime_bit = false;
    private final long laguage_count = 0L;
    private final long shijian = 0L;
    private final long time_c = 0L;
    private final long hao = 0L;
    private Boolean aBoolean;

    public int current_last_time;
    public int thourss;
    public int SleepTime = 0;

    /**
     * Countdown in timer ticks for the pressure and speed holds. The pressure and speed buttons
     * act only when it equals 2, which is its resting value.
     */
    public int btn_count = 2;
    private final int temp_delay =2001;
    private final int temp_finished = 2002;
    /**
     * Message codes for mHandler. Only their distinctness matters, from each other and from the
     * literal 998 used for raw toasts.
     */
    private final int panel_msg_key_time = 1001;
    private final int drainmode_cancel = 2003;
    private final int panel_msg_key_hightemplimit = 1002;
    private final int panel_msg_key_can_power_on = 1003;
    private final int panel_msg_key_show_time = 1007;
    private final int panel_msg_key_enable_press_up = 1009;
    private final int panel_msg_key_enable_press_down = 1008;
    private final int panel_msg_key_delay_enable_after_turnon = 1010;
    private final int panel_msg_key_delay_enable_time = 1013;
    private final int panel_msg_key_pressure_max_warnning = 1006;
    private final int panel_msg_key_delay_enable_direction = 1012;
    private final int panel_msg_key_delay_enable_zone_end = 1011;
    private final int panel_msg_key_pause_off = 1005;
    private final int panel_tempon = 1014;
    private final int panel_msg_key_cancel_zone = 1004;

    private final int turn_off = 1018;

    private final int Thour = 1016;
    private final int Total = 1015;
    private final int panel_sleepstart = 334455;
    private final int panel_msg_key_welcome_addonce_time = 1019;
    /**
     * Pressure level from 1 to 4, used only when the ball valve setting is on. The bed's 0xe0 and
     * 0xe1 bytes force it to 4 and 1.
     */
    public int ipv = 2;

    /**
     * Tens and units digits of the temperature reading, taken from the low nibble of bytes 0x90 to
     * 0x99 and 0xa0 to 0xa9.
     */
    public int shi,ge;
    public Boolean isShiOk = false, isGeOK = false;
    /**
     * True while the panel shows its welcome state. It gates both context menus and is cleared
     * during power-on and the timed status screens.
     */
    public boolean welcome_bit = false;//未进入欢迎界面

    /**
     * Bound to the main looper, so every view change requested by the reader threads runs here on
     * the UI thread, one message at a time.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows msg.obj as a toast; send998 and TestThread post this code.
                case 998:
                    Toast.makeText(getApplicationContext(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                    break;
                // Posted once a second by TimeThread while isPowerOn is true, so this case is the
                // session clock.
                case panel_msg_key_time: {
                    // Timer mode stores 30 in ccount. In that mode the remaining time is reset to
                    // 660 every tick, so it never counts down and the session never ends on its
                    // own.
                    if (ccount != 30) {
                        current_last_time--;
                    } else {
                        current_last_time = max_use_time;
                    }
                    // Whole minutes, rounded down. For example, 660 becomes 659 on the first tick,
                    // which shows as 10, and 599 shows as 9.
                    int minutes = current_last_time / 60;
                    if (isPauseOn) {
                        pause_count--;
                        System.out.println(pause_count);
                    }
                    // After 30 paused ticks the pause is lifted automatically. The direction
                    // buttons come back only if no zone, wave or body area is active, matching the
                    // rule in setDirectionStatus.
                    if (pause_count <= 0) {
                        pause_count = 30;
                        gLogger.info("注意这里的特殊情况，可能出现异常情况");
                        if (!isLegsOn && !isMidOn && !isfull_half && !isHeadOn && iCurrentWave == 0 && !isCanZoneEnd) {
                            isDirectionValid = true;
                            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                        }
                        PauseOff();
                        gLogger.info("");
                    }
                    // A pressure press leaves btn_count at 4, so the pressure buttons come back
                    // after four ticks and btn_count returns to its resting value of 2.
                    if (!isCanPressUp || !isCanPressDown) {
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
                    // A speed press leaves btn_count at 2, so the speed buttons come back after
                    // two ticks. If a pressure hold runs at the same time, both blocks decrement
                    // btn_count in the same tick.
                    if (speed_bit) {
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
                    //按摩床累计使用时长，每3600秒加一小时
                    Long Thours = (Long) SPUtils.get(getApplicationContext(), "", 0L);
                    // thourss counts ticks in memory. Only a full 3600 ticks adds one to the
                    // stored hour total, and a partial hour is lost if the activity ends.
                    thourss++;
                    if (thourss >= 3600) {
                        Long Thours2 = Thours + 1L;
                        System.out.println(Thours2);
                        SPUtils.put(getApplicationContext(), "", Thours2);
                        thourss = 0;
                        gLogger.info("" + Thours2);
                    }
                    // At zero minutes the session ends, but only when no pressure or speed hold is
                    // running; otherwise the next tick tries again. The break keeps the display
                    // from showing "0 Min".
                    if (minutes <= 0) {
                        if (isCanPressDown && isCanPressUp && !speed_bit) {
                            PowerOff();
                        }
                        gLogger.info("isCanPressDown==true&&isCanPressUp==true&&speed_bit==false");
                        break;
                    }
                    // The countdown text is written only while no temporary prompt owns the
                    // display. Prompts clear isShowTime and set it again when they expire.
                    if (isShowTime && ccount != 30) {
                        if (language_bit == 0) {
                            tv_sys_time.setText(String.format("Time Left   %d Min", minutes));
                        } else {
                            tv_sys_time.setText(String.format("按摩时间   %d 分钟", minutes));
                        }
                        break;
                    }
                    // Only timer mode reaches the fixed timer text below.
                    if (ccount != 30) {
                        break;
                    }
                    if (language_bit == 0) {
                        tv_sys_time.setText("Time Left Timer");
                    } else {
                        tv_sys_time.setText("会所计时模式");
                    }
                    break;
                }
                case panel_msg_key_hightemplimit:
                    highTempLimitStauts();
                    break;
                // The ready byte can arrive more than once, so the welcome setup runs only the
                // first time.
                case panel_msg_key_can_power_on:
                    Log.i(TAG, "panel_msg_key_can_power_on canPowerOn:" + canPowerOn);
                    if (!canPowerOn) {
                        showToastShort("Receive ready command:e5~");
                        canPowerOnStatus();
                    }
                    break;
                // Sent when the bed reports byte 0x9a; it is ignored if the zone is already off,
                // so a repeated report does not resend the zone-off byte.
                case panel_msg_key_cancel_zone:
                    if (iBodyStatus != body_status_zone_off) {
                        showToastShort("Receive cancel Zone command:9a~");
                        OffZone();
                    }
                    break;
                // Lifts the pause and redraws the direction buttons, but only while the bed is
                // powered.
                case panel_msg_key_pause_off:
                    showToastShort("After 30 seconds to cancel pause~");
                    if (isPowerOn) {
                        PauseOff();
                        setDirectionStatus();
                    }
                    break;
                case panel_msg_key_pressure_max_warnning:
                    showPressureMaxWarnning();
                    break;
                // Posted 3 seconds after a pressure-max warning to hand the display back to the
                // countdown.
                case panel_msg_key_show_time:
                    isShowTime = true;
                    if (isPowerOn) {
                        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                    break;
                // Ends a pressure-down hold; the arrows are redrawn only while powered so the
                // powered-off look stays grey.
                case panel_msg_key_enable_press_down:
                    isShowTime = true;
                    isCanPressDown = true;
                    if (isPowerOn) {
                        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                    break;
                case panel_msg_key_enable_press_up:
                    isShowTime = true;
                    isCanPressUp = true;
                    if (isPowerOn) {
                        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
                        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
                    }
                    break;
                // Posted 3 seconds after PowerOn. Only now does the panel count as powered: the
                // timer thread starts, and the power button accepts presses again.
                case panel_msg_key_delay_enable_after_turnon:
                    isPowerOn = true;
                    isShowTime = true;
                    isCanPowerOn = true;
                    new TimeThread().start();
                    initStatus();
                    break;
                // Posted 5 seconds after StartZone; until then a press on zone end is ignored.
                case panel_msg_key_delay_enable_zone_end:
                    isCanZoneEnd = true;
                    break;
                // Posted 1.5 seconds after a direction press to restore the normal arrows, unless
                // a pause has greyed them in the meantime.
                case panel_msg_key_delay_enable_direction:
                    isShowTime = true;
                    if (isPowerOn && !isPauseOn) {
                        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
                        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                    }
                    break;
                case panel_msg_key_delay_enable_time:
                    if (!isPowerOn) {
                        break;
                    }
                    if (language_bit == 0) {
                        iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                    } else {
                        iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
                    }
                    break;
                // Posted 4.6 seconds after TempOn to end the temperature readout and bring back
                // the welcome state and power button.
                case panel_tempon:
                    TempOn_bit = false;
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    if (language_bit == 0) {
                        tv_sys_time.setText("Welcome");
                    } else {
                        tv_sys_time.setText("");
                    }
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                    break;
                // Posted 2.6 seconds after Totalonoff and Totalhour to replace the counter text
                // with the welcome state.
                case Total:
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    if (language_bit == 0) {
                        tv_sys_time.setText("Welcome");
                    } else {
                        tv_sys_time.setText("");
                    }
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                    break;
                case Thour:
                    canPowerOn = true;
                    isCanPowerOn = true;
                    welcome_bit = true;
                    if (language_bit == 0) {
                        tv_sys_time.setText("Welcome");
                    } else {
                        tv_sys_time.setText("");
                    }
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                    break;
                // The bed's 0xaf byte arrives here through TimeThread and ends the session at
                // once, with none of the hold checks used by the countdown.
                case turn_off:
                    PowerOff();
                    gLogger.info("PowerOff()");
                    break;
                // Posted 2 seconds after AddOnceTime to restore the time icon. It takes effect
                // only while welcome_bit is set.
                case panel_msg_key_welcome_addonce_time:
                    if (welcome_bit) {
                        if (language_bit == 0) {
                            iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                        } else {
                            iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
                        }
                        if (language_bit == 0) {
                            tv_sys_time.setText("Welcome");
                        } else {
                            tv_sys_time.setText("");
                        }
                    }
                    break;
                // Posted one second after menu item 11 has written 189, so the two bytes reach the
                // bed in that order with a gap.
                case temp_delay:
                    System.out.println("temp_delay");
                    if (outStream != null) {
                        outStream.write(191);
                        outStream.flush();
                        gLogger.info("发送temp_delay 0xbf");
                        System.out.println("");
                    }
                    break;
                // Shows the text formatted by TemperatureThread.
                case temp_finished:
                    tv_sys_time.setText((String) msg.obj);
                    gLogger.info("temp_finished");
                    break;
                // Posted when DrainModeThread sees byte 0xfa, which ends drain mode.
                case drainmode_cancel:
                    if (language_bit == 0) {
                        tv_sys_time.setText("Welcome");
                    } else {
                        tv_sys_time.setText("");
                    }
                    iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                    break;
                case panel_sleepstart:
                    //睡眠模式：全屏黑色遮罩，长按解锁
                    SleepText = new TextView(OptPanelActivity.this);
                    SleepText.setTextColor(Color.WHITE);
                    SleepText.setTextSize(30);
                    if (language_bit == 0) {
                        SleepText.setText("Press Here To Unlock");
                    } else {
                        SleepText.setText("请长按屏幕来解锁睡眠模式");
                    }
                    SleepText.setGravity(Gravity.CENTER);
                    SleepText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    SleepText.setBackgroundColor(Color.BLACK);
                    mainLayout.addView(SleepText);
                    SleepText.setClickable(true);
                    SleepText.setFocusable(true);
                    // Clearing isSleep and SleepTime lets SleepThread start counting idle periods
                    // again from zero.
                    SleepText.setOnLongClickListener(v -> {
                        isSleep = false;
                        SleepTime = 0;
                        mainLayout.removeView(SleepText);
                        Log.e(TAG, "WakeUp");
                        return true;
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Toasts appear only in test mode; in normal use these hints are silent.
     */
    public void showToastShort(String hintStr) {
        if (isTestMode) {
            Toast.makeText(this, hintStr, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Items 1 to 10 pick a temperature level, 11 to 16 come from the pause-button menu, and 17 to
     * 27 from the settings menu built in onCreateContextMenu.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 1:
                {
                    // The item id is one more than the table index. For example, item 3 gives hj 2
                    // and sends hjTempMap[2], writing each of its two values three times before
                    // storing hj.
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    // Every entry set in onCreate holds two values, so this check passes for all
                    // ten items.
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    // The stored level is what onCreate reads back at the next start and what
                    // SendD6CommandThread keeps resending.
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            // Cases 2 to 10 do the same as case 1 for hj 1 to 9.
            case 2:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            case 3:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "",hj);
                }

                break;
            case 4:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "",hj);
                }

                break;
            case 5:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            case 6:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            case 7:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            case 8:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);

                }

                break;
            case 9:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;
            case 10:
                {
                    hj = item.getItemId() -1;
                    int[] xx = hjTempMap[hj];
                    if(xx.length>1) {
                        if (outStream != null) {
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.write(xx[0]);
                            outStream.flush();
                        }
                        if (outStream != null) {
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.write(xx[1]);
                            outStream.flush();
                        }
                        gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                    }
                    SPUtils.put(getApplicationContext(), "", hj);
                }

                break;

            // Reads the bed's temperature: the reader thread starts, the power button is locked
            // for 4.6 seconds by TempOn, and bytes 189 and then 191 are sent.
            case 11:


                System.out.println("=========11");

                // Once TemperatureThread clears isReceiveTemp, the other reader threads stop
                // taking bytes, so its digits are not consumed by them.
                new TemperatureThread().start();
                // TempOn does nothing unless this flag is already set.
                TempOn_bit = true;

                TempOn();

//非阻塞方式任务
                new Thread(() -> {
                    if (outStream != null) {
                        outStream.write(189);
                        outStream.flush();

                    }
                    System.out.println("");
                    Message msg = new Message();
                    msg.what = temp_delay;
                    mHandler.sendMessageDelayed(msg,1000);
                }).start();
                break;


            // Drain mode disables the power button until DrainModeThread sees 0xfa or item 13 is
            // chosen; the display and button change even when no stream is present.
            case 12:
                System.out.println("=========12");

//排水模式开
                new DrainModeThread().start();

                if(language_bit ==0) {
                    tv_sys_time.setText("Drain Mode On");
                }else{
                    tv_sys_time.setText("排水模式开启");
                }
                iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
                canPowerOn = false;
                isCanPowerOn = false;
                if (outStream == null) break;

                outStream.write(245);
                outStream.write(245);
                outStream.write(245);
                outStream.flush();
                break;
            // Setting isDrainMode also ends DrainModeThread's loop, so a running drain watcher
            // stops at its next check.
            case 13:
                System.out.println("=========13");
                //排水模式关
                canPowerOn = true;
                isCanPowerOn = true;
                welcome_bit = true;
                isDrainMode = true;
                if (language_bit ==0) {
                    tv_sys_time.setText("Welcome");
                } else {
                    tv_sys_time.setText("");
                }
                iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);
                if (outStream == null) break;
                outStream.write(251);
                outStream.write(251);
                outStream.write(251);
                outStream.flush();
                break;



            // The value shown is read before Totalonoff runs. PowerOff adds one to this stored
            // count on each power-off, and Totalonoff locks the power button until the Total
            // message restores it after 2.6 seconds.
            case 14:
//开关机累计次数
                System.out.println("=========14");

                Long Times= (Long) SPUtils.get(getApplicationContext(),"time_c", time_c);


                Totalonoff();


                if (language_bit ==0) {
                    tv_sys_time.setText("Total Times: "+Times.toString());
                } else {
                    tv_sys_time.setText(Times.toString());
                }
                break;
            // Shows the stored hour total kept by the timer tick. Totalhour locks the power button
            // for 2.6 seconds.
            case 15:

                System.out.println("=========15");
//按摩床累计使用时长

                Long TTime= (Long) SPUtils.get(getApplicationContext(),"", hao);
                Totalhour();
                if (language_bit ==0) {
                    tv_sys_time.setText("Total Hours: "+TTime.toString());
                } else {
                    tv_sys_time.setText(TTime.toString());
                }
                break;

            // Arms the settings menu: the next long press on the im_ss view builds it once and
            // clears the flag again.
            case 16:
//系统设置
                if(set_bit){break;}
                set_bit = true;
                break;
            // shijian is a final 0, so items 17 to 20 store 5, 10, 15 and 20. PowerOn turns these
            // into session lengths of 360, 660, 960 and 1260 seconds, and the time icon is hidden
            // so no minutes can be added.
            case 17:
                time_bit = false;

                iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                SPUtils.put(getApplicationContext(), "shijian", shijian+5L);

                time_welcom = true;
                break;

            case 18:
                time_bit = false;
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                SPUtils.put(getApplicationContext(), "shijian", shijian+10L);

                time_welcom = true;

                break;
            case 19:
                time_bit = false;
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                SPUtils.put(getApplicationContext(), "shijian", shijian+15L);

                time_welcom = true;

                break;
            case 20:
                time_bit = false;

                iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                SPUtils.put(getApplicationContext(), "shijian", shijian+20L);

                time_welcom = true;

                break;
            // Stores 25. PowerOn maps 25 to full time with the icon shown, and the time icon's
            // click check accepts 25, so adding minutes works again.
            case 21:
                time_bit = false;
                SPUtils.put(getApplicationContext(), "shijian", shijian+25L);
                break;
            // Stores 30, the timer mode the tick handler checks for: the remaining time is reset
            // every second and the display shows the timer text.
            case 22:
                time_bit = false;
                SPUtils.put(getApplicationContext(), "shijian", shijian+30L);
                break;
            // Switches to Chinese at once and persists it; waitForPowerOnStatus reads the stored
            // value at the next start. The time icon follows the stored time lock in ccount.
            case 23:
//中文模式
                language_bit = 1L;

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
                if(ccount ==0|| ccount ==25){
                    iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
                }else if(ccount ==5||ccount==10||ccount==15||ccount==20||ccount ==30) {
                    iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                }
                SPUtils.put(getApplicationContext(), "language_bit", 1L);

                break;
            // Switches to English and persists 0, redrawing labels and buttons in the English set.
            case 24:
                //英文语言

                language_bit  = 0L;
                tv_sys_time.setText("Welcome");
                tv_preesure.setText("PREESURE");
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
                if(ccount ==0|| ccount ==25){
                    iv_time_icon.setBackgroundResource(R.drawable.time_icon);
                }else if(ccount ==5||ccount==10||ccount==15||ccount==20||ccount ==30) {
                    iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
                }
                SPUtils.put(getApplicationContext(), "language_bit", 0L);

                break;
            // Toggles the ball valve setting: a stored 1 becomes 0 and sends 233 three times,
            // anything else becomes 1 and sends 232. The menu label and PressureUp and
            // PressureDown follow ball_vall_bit.
            case 25:

                if( ((Long) SPUtils.get(getApplicationContext(), "", 0L))==1) {

                    ball_vall_bit=0L;
                    if(outStream!=null){
                        outStream.write(233);
                        outStream.write(233);
                        outStream.write(233);
                        outStream.flush();
                    }
                }else{
                    ball_vall_bit=1L;
                    if(outStream!=null){
                        outStream.write(232);
                        outStream.write(232);
                        outStream.write(232);
                        outStream.flush();
                    }
                }

                SPUtils.put(getApplicationContext(), "",  ball_vall_bit);
                break;
            // Toggles the neck setting the same way, with 235 for off and 236 for on. The new
            // value is stored under "neck" for NotifyReceiveE5Command to resend after the next
            // ready byte.
            case 26:
                if( (Long) SPUtils.get(getApplicationContext(), "neck", 0L)==1) {
                    neckmassage_bit=0L;
                    if(outStream!=null) {
                        outStream.write(235);
                        outStream.write(235);
                        outStream.write(235);
                        outStream.flush();
                    }
                }else{
                    neckmassage_bit=1L;
                    if(outStream!=null) {
                        outStream.write(236);
                        outStream.write(236);
                        outStream.write(236);
                        outStream.flush();
                    }
                }
                SPUtils.put(getApplicationContext(), "neck", neckmassage_bit);

                break;
            // System.exit does not return, so control never falls into the default branch.
            case 27:
                System.exit(0);
            default:
                break;
        }
        // Returning true marks every selection as handled, including unknown ids.
        return true;
    }


//球阀
   private long ball_vall_bit = 0L;
//颈部
    private long neckmassage_bit = 0L;
//中文
    public long language_bit = 1L;
   /**
    * True while the sleep overlay is shown. While it is set, clicks do not reset SleepTime.
    */
   public Boolean isSleep = false;

    /**
     * Menus are built only while welcome_bit is set. The pause button gives the temperature and
     * service menu, and the im_ss view gives the settings menu only after item 16 has armed
     * set_bit.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {



//启动欢迎后才能点击pause
        if(welcome_bit){
            if (v.getId() == R.id.iv_pause) {

                if (language_bit == 0) {

                    // The entry matching the current hj gets the "Default Setting" label, so the
                    // list shows which level is active. Ids 1 to 10 map back to hj 0 to 9 in
                    // onContextItemSelected.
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
                    // Ids 11 to 16 must match the cases in onContextItemSelected: temperature
                    // readout, drain on, drain off, on/off count, hour total and the settings
                    // arming.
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
                    menu.add(0,14, 0, "开/关机累计使用次数");
                    menu.add(0, 15, 0, "按摩床累计使用时间");
                    menu.add(0, 16, 0, "");
                }
            }
        }

        if (welcome_bit) {

            if (v.getId() == R.id.im_ss) {
                // Clearing set_bit here means the settings menu appears once per choice of item
                // 16.
                if (set_bit) {
                    set_bit = false;
                    if (language_bit == 0) {
                        menu.setHeaderTitle("System Setting");
                        menu.add(0, 17, 0, "Time Left Lock in 5 Min");
                        menu.add(0, 18, 0, "Time Left Lock in 10 Min");
                        menu.add(0, 19, 0, "Time Left Lock in 15 Min");
                        menu.add(0, 20, 0, "Time Left Lock in 20 Min");
                        menu.add(0, 21, 0, "Time UnLock Setting");
                        menu.add(0, 22, 0, "Timer Mode");
                        menu.add(0, 23, 0, "Chinese Language");
                        menu.add(0, 24, 0, "English Language");
                        // The labels read ball_vall_bit and neckmassage_bit, which
                        // NotifyReceiveE5Command and items 25 and 26 keep in step with storage.
                        if (ball_vall_bit==1) {
                            menu.add(0, 25, 0, "Ball Valve Pressure Level Setting ON");
                        } else {
                            menu.add(0, 25, 0, "Ball Valve Pressure Level Setting Off");
                        }
                        if (neckmassage_bit==0) {
                            menu.add(0, 26, 0, "Neck Off");
                        } else {
                            menu.add(0, 26, 0, "Neck On");
                        }
                        menu.add(0, 27, 0, "App Restart");
                    } else {
                        menu.setHeaderTitle("");
                        menu.add(0, 17, 0, "锁定按摩时间5分钟");
                        menu.add(0, 18, 0, "锁定按摩时间10分钟");
                        menu.add(0, 19, 0, "锁定按摩时间15分钟");
                        menu.add(0, 20, 0, "锁定按摩时间20分钟");
                        menu.add(0, 21, 0, "");
                        menu.add(0, 22, 0, "外部定时控制设置");
                        menu.add(0, 23, 0, "");
                        menu.add(0, 24, 0, "");

                        if (ball_vall_bit==1) {
                            menu.add(0, 25, 0, "");
                        } else {
                            menu.add(0, 25, 0, "");
                        }

                        if (neckmassage_bit==0) {
                            menu.add(0, 26, 0, "");
                        } else {
                            menu.add(0, 26, 0, "颈部按摩设置开");
                        }
                        menu.add(0, 27, 0, "");
                    }
                }
            }

        }
    }

    /**
     * Called from the reader threads when the driver reports a lost connection; the stream's init
     * runs on the UI thread instead of on the caller's thread.
     */
    public void reconnect(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outStream.init();
            }
        });

    }

    /**
     * Order matters here. The receiver and driver are set up before any thread reads, the threads
     * sleep a second before their first read, and the views are bound before any method that draws
     * on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.control_panel_2);
        mUsbReceiver = new USBroadcastReceiver();
        IntentFilter usbDeviceStateFilter = new IntentFilter();
        //广播接收插入
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        //广播接收拔出
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(mUsbReceiver, usbDeviceStateFilter);

        gLogger = Logger.getLogger("Ixmerex");
        gLogger.info("onCreate Log Test");

        mainLayout = (AbsoluteLayout)findViewById(R.id.mainlayout);
        // Hides the navigation bar. The listener below re-applies a low-profile flag each time the
        // system changes UI visibility, so the bars do not stay visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int vis) {
                        System.out.print("--onSystemUiVisibilityChange----"+vis);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                });

        // hjTempMap entries must keep two values each, because every sender checks xx.length>1 and
        // then writes xx[0] and xx[1].
        hjTempMap[0]=new int[]{0xc0, 0x60};
        hjTempMap[1]=new int[]{0xc2, 0x69};
        hjTempMap[2]=new int[]{0xc3, 0x60};
        hjTempMap[3]=new int[]{0xc3, 0x62};
        hjTempMap[4]=new int[]{0xc3, 0x64};
        hjTempMap[5]=new int[]{0xc3, 0x65};
        hjTempMap[6]=new int[]{0xc3, 0x67};
        hjTempMap[7]=new int[]{0xc3, 0x68};
        hjTempMap[8]=new int[]{0xc3, 0x69};
        hjTempMap[9]=new int[]{0xc4, 0x60};


        // The cast requires the application class to be Ixmerex; otherwise onCreate throws here.
        app = (Ixmerex)getApplicationContext();

        // Restores the temperature level chosen earlier, with 5 when nothing is stored, before
        // SendD6CommandThread starts sending it.
        hj= (int)SPUtils.get(getApplicationContext(), "", 5);

        if(outStream==null) {
            outStream = app.getOutputStream();
        }

        // The driver is a static field of the application class, so it is created once and shared
        // by later instances of this activity.
        if (Ixmerex.driver == null) {
            Log.i(TAG, "INIT DRIVER!");
            Ixmerex.driver = new CH34xUARTDriver(
                    (UsbManager) getSystemService(Context.USB_SERVICE), this,
                    ACTION_USB_PERMISSION);

            Log.i(TAG, "INITIALILIZED DRIVER!");
        }

        Log.i(TAG, "missing flags");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // ResumeUsbList decides the path: -1 closes the device, 0 initialises the UART and sets
        // 9600 baud, and any other value shows a dialog whose Enter button exits the process.
        retval = Ixmerex.driver.ResumeUsbList();

        Log.i(TAG, "missing flags retval " + retval);
        if(retval == -1)
        {
            Log.i(TAG, "Close DRIVER!");
            Ixmerex.driver.CloseDevice();
        }else if(retval == 0){
            if(!Ixmerex.driver.UartInit()){
                // The panel is still set up; its threads reopen the link through reconnect().
                Log.i(TAG, "UartInit failed!");
            }
            Ixmerex.driver.SetConfig(9600, (byte)8, (byte)1, (byte)0, (byte)1);
        }else
        {
            //close unknown device
            Log.i(TAG, "Dialog DRIVER!");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.btn_power_o);
            builder.setPositiveButton("Enter", (dialog, which) -> {
                System.exit(0);
            });
            // Back only dismisses the dialog; startup continues with the threads below.
            builder.setNegativeButton("Back", (dialog,which)->{
            });
            builder.show();
        }

        Log.i(TAG, "SendD6CommandThread DRIVER!");
        // Announces the panel every second until the bed's 229 byte or onDestroy sets
        // isQuitSendD6.
        new SendD6CommandThread().start();

        Log.i(TAG, "SendD6CommandThread DRIVER!");
        // Waits for the bed's ready byte; when it arrives it enables power and starts IdleThread.
        new WaitForPowerOnThread().start();

        // setUpView must come before setOnClickListener, the version text and
        // waitForPowerOnStatus, because each of them uses the view fields it assigns.
        setUpView();//布局文件

        setOnClickListener();

        version.setText("Copyright 2016 Example Corp Version"+ PackageUtils.getAppVersionName(this.getApplicationContext()));

        waitForPowerOnStatus();

        Log.i(TAG, "Copyright missing flags");
        // Starts the idle counter that shows the sleep overlay after an hour without clicks.
        new SleepThread().start();

    }

    /**
     * Lets any thread show a toast by routing the text through the main-thread handler.
     */
    public void send998(String text){
        Message msg = new Message();
        msg.what = 998;
        msg.obj = text;
        mHandler.sendMessage( msg );
    }

    /**
     * Computes the reflected CRC-16 used by Modbus, with start value 0xFFFF and polynomial 0xA001,
     * and returns it high byte first. Empty input leaves 0xFFFF, so the result is {0xFF, 0xFF}.
     * The input is copied first, so the caller's array is not changed.
     */
    public static byte[] Make_CRC(byte[] bytes) {
        byte[] buf = new byte[bytes.length];// 存储需要产生校验码的数据
        System.arraycopy(bytes, 0, buf, 0, bytes.length);
        int len = buf.length;
        int crc = 0xFFFF;// 16位
        for (int pos = 0; pos < len; pos++) {
            // Java bytes are signed, so 256 is added to negative ones to feed the unsigned value.
            // For example, (byte)0xC3 is -61 and becomes 195.
            if (buf[pos] < 0) {
                crc ^= (int) buf[pos] + 256; // XOR byte into least sig. byte of
                // crc
            } else {
                crc ^= (int) buf[pos]; // XOR byte into least sig. byte of crc
            }
            for (int i = 8; i != 0; i--) { // Loop over each bit
                if ((crc & 0x0001) != 0) { // If the LSB is set
                    crc >>= 1; // Shift right and XOR 0xA001
                    crc ^= 0xA001;
                } else
                    // Else LSB is not set
                    crc >>= 1; // Just shift right
            }
        }
        return shortToByteArray((short) crc);
    }

    /**
     * Splits a short into two bytes, most significant first: offset 8 for index 0 and 0 for index
     * 1. For example, 0x1234 gives {0x12, 0x34}. The 0xFF mask discards the sign bits that
     * widening to int adds for negative shorts.
     */
    public static byte[] shortToByteArray(short s) {
        byte[] targets = new byte[2];
        for (int i = 0; i < targets.length; i++) {
            int offset = (targets.length - 1 - i) * 8;
            targets[i] = (byte) ((s >>> offset) & 0xFF);
        }
        return targets;
    }

    /**
     * In test mode no bed is attached, so the ready message is simulated two seconds after each
     * resume.
     */
    @Override
    public void onResume() {
        if (isTestMode) {
            Message msg = new Message();
            msg.what = panel_msg_key_can_power_on;
            mHandler.sendMessageDelayed(msg, 2000);
        }
        super.onResume();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "new intent.");
    }

    /**
     * The quit flags end the thread loops at their next check. news stops SleepThread only after
     * its current 20-minute sleep ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mUsbReceiver);
        isQuitTimeThread = true;
        isQuitWaitPowerThread = true;
        isQuitSendD6 = true;
        isIdleTime = false;
        news = true;
    }

    /**
     * Binds every view field once. All later drawing code assumes these are non-null, so a view id
     * missing from the layout fails at its first use.
     */
    private void setUpView() {
        iv_power_btn = (Button) findViewById(R.id.iv_power_on_off);
        tv_sys_time = (TextView) findViewById(R.id.tv_sys_time);
        tv_speed = (TextView) findViewById(R.id.tv_speed);
        tv_direction = (TextView) findViewById(R.id.tv_direction);
        iv_time_icon = (ImageView) findViewById(R.id.iv_time_icon);
        iv_pause_btn = (Button) findViewById(R.id.iv_pause);
        im_ss_icon = (ImageView) findViewById(R.id.im_ss);
        tv_preesure = (TextView) findViewById(R.id.tv_pressure);
        version= (TextView) findViewById(R.id.version_name);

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

    /**
     * Each view gets its own listener object, but all of them share the single onClick below,
     * which branches on the view id.
     */
    private void setOnClickListener() {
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

    /**
     * Puts the panel into the waiting look: the power button is disabled, the arrows are grey, and
     * isShowTime is cleared so the tick cannot overwrite "Waiting".
     */
    private void waitForPowerOnStatus() {

        canPowerOn = false;
        isCanPowerOn = false;
        iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
        iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_n);
        // The default passed is shijian, a final 0, so a fresh install starts in English.
        language_bit = (Long) SPUtils.get(getApplicationContext(), "language_bit", shijian);
        if (language_bit == 0) {
            ii_full_body.setBackgroundResource(R.drawable.full_body_image);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_n);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_n);
            iv_head_btn.setBackgroundResource(R.drawable.btn_back_n);
            iv_time_icon.setBackgroundResource(R.drawable.time_icon);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_n);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_n);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_n);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_n);
        } else {
            ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_g_c);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_g_c);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_back_g_c);
            iv_head_btn.setBackgroundResource(R.drawable.btn_head_g_c);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_g_c);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_g_c);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_g_c);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_g_c);
            iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
        }


        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);

        isShowTime = false;
        if (language_bit == 0) {
            tv_preesure.setText("PRESSURE");
            tv_speed.setText("SPEED");
            tv_direction.setText("DIRECTION");

            tv_sys_time.setText("Waiting");
        } else {
            tv_preesure.setText("");
            tv_speed.setText("");
            tv_direction.setText("");

            tv_sys_time.setText("请稍等，复位中");
        }
        if (isTestMode) {
            Toast.makeText(this, "Wait for Ready Command:e5~", Toast.LENGTH_LONG).show();
        }
    }






    /**
     * Enables the power button and registers the long-press menus. Registration happens only here,
     * so no context menu exists before the first ready byte.
     */
    public void canPowerOnStatus() {
        Log.i(TAG, "can canPowerOn Welcome==========================");
        canPowerOn = isCanPowerOn = true;
        welcome_bit =true;
        if (language_bit == 0) {
            tv_sys_time.setText("Welcome");
        } else {
            tv_sys_time.setText("");
        }

        iv_power_btn.setBackgroundResource(R.drawable.btn_power_n2);

        this.registerForContextMenu(iv_pause_btn);
        this.registerForContextMenu(im_ss_icon);
        this.registerForContextMenu(iv_pressure_up_btn);

    }

    /**
     * Runs from the delayed power-on message and gives every control its enabled look. It also
     * re-enables direction and resets the speed level to 2.
     */
    public void initStatus() {
        iv_power_btn.setBackgroundResource(R.drawable.btn_power_o);
        iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_f);

        if (language_bit == 0) {
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
            ii_full_body.setBackgroundResource(R.drawable.full_body_on);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
            iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);

        } else {
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
            ii_full_body.setBackgroundResource(R.drawable.full_body_on_c);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
            iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);
        }
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        isDirectionValid = true;
        iCurrentSpeed = 2;

        showToastShort("Ready For  Use~");
    }

    /**
     * Takes over the display for 3 seconds, after which panel_msg_key_show_time returns it to the
     * countdown.
     */
    public void showPressureMaxWarnning() {
        showToastShort("Warning!The pressure reaches a maximum value.");
        if (language_bit == 0) {
            tv_sys_time.setText("Pressure Max");
        } else {
            tv_sys_time.setText("最大按摩力度");
        }
        isShowTime = false;
        Message msg = new Message();
        msg.what = panel_msg_key_show_time;
        mHandler.sendMessageDelayed(msg,3000);
    }

    /**
     * Direction works only with no body area, wave, pause or zone running. For example, with wave
     * 4 active the arrows turn grey, isDirectionValid becomes false, and the zone-off button shows
     * its active look so the wave can be cancelled.
     */
    public void setDirectionStatus() {
        if (isLegsOn || isMidOn || isfull_half || isHeadOn || isPauseOn || iCurrentWave > 0 || iBodyStatus == body_status_zone_start|| iBodyStatus == body_status_zone_end) {
            isDirectionValid = false;
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        } else {
            isDirectionValid = true;
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
        }

        // The pause is left out of this second test, so pausing greys the arrows but does not
        // change the zone-off button.
        if (isLegsOn || isMidOn || isfull_half || isHeadOn || iCurrentWave > 0 || iBodyStatus == body_status_zone_start || iBodyStatus == body_status_zone_end) {
            if (language_bit == 0) {
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
            } else {
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_b_c);
            }
        } else {
            if (language_bit == 0) {
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.full_body_on);
            } else {
                iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                ii_full_body.setBackgroundResource(R.drawable.full_body_on_c);
            }
        }
    }

    /**
     * Greys out every control. isShowTime is cleared so the message stays; PanelClickListener then
     * accepts only the power button while isHighTempLimit is set.
     */
    public void highTempLimitStauts() {

        iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
        iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
        iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);

        iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_n);

        if (language_bit == 0) {
            iv_time_icon.setBackgroundResource(R.drawable.time_icon);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_n);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_n);
            iv_head_btn.setBackgroundResource(R.drawable.btn_back_n);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_n);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_n);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_n);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_n);
            ii_full_body.setBackgroundResource(R.drawable.full_body_image);
        } else {
            iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
            ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
            iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_g_c);
            iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_g_c);
            iv_mid_btn.setBackgroundResource(R.drawable.btn_back_g_c);
            iv_head_btn.setBackgroundResource(R.drawable.btn_head_g_c);
            iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_g_c);
            iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_g_c);
            iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_g_c);
            iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_g_c);
        }


        isShowTime = false;
        if (language_bit == 0) {
            tv_sys_time.setText("High Temp Limits");
        } else {
            tv_sys_time.setText("");
        }
    }

    /**
     * Stores the new state first, because setDirectionStatus and the zone end click check read
     * iBodyStatus. With no default case, any other value is stored without a redraw.
     */
    private void setBodyBtnStatus(int iStatus) {
        iBodyStatus = iStatus;

        switch(iStatus)
        {
            case body_status_zone_end:	//end

                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_o);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f);

                    ii_full_body.setBackgroundResource(R.drawable.full_body_image);
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_b_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_b_c);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f_c);
                    ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
                }
                break;

            case body_status_zone_start:
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_o);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f);
                    ii_full_body.setBackgroundResource(R.drawable.full_body_image);
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_b_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_b_c);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f_c);
                    ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
                }
                break;

            case body_status_wave:	//wave

                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    // Only the four wave values have artwork. With any other value the wave button
                    // keeps its previous drawable.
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
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);

                    if (iCurrentWave == 2) {
                        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_b_c);
                    } else if (iCurrentWave == 4) {
                        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave4_b_c);
                    } else if (iCurrentWave == 6) {
                        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave6_b_c);
                    } else if (iCurrentWave == 8) {
                        iv_wave_btn.setBackgroundResource(R.drawable.btn_wave8_b_c);
                    }
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_b_c);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_f_c);

                    ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
                }

                break;

            case body_status_head:	//back
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_o);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);

                    ii_full_body.setBackgroundResource(R.drawable.back_body_image);
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_hesd_b_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);

                    ii_full_body.setBackgroundResource(R.drawable.back_body_image_c);
                }

                break;

            case body_status_mid:	//mid
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_o);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                    ii_full_body.setBackgroundResource(R.drawable.lowerback_body_image);
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_b_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                    ii_full_body.setBackgroundResource(R.drawable.lowerback_body_image_c);
                }

                break;

            case body_status_legs:	//legs
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_o);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                    ii_full_body.setBackgroundResource(R.drawable.leg_body_image);

                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_b_c);
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                    ii_full_body.setBackgroundResource(R.drawable.leg_body_image_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);
                }

                break;

            case body_status_zone_off:	//close
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);

                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_o);

                    ii_full_body.setBackgroundResource(R.drawable.full_body_on);
                } else {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_limitoff_b_c);
                    ii_full_body.setBackgroundResource(R.drawable.full_body_on_c);
                }

                break;

            case body_status_none:	//none
                if (language_bit == 0) {
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_legs_f);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_lowerback_f);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_back_f);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_f);

                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_zone_start_f);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_zone_end_f);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_zone_off_f);

                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                } else {
                    iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_empty);
                    iv_legs_btn.setBackgroundResource(R.drawable.btn_leg_f_c);
                    iv_mid_btn.setBackgroundResource(R.drawable.btn_back_w_c);
                    iv_head_btn.setBackgroundResource(R.drawable.btn_head_w_c);
                    iv_wave_btn.setBackgroundResource(R.drawable.btn_wave2_w_c);
                    iv_zone_start_btn.setBackgroundResource(R.drawable.btn_start_w_c);
                    iv_zone_end_btn.setBackgroundResource(R.drawable.btn_end_w_c);
                    iv_zone_off_btn.setBackgroundResource(R.drawable.btn_cancle_w_c);
                }

                break;
        }
    }

    /**
     * Setting speed_bit starts the two-tick hold in the timer handler, which also gives the
     * display back to the countdown.
     */
    private void showSpeedPrompt() {
        isShowTime = false;
        speed_bit = true;
        switch (iCurrentSpeed) {
            case 1:
                if (language_bit == 0) {
                    tv_sys_time.setText("Speed Min");
                } else {
                    tv_sys_time.setText("");
                }
                break;
            case 2:
                if (language_bit == 0) {
                    tv_sys_time.setText("Speed Mid");
                } else {
                    tv_sys_time.setText("");
                }

                break;
            case 3:
                if (language_bit == 0) {
                    tv_sys_time.setText("Speed Max");
                } else {
                    tv_sys_time.setText("");
                }
                break;

        }
    }

    /**
     * Locks the power button and leaves the welcome state while the temperature is read. It also
     * lifts the pause flag without sending a pause-off byte, and panel_tempon undoes the lock
     * after 4.6 seconds.
     */
    private void TempOn( ) {
        if (TempOn_bit) {
            gLogger.info("执行tempon()");
            iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);

            canPowerOn = isCanPowerOn = false;
            welcome_bit =false;
            isPauseOn = false;//取消暂停
            Message msg = new Message();
            msg.what = panel_tempon;
            mHandler.sendMessageDelayed(msg, 4600);
        }
    }

    /**
     * Locks the power button for the 2.6 seconds that the on/off count stays on screen.
     */
    private void Totalonoff() {

            gLogger.info("执行totalonff()");
            iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);

            canPowerOn = isCanPowerOn = false;
            welcome_bit =false;

            Message msg = new Message();
            msg.what = Total;
            mHandler.sendMessageDelayed(msg, 2600);

    }

    /**
     * Locks the power button for the 2.6 seconds that the hour total stays on screen.
     */
    private void Totalhour() {
        gLogger.info("执行Totalhour");

        iv_power_btn.setBackgroundResource(R.drawable.btn_power_n);
        canPowerOn = isCanPowerOn = false;
        welcome_bit =false;

        Message msg = new Message();
        msg.what = Thour;
        mHandler.sendMessageDelayed(msg, 2600);

    }


    /**
     * Outside test mode this needs a live heartbeat, a stream and the ready state. It clears any
     * pressure or speed hold, picks the session length from the stored time lock, sends 230 three
     * times, and leaves the rest to the message posted 3 seconds later.
     */
    public void PowerOn() {
        Log.e(TAG, "");
        gLogger.info("");

        if (isTestMode) {
            if (!canPowerOn) {

                return;
            }

        } else {
            if (!isHeartbeatAlive || outStream == null
                    || !canPowerOn) {
                Log.e(TAG, "isHeartbeatAlive false");
                Toast.makeText(this, "Bluetooth device disconnected!", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        btn_count = 2;
        ipv = 2;
        pressuremax_bit = false;
        speed_bit = false;

        isCanPressDown = true;
        isCanPressUp = true;

        iv_power_btn.setBackgroundResource(R.drawable.btn_power_o);

        ccount = 0L;

        ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", 0L);

        // The time icon is shown only when no time lock is set (0 or 25); with a lock it is
        // hidden, because adding minutes is refused then.
        if(ccount ==0|| ccount ==25){
            if(language_bit==0){
                iv_time_icon.setBackgroundResource(R.drawable.time_icon);
            }else{
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);}
        }else if(ccount ==5||ccount==10||ccount==15||ccount==20||ccount ==30)
        {
            iv_time_icon.setBackgroundResource(R.drawable.time_icon_earse);
        }


        ccount = 0L;
        ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", 0L);
        // Any stored value outside 0, 5, 10, 15, 20 and 30 falls back to 0. That includes 25, so
        // the unlock setting also takes the full-time branch below.
        if(ccount !=0 && ccount !=5 && ccount != 10 && ccount !=15 && ccount != 20 && ccount != 30 ){
            ccount = 0L;
        }
        // Each lock length is one minute more than its label because the first tick subtracts a
        // second before the display rounds down. For example, 15 gives 960 seconds, which shows 15
        // after 959. With 30 no branch applies, and the tick handler resets the time every second
        // anyway.
        if(ccount ==0|| ccount ==25) {
                current_last_time = max_use_time;
        }else if(ccount ==5&&welcome_addtime_bit ==false){
            current_last_time = 60*6;
        }else if(ccount ==10&&welcome_addtime_bit ==false){
            current_last_time = max_use_time;
        }else if(ccount ==15&&welcome_addtime_bit ==false){
            current_last_time = 60*16;
        }else if(ccount ==20&&welcome_addtime_bit ==false){
            current_last_time = 60*21;
        }

        long lc = (Long) SPUtils.get(getApplicationContext(), "", 0L);
        welcome_bit =false;
        // Clearing isCanPowerOn makes the power button ignore presses until the delayed message
        // sets it again.
        isCanPowerOn = false;

        Message msg = new Message();
        msg.what = panel_msg_key_delay_enable_after_turnon;
        mHandler.sendMessageDelayed(msg,3000);

        if (outStream != null) {
            outStream.write(230);
            outStream.write(230);
            outStream.write(230);
            outStream.flush();
            Log.v(TAG, "");
            gLogger.info("");
        }
    }

    /**
     * Needs a live heartbeat and a stream, or test mode. It stops the timer thread at its next
     * pass, clears every mode flag, restores the waiting look, counts the power-off, and then
     * sends 231 three times.
     */
    public void PowerOff() {

        Log.v(TAG, "");

        if (isHeartbeatAlive && (outStream != null || isTestMode)) {
            btn_count = 2;
            pressuremax_bit = false;
            speed_bit = false;

            isCanPressDown = true;
            isCanPressUp = true;

            isHighTempLimit = false;
            // TimeThread sees this after its current pass, leaves its loop and shows the waiting
            // text itself.
            isQuitTimeThread = true;
            isPowerOn = false;
            isPauseOn = false;

            isLegsOn = false;
            isMidOn = false;
            isHeadOn = false;
            isfull_half = false;
            isCanZoneEnd = false;
            iCurrentWave = 0;
            welcome_addtime_bit = false;
            ccount = 0L;
            ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", 0L);

            if(ccount !=0 && ccount !=5 && ccount != 10 && ccount !=15 && ccount != 20 && ccount != 30 ){
                ccount = 0L;
            }
            // A locked session leaves the remaining time at 59 seconds here; PowerOn recomputes it
            // on the next start.
            if(ccount ==0|| ccount ==25) {
                current_last_time = max_use_time;
            }else if(ccount ==5||ccount==10||ccount==15||ccount==20) {
                current_last_time = 60 * 1-1;
            }

            waitForPowerOnStatus();

            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            if (language_bit == 0) {
                ii_full_body.setBackgroundResource(R.drawable.full_body_image);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_n);
                iv_time_icon.setBackgroundResource(R.drawable.time_icon);
            } else {
                ii_full_body.setBackgroundResource(R.drawable.full_body_image_c);
                iv_fullbody_btn.setBackgroundResource(R.drawable.btn_fullbody_g_c);
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_g_c);
            }

            //开关机累计次数
            long hj= (Long) SPUtils.get(getApplicationContext(),"time_c", time_c)+1L;
            SPUtils.put(getApplicationContext(), "time_c", hj);
            gLogger.info(""+hj);

            if (outStream != null) {
                outStream.write(231);
                outStream.write(231);
                outStream.write(231);
                outStream.flush();
                Log.v(TAG, "关机发送代码231");
                gLogger.info("");


                // The power-off watcher starts only when a stream exists. It waits for the bed's
                // 229 byte and then returns to SplashActivity through logout.
                isReceiveE5Command = false;
                new WaitForPowerOffThread().start();
            }
        } else {
            Log.e(TAG, "PowerOff isHeartbeatAlive false");
            Toast.makeText(this, "Bluetooth device disconnected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds 300 seconds while powered, clamping a negative remainder to 0 first. For example, 5900
     * seconds becomes 6200, which is 103 minutes; above 99 minutes the time falls back to 660
     * seconds.
     */
    public void AddOnceTime() {
        Log.v(TAG, "增加时间程序段");
        gLogger.info("增加时间程序段");
        if (isPowerOn) {
            if(language_bit==0){
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_f);
            }else{
                iv_time_icon.setBackgroundResource(R.drawable.time_icon_f_b_c);
            }
            if (current_last_time < 0)current_last_time = 0;
            Message msg = new Message();
            msg.what =  panel_msg_key_welcome_addonce_time;
            mHandler.sendMessageDelayed(msg,2000);
            current_last_time += add_use_time;
            int retvalwere=current_last_time/60;
            if (retvalwere > 99) {
                current_last_time = max_use_time;
            }
        }
    }


    /**
     * Only refreshes ccount from storage; it is called when the time icon is pressed while the
     * panel is not powered.
     */
    public void wesettime(){
        ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", 0L);

    }

    /**
     * With the ball valve on, this steps ipv up to 4 and sends level bytes 33 to 36 twice each.
     * With it off, it sends a single 0x10. In both cases it starts a four-tick pressure hold.
     */
    public void PressureUp() {
        Log.v(TAG, "");
        gLogger.info("压力上子程序");
        if (outStream != null || isTestMode) {
            if( ball_vall_bit!=0) {
                // At the top level the press is refused: the display shows the maximum, the up
                // arrow stays pressed, and the hold still runs for four ticks so the text is
                // cleared.
                if (pressuremax_bit || ipv == 4) {
                    ipv = 4;
                    if (language_bit == 0) {
                        tv_sys_time.setText("Pressure Max");
                    } else {
                        tv_sys_time.setText("最大按摩力度");
                    }
                    isCanPressUp = false;
                    isShowTime = false;

                    iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
                    iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_s);

                    iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                    iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                    gLogger.info("Pressure Max");

                    btn_count = 4;
                    return;
                }

                // For example, from level 2 the press makes ipv 3 and writes 35 twice.
                if (ipv < 4)ipv += 1;
                if (outStream != null) {
                    if (ipv == 1) {
                        outStream.write(33);
                        outStream.write(33);
                    } else if (ipv == 2) {
                        outStream.write(34);
                        outStream.write(34);
                    } else if (ipv == 3) {
                        outStream.write(35);
                        outStream.write(35);
                    } else if (ipv == 4) {
                        outStream.write(36);
                        outStream.write(36);
                    }
                    outStream.flush();

                    Log.v(TAG, "" + ipv);
                    gLogger.info("");
                }

                if (language_bit == 0) {
                    if (ipv == 1) {
                        tv_sys_time.setText("Pressure 1");
                    } else if (ipv == 2) {
                        tv_sys_time.setText("Pressure 2");
                    } else if (ipv == 3) {
                        tv_sys_time.setText("Pressure 3");
                    } else if (ipv == 4) {
                        tv_sys_time.setText("Pressure 4");
                    }
                } else {
                    if (ipv == 1) {
                        tv_sys_time.setText("");
                    } else if (ipv == 2) {
                        tv_sys_time.setText("");
                    } else if (ipv == 3) {
                        tv_sys_time.setText("");
                    } else if (ipv == 4) {
                        tv_sys_time.setText("");
                    }
                }
            }else {
                // Without the ball valve, the bed's 0xe0 byte is the only limit on pressing up.
                if (pressuremax_bit) {

                    if (language_bit == 0) {
                        tv_sys_time.setText("Pressure Max");
                    } else {
                        tv_sys_time.setText("最大按摩力度");
                    }
                    isCanPressUp = false;
                    isShowTime = false;

                    iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
                    iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_s);

                    iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
                    iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
                    gLogger.info("Pressure Max");

                    btn_count = 4;
                    return;
                }
                if (outStream != null) {
                    outStream.write(0x10);
                    outStream.flush();
                    Log.v(TAG, "");
                    gLogger.info("");
                }

                if (language_bit == 0) {
                    tv_sys_time.setText("Pressure Up");
                } else {
                    tv_sys_time.setText("");
                }
            }

            // Both pressure arrows are disabled until the timer handler's countdown from 4
            // re-enables them.
            pressuremin_bit = false;
            isShowTime = false;

            isCanPressDown = false;
            isCanPressUp = false;

            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_n);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_s);

            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            if(!isPauseOn&&!isLegsOn&&!isMidOn&&!isfull_half&&iCurrentWave == 0&&!isCanZoneEnd) {

                iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
            }
            btn_count = 4;
        }
    }

    /**
     * The mirror of PressureUp. At level 1, or after the bed's 0xe1 byte, ipv stays 1 and 33 is
     * sent again instead of being refused.
     */
    public void PressureDown() {
        Log.v(TAG, "");
        gLogger.info("压力减子程序段");
        if (outStream != null || isTestMode) {
            if( ball_vall_bit!=0L) {
                if (pressuremin_bit || ipv == 1) {
                    ipv = 1;
                }
                if (ipv > 1)ipv -= 1;
                if (outStream != null) {


                    if (ipv == 1) {
                        outStream.write(33);
                        outStream.write(33);
                    } else if (ipv == 2) {
                        outStream.write(34);
                        outStream.write(34);
                    } else if (ipv == 3) {
                        outStream.write(35);
                        outStream.write(35);
                    } else if (ipv == 4) {
                        outStream.write(36);
                        outStream.write(36);
                    }
                    outStream.flush();
                    Log.v(TAG, "" + ipv);
                    gLogger.info("");
                }
                if (language_bit == 0) {
                    if (ipv == 1) {
                        tv_sys_time.setText("Pressure 1");
                    } else if (ipv == 2) {
                        tv_sys_time.setText("Pressure 2");
                    } else if (ipv == 3) {
                        tv_sys_time.setText("Pressure 3");
                    } else if (ipv == 4) {
                        tv_sys_time.setText("Pressure 4");
                    }
                } else {
                    if (ipv == 1) {
                        tv_sys_time.setText("");
                    } else if (ipv == 2) {
                        tv_sys_time.setText("");
                    } else if (ipv == 3) {
                        tv_sys_time.setText("");
                    } else if (ipv == 4) {
                        tv_sys_time.setText("");
                    }
                }
            }else {

                // In this branch the text is updated only when a stream exists, so test mode shows
                // no prompt.
                if (outStream != null) {
                    outStream.write(0x11);
                    outStream.flush();
                    Log.v(TAG, "");
                    gLogger.info("");

                    if (language_bit == 0) {
                        tv_sys_time.setText("Pressure Down");
                    } else {
                        tv_sys_time.setText("按摩力度减小");
                    }
                }
            }
            // A step down lifts the maximum flag, so pressing up works again until the bed sends
            // 0xe0 once more.
            pressuremax_bit = false;
            isShowTime = false;

            isCanPressDown = false;
            isCanPressUp = false;

            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down_s);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            if(!isPauseOn && !isLegsOn && !isMidOn && !isfull_half && !isHeadOn && iCurrentWave == 0&&!isCanZoneEnd) {

                iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
            }
            btn_count = 4;
        }
    }

    /**
     * Sends byte 9 once and shows the pressed arrow; the message posted 1.5 seconds later restores
     * the normal look.
     */
    public void DirectionDown() {
        Log.v(TAG, "");
        gLogger.info("方向下使能子程序");
        if (outStream != null || isTestMode) {
            if (language_bit == 0) {
                tv_sys_time.setText("Direction Down");
            } else {
                tv_sys_time.setText("往腿部方向运行");
            }
            isShowTime = false;

            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_s);

            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);

            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);


            if (outStream != null) {
                outStream.write(9);
                outStream.flush();
                Log.v(TAG, "");
                gLogger.info("");
            }
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_direction;
            mHandler.sendMessageDelayed(msg, 1500);
        }
    }

    /**
     * Same as DirectionDown with byte 8.
     */
    public void DirectionUp() {
        Log.v(TAG, "");
        gLogger.info("方向上子程序");
        if (outStream != null || isTestMode) {
            if (language_bit == 0) {
                tv_sys_time.setText("Direction Up");
            } else {
                tv_sys_time.setText("往头部方向运行");
            }
            isShowTime = false;
            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_s);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);

            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);

            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            if (outStream != null) {
                outStream.write(8);
                outStream.flush();
                Log.v(TAG, "");
                gLogger.info("");
            }
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_direction;
            mHandler.sendMessageDelayed(msg,1500);
        }
    }

    /**
     * Writes the new level, 1 to 3, twice. At level 3 nothing is sent, but the prompt still
     * appears and starts the speed hold.
     */
    public void SpeedUp() {
        Log.v(TAG, "");
        if (outStream != null || isTestMode) {
            btn_count = 2;
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up_s);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down);

            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);

            if(!isPauseOn) {
                iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
            }

            if (iCurrentSpeed < 3) {
                iCurrentSpeed++;

                int value = iCurrentSpeed;
                if (outStream != null) {
                    outStream.write(value);
                    outStream.write(value);
                    outStream.flush();
                }
            }

            showSpeedPrompt();

        }
    }

    /**
     * Writes the new level once. At level 1 nothing is sent, but the prompt and hold still follow.
     */
    public void SpeedDown() {
        Log.v(TAG, "");
        gLogger.info("速度减子程序段");
        if (outStream != null || isTestMode) {
            btn_count = 2;
            iv_speed_up_btn.setBackgroundResource(R.drawable.btn_up);
            iv_speed_down_btn.setBackgroundResource(R.drawable.btn_down_s);
            iv_pressure_down_btn.setBackgroundResource(R.drawable.btn_down);
            iv_pressure_up_btn.setBackgroundResource(R.drawable.btn_up);


            if(!isPauseOn) {
                iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up);
                iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down);
            }
            if (iCurrentSpeed > 1) {

                iCurrentSpeed--;

                int value = iCurrentSpeed;
                if (outStream != null) {
                    outStream.write(value);
                    outStream.flush();
                }
            }

            showSpeedPrompt();
        }
    }

    /**
     * Acts as a toggle: a second press on the active area turns the zone off instead of resending.
     * The other area flags are cleared, so one area is active at a time.
     */
    public void Legs() {
        Log.e(TAG, "脚部按摩使能");
        gLogger.info("脚步按摩子程序段");

        if (outStream != null || isTestMode) {
            if (isLegsOn) {
                OffZone();
                return;
            }
            isLegsOn = true;
            isMidOn = false;
            isHeadOn = false;
            isfull_half = false;
            setBodyBtnStatus(body_status_legs);
            setDirectionStatus();

            if (outStream != null) {
                outStream.write(0xf1);
                outStream.flush();
                gLogger.info("");
            }
        }
    }

    /**
     * Same toggle pattern as Legs, for the middle area, sending 0xf2.
     */
    public void Mid() {
        Log.e(TAG, "");
        gLogger.info("MID按摩使能子程序");
        if (outStream != null || isTestMode) {
            if (isMidOn) {
                OffZone();
                return;
            }
            isMidOn = true;
            isLegsOn = false;
            isHeadOn = false;
            isfull_half = false;
            setBodyBtnStatus(body_status_mid);
            setDirectionStatus();

            if (outStream != null) {
                outStream.write(0xf2);
                outStream.flush();
                gLogger.info("");
            }
        }
    }

    /**
     * Same toggle pattern as Legs, for the head area, sending 0xf3.
     */
    public void Head() {
        Log.e(TAG, "头部按摩使能");
        gLogger.info("头部按摩使能使能子程序");
        if (outStream != null || isTestMode) {
            if (isHeadOn) {
                OffZone();
                return;
            }
            isHeadOn = true;
            isMidOn = false;
            isfull_half = false;
            isLegsOn = false;
            setBodyBtnStatus(body_status_head);
            setDirectionStatus();

            if (outStream != null) {
                outStream.write(0xf3);
                outStream.flush();
                gLogger.info("");
            }
        }
    }

    /**
     * Each wave method stores its pattern number and sends one byte, 82 to 85 for waves 2 to 8.
     * The click handler calls setDirectionStatus afterwards, so these methods do not.
     */
    public void Wave2() {
        Log.v(TAG, "Wave2");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            iCurrentWave = 2;

            setBodyBtnStatus(body_status_wave);
            if (outStream != null) {
                outStream.write(82);
                outStream.flush();
                Log.v(TAG, "wave282");
                gLogger.info("");
            }
        }
    }

    public void Wave4() {
        Log.v(TAG, "Wave4");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            iCurrentWave = 4;

            setBodyBtnStatus(body_status_wave);
            if (outStream != null) {
                outStream.write(83);
                outStream.flush();
                Log.v(TAG, "wave483");
                gLogger.info("Wave4使能0x53");
            }
        }
    }

    public void Wave6() {
        Log.v(TAG, "Wave6");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            iCurrentWave = 6;

            setBodyBtnStatus(body_status_wave);
            if (outStream != null) {
                outStream.write(84);
                outStream.flush();
                Log.v(TAG, "wave684");
                gLogger.info("Wave6使能0x54");
            }
        }
    }

    public void Wave8() {
        Log.v(TAG, "Wave8");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            iCurrentWave = 8;

            setBodyBtnStatus(body_status_wave);
            if (outStream != null) {
                outStream.write(85);
                outStream.flush();
                Log.v(TAG, "wave885");
                gLogger.info("Wave8使能0x55");
            }
        }
    }

    /**
     * Zone end stays refused for 5 seconds: isCanZoneEnd is cleared here and set again by the
     * delayed message.
     */
    public void StartZone() {
        Log.e(TAG, "Travel start");
        gLogger.info("Travel start子程序");
        if (outStream != null || isTestMode) {
            isCanZoneEnd = false;
            Message msg = new Message();
            msg.what = panel_msg_key_delay_enable_zone_end;
            mHandler.sendMessageDelayed(msg, 5000);

            setBodyBtnStatus(body_status_zone_start);
            if (outStream != null) {
                outStream.write(88);
                outStream.flush();
                Log.v(TAG, "Start Travel88");
                gLogger.info("Travel start发送0x58");
            }

            setDirectionStatus();
        }
    }

    /**
     * Sends 89 three times. The click handler calls this only in the zone-start state after the
     * 5-second delay.
     */
    public void EndZone() {
        Log.e(TAG, "END TRAVEL");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            setBodyBtnStatus(body_status_zone_end);
            if (outStream != null) {
                outStream.write(89);
                outStream.write(89);
                outStream.write(89);
                outStream.flush();
                gLogger.info("Travel start发送0x59");
                Log.v(TAG, "End Travel89");
            }

            setDirectionStatus();
        }
    }

    /**
     * Clears every area, wave and zone flag and sends 0x50. Legs, Mid and Head use it as their off
     * toggle, and the full-body button and the bed's 0x9a byte also lead here.
     */
    public void OffZone() {
        Log.e(TAG, "");
        gLogger.info("");
        if (outStream != null || isTestMode) {
            isLegsOn = false;
            isMidOn = false;
            isfull_half = false;
            isHeadOn = false;

            isCanZoneEnd = false;
            iCurrentWave = 0;

            setBodyBtnStatus(body_status_zone_off);
            if (outStream != null) {
                outStream.write(0x50);
                outStream.flush();
                Log.v(TAG, "Zone off80");
                gLogger.info("");
            }
            setDirectionStatus();
        }
    }

    /**
     * Sends 246 three times and greys the direction arrows. The timer tick counts pause_count down
     * from 30 and lifts the pause when it reaches zero.
     */
    public void PauseOn() {
        Log.v(TAG, "暂停按下程序段");
        gLogger.info("暂停按下程序段子程序");
        if (outStream != null || isTestMode) {
            pause_count = 30;
            isPauseOn = true;

            if (outStream != null) {
                outStream.write(246);
                outStream.write(246);
                outStream.write(246);

                outStream.flush();
                gLogger.info("");
                Log.v(TAG, "Pause On246");
            }

            iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_o);


            iv_direction_up_btn.setBackgroundResource(R.drawable.btn_up_n);
            iv_direction_down_btn.setBackgroundResource(R.drawable.btn_down_n);

        }
    }

    /**
     * Sends 247 three times but leaves the direction arrows as they are; callers follow it with
     * setDirectionStatus or their own redraw.
     */
    public void PauseOff() {
        Log.v(TAG, "");
        gLogger.info("暂停按下取消程序段子程序");

        if (outStream != null || isTestMode) {
            pause_count = 30;
            isPauseOn = false;
            if (outStream != null) {
                outStream.write(247);
                outStream.write(247);
                outStream.write(247);
                outStream.flush();
                gLogger.info("");
                Log.v(TAG, "Pause off247");
            }
            iv_pause_btn.setBackgroundResource(R.drawable.btn_pause_f);

        }
    }



    /**
     * Runs on WaitForPowerOnThread when the bed sends 229. It answers with 234 three times, then
     * resends the stored ball valve and neck settings and copies them into the fields that the
     * settings menu labels read.
     */
    public void NotifyReceiveE5Command() {
        Log.v(TAG, "");

        if (outStream == null && !isTestMode) {
            Log.v(TAG, "outStream is null");
            return;
        }
       long  tf = 0L;
        tf=(Long) SPUtils.get(getApplicationContext(), "", tf);
        long  tnf = 0L;
        tnf=(Long) SPUtils.get(getApplicationContext(), "neck", tnf);

        if (outStream != null) {
            outStream.write(234);//发送0xea
            outStream.write(234);
            outStream.write(234);
            outStream.flush();
            Log.v(TAG, "");
            isReceiveE5Command = true;
        }
        //球阀读
        if (outStream != null) {
            // A stored 0 sends 233 and anything else sends 232, matching the values menu item 25
            // writes.
            if(tf==0) {
                outStream.write(233);//发送0xe9
                outStream.write(233);
                ball_vall_bit = 0L;
            }else{
                outStream.write(232);//发送0xe8
                outStream.write(232);
                ball_vall_bit =1L;
            }
            if(tnf==0L) {
                outStream.write(235);//发送0xeb
                outStream.write(235);
                neckmassage_bit = 0L;
            }else{
                outStream.write(236);//发送0xec
                outStream.write(236);
                neckmassage_bit =1L;
            }
            outStream.flush();
        }

    }



    /**
     * Formats the first arg_length bytes as two lowercase hex digits plus a space each. For
     * example, {0x0A, (byte)0xFF} gives "0a ff ". A null array gives an empty result.
     */
    private String toHexString(byte[] arg_b, int arg_length) {
        String str = "";

        if(arg_b != null){
            for (int i = 0; i < arg_length; i++) {
                str = str + (Integer.toHexString(arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i]).length() == 1 ? "0"
                        + Integer.toHexString(arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i]) : Integer.toHexString(
                        arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i])) + " ";
            }
            return str;
        }else{
            return "";
        }
    }

    /**
     * Same formatting as toHexString without the separating spaces, used here for single bytes in
     * the logs.
     */
    private String toHexString2(byte[] arg_b, int arg_length) {
        String str = "";

        if(arg_b != null){
            for (int i = 0; i < arg_length; i++) {
                str = str + (Integer.toHexString(arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i]).length() == 1 ? "0"
                        + Integer.toHexString(arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i]) : Integer.toHexString(
                        arg_b[i] < 0 ? arg_b[i] + 256 : arg_b[i]));
            }
            return str;
        }else{
            return "";
        }
    }

    /**
     * Polls once a second for the ready byte. It reconnects while the driver is down and stays out
     * of the way while a temperature reading runs.
     */
    public class WaitForPowerOnThread extends Thread
    {
        @Override
        public void run()
        {
            isQuitWaitPowerThread = false;
            do {
                try {
                    Log.i(TAG, "WaitForPowerOnThread");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();


                }

                if(!Ixmerex.driver.isConnected())
                {

                    Log.i(TAG, "WaitForPowerOnThread disconnected.");


                    reconnect();

                    continue;
                }
                if (!isReceiveTemp) {
                    // The temperature thread is reading the bed's digits.
                    continue;
                }

                // The buffer is new for each read, so it is zero-filled. The scan below therefore
                // stops at the first zero, which is the end of the received data unless a received
                // byte is itself 0.
                byte[] acReadBuffer = new byte[8];
                int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);

                if(iCount>0)
                {

                    gLogger.info(""+iCount);
                    Log.e(TAG, "WaitForPowerOnThread recv:" + toHexString(acReadBuffer, iCount));
                    for(int i_RecvCount = 0;i_RecvCount < acReadBuffer.length;i_RecvCount ++)
                    {
                        int k=acReadBuffer[i_RecvCount] & 0xFF;
                        Log.e("OptPanel", "" + i_RecvCount + ")" + toHexString2(new byte[] { acReadBuffer[i_RecvCount] }, 1) + "["+k+"]" );
                        if(k==0) break;

                        // 255 ends this thread. The handler enables power, and the loop condition
                        // then hands off to IdleThread.
                        if (k == 255) {
                            //收到欢迎信息，可以上电了
                            gLogger.info(""+k);
                            Message msg = new Message();
                            msg.what = panel_msg_key_can_power_on;
                            mHandler.sendMessage(msg);

                            isQuitWaitPowerThread = true;
                            ipv = 2;
                            break;
                        } else if (k == 229) {
                            gLogger.info(""+k);
                            isQuitSendD6 = true;
                            NotifyReceiveE5Command();
                            break;
                        }
                    }
                }
            } while (!isQuitWaitPowerThread);
            // isIdleTime is set by a running IdleThread, so a second one is not started.
            if(!isIdleTime){
                new IdleThread().start();
            }
        }
    }

    /**
     * Keeps the link watched between sessions. It reads and discards up to 4 KB a second, only to
     * see whether the bed is still sending anything.
     */
    public class IdleThread extends Thread
    {
        @Override
        public void run()
        {
            isIdleTime = true;
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                Log.e(TAG,"IdleTime...");
                // While the temperature thread waits for its digits, the bytes are left to it.
                if(Ixmerex.driver.isConnected() && isReceiveTemp)
                {
                    try {
                        byte[] acReadBuffer = new byte[1024*4];
                        int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);
                        if (iCount > 0) {
                            Log.e(TAG, "" + iCount);
                            isHeartbeatAlive=true;
                            lostHeartbeatCount = 0;
                        } else {
                            // A single empty read is tolerated. The second in a row marks the
                            // heartbeat dead, and reconnect happens once the count passes 8, after
                            // nine empty reads; the count then starts over.
                            if(lostHeartbeatCount>0){
                                isHeartbeatAlive = false;
                            }
                            ++lostHeartbeatCount;
                        }
                    }catch (Exception e){
                        gLogger.info(e.getMessage());
                        lostHeartbeatCount=lostHeartbeatMax+1;
                    }
                }

                if (!isHeartbeatAlive && lostHeartbeatCount > lostHeartbeatMax)
                {
                    lostHeartbeatCount = 0;
                    Log.i(TAG,"need to reconnect ("+lostHeartbeatCount+")");
                    reconnect();
                }
            }while(isIdleTime);
        }
    }

    /**
     * Wakes every 20 minutes. Three wakes with no click in between, an hour in all, show the sleep
     * overlay; each click resets SleepTime, and the loop ends once onDestroy sets news.
     */
    public class SleepThread extends Thread
    {
        @Override
        public void run()
        {
            do {
                try {
                    Log.i(TAG, "SleepThread");
                    Thread.sleep(1000*60*20);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                Log.e(TAG,"SleepTime"+SleepTime);
                if(!isSleep && !news) {
                    SleepTime++;
                    if (SleepTime >= 3) {
                        Log.e(TAG,"Go To Sleep");
                        isSleep = true;
                        SleepTime =0;
                        Message msg = new Message();
                        msg.what = panel_sleepstart;
                        mHandler.sendMessage(msg);
                    }

                }
            } while (!news);
        }
    }
    /**
     * Runs from power-on until PowerOff sets isQuitTimeThread. Each second it posts the clock
     * tick, then reads the serial link for bed events and keeps the heartbeat count.
     */
    public class TimeThread extends Thread
    {
        @Override
        public void run()
        {
            isQuitTimeThread = false;
            do {
                try {

                    Log.i(TAG, "TimeThread");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }

                if (isPowerOn) {
                    //update time

                    Message msg = new Message();
                    msg.what = panel_msg_key_time;
                    mHandler.sendMessage(msg);

                }

                if(!Ixmerex.driver.isConnected())
                {

                    Log.i(TAG, "TimeThread disconnected.");
                    reconnect();
                    continue;

                }
                if (!isReceiveTemp) {
                    // The temperature thread is reading the bed's digits.
                    continue;
                }

                    // Clearing isIdleTime ends IdleThread at its next check, leaving this thread
                    // as the only regular reader while powered.
                    isIdleTime = false;
                    byte[] acReadBuffer = new byte[1024*4];
                    int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);
                    if (iCount > 0) {
                        Log.i(TAG, "TimeThread recv:" + toHexString(acReadBuffer, iCount));
                        // The whole 4 KB buffer is scanned, not only iCount bytes. The unused part
                        // is zero and falls to the default case, so each received event byte is
                        // handled once per read.
                        for (int i = 0; i < acReadBuffer.length; i++) {

                            int k = acReadBuffer[i] & 0xFF;

                            switch (k) {
                                // 0x9a from the bed cancels the zone, and 0x9f triggers the
                                // high-temperature lockout. The flag is set here, before the
                                // redraw message, so clicks are blocked at once.
                                case 0x9a: {
                                    gLogger.info("如果在指定时间内没有再次按下travel end则按摩床发送取消travle指令" + k);
                                    Message msg = new Message();
                                    msg.what = panel_msg_key_cancel_zone;
                                    mHandler.sendMessage(msg);
                                    break;
                                }
                                case 0x9f: {
                                    gLogger.info("" + k);
                                    isHighTempLimit = true;
                                    Message msg = new Message();
                                    msg.what = panel_msg_key_hightemplimit;
                                    mHandler.sendMessage(msg);
                                    break;
                                }

                                // 0xaf ends the session through PowerOff on the main thread.
                                case 0xaf: {
                                    gLogger.info("信号来自timer的关机信号" + k);
                                    Message msg = new Message();
                                    msg.what = turn_off;
                                    mHandler.sendMessage(msg);
                                    break;
                                }

                                // 0xe1 and 0xe0 mark the ends of the pressure range and set ipv to
                                // 1 or 4 to match.
                                case 0xe1: {
                                    ipv = 1;
                                    gLogger.info("球阀最大位置处发送0xe1信号到平板来触发显示pressure min255");
                                    pressuremin_bit = true;
                                    pressuremax_bit = false;
                                    break;
                                }
                                case 0xe0: {
                                    ipv = 4;
                                    gLogger.info("球阀最大位置处发送0xe0信号到平板来触发显示pressure max255");
                                    pressuremax_bit = true;
                                    pressuremin_bit = false;
                                    break;
                                }

                                // The bed's 0xdf byte is answered right away with 0xde, written
                                // from this thread.
                                case 0xdf:
                                    gLogger.info("新加的握手信号" + k);
                                    if (outStream != null) {
                                        outStream.write(0xde);
                                        outStream.flush();
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                        isHeartbeatAlive = true;
                        lostHeartbeatCount = 0;
                    } else {
                        // Unlike IdleThread, every empty read here marks the heartbeat dead. After
                        // nine empty reads in a row, about nine seconds, the application is
                        // restarted.
                        isHeartbeatAlive = false;
                        lostHeartbeatCount++;
                    }
                    if (!isHeartbeatAlive && lostHeartbeatCount > lostHeartbeatMax) {
                        app.restart();
                    }
            } while (!isQuitTimeThread);

            // Runs once after the loop ends, so the waiting text also appears when the timer stops
            // for reasons other than the countdown.
            runOnUiThread(() -> {
                if(language_bit ==0) {
                    tv_sys_time.setText("Waiting");
                }else{
                    tv_sys_time.setText("请稍后，复位中");
                }
            });
        }
    }


    /**
     * Reads until any data arrives, shows it as a hex toast together with the signed value of its
     * first byte, and then stops.
     */
    public class TestThread extends Thread
    {
        @Override
        public void run()
        {
            isTest = false;
            do {
                try {
                    Log.i(TAG, "TestThread");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }
                if(!Ixmerex.driver.isConnected())
                {

                    reconnect();
                    continue;

                }

                byte[] acReadBuffer = new byte[1024*4];
                int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);
                if(iCount>0) {
                    String recv = toHexString(acReadBuffer, iCount);
                    Message msg = new Message();
                    msg.what = 998;
                    msg.obj = recv+"--"+acReadBuffer[0];
                    mHandler.sendMessage( msg );
                    isTest = true;
                    Log.e("isTest",recv+"--");

                }
            } while (!isTest);
        }
    }

    //读取温度线程文件
    public class TemperatureThread extends Thread{
        @Override
        public void run(){
            isReceiveTemp = false;
            isGeOK = false;
            isShiOk = false;
            Log.v(TAG, "TemperatureThread start");
            do{
                try{
                    Log.i(TAG, "TemperatureThread");
                    Thread.sleep(10);
                }catch (InterruptedException e){
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }

                if(!Ixmerex.driver.isConnected()){
                    reconnect();
                    continue;
                }

                byte[] acReadBuffer = new byte[1024*4];
                int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);
                if(iCount > 0){
                    toHexString(acReadBuffer, iCount);
                    int k = acReadBuffer[0] & 0xFF;
                    System.out.println(k);
                    if (k == 0x90|| k == 0x91|| k == 0x92|| k == 0x93|| k == 0x94|| k == 0x95|| k == 0x96|| k == 0x97|| k == 0x98|| k == 0x99) {
                        // The low nibble is the digit. For example, 0x93 gives 3 and 0xa7 gives 7.
                        shi = k & 0xF;
                        Log.v(TAG, "receive shi" + shi);
                        gLogger.info("receive shi" + shi);
                        isShiOk = true;
                    }

                    if (k == 0xa0|| k == 0xa1|| k == 0xa2|| k == 0xa3|| k == 0xa4|| k == 0xa5|| k == 0xa6|| k == 0xa7|| k == 0xa8|| k == 0xa9) {

                        ge = k & 0xF;
                        Log.v(TAG, "receive ge:" + ge);
                        gLogger.info("receive shi" + shi);
                        isGeOK = true;
                    }

                    if(isGeOK && isShiOk && language_bit==0) {
                        // The digits form a Celsius value converted with integer arithmetic. For
                        // example, 37 becomes 37*9/5+32 = 66+32 = 98.
                        String temp = String.format("Real Temp   %d F",((shi*10+ge)*9/5+32));
                        Message msg = new Message();
                        msg.what = temp_finished;
                        msg.obj = temp;
                        mHandler.sendMessage(msg);
                        isReceiveTemp = true;

                    } else if(isGeOK && isShiOk && language_bit== 1L) {
                        String temp =String.format("",shi*10+ge);
                        Message msg = new Message();
                        msg.what = temp_finished;
                        msg.obj = temp;
                        mHandler.sendMessage(msg);
                        isReceiveTemp = true;

                    }
                }

            }while (!isReceiveTemp);
        }
    }

    //排水模式线程文件
    public class DrainModeThread extends Thread{
        @Override
        public void run(){
            isDrainMode =false;
            Log.v(TAG,"DrainModeThread start");
            do {
                try{
                    Log.i(TAG,"DrainModeThread");
                    Thread.sleep(10);
                }catch (InterruptedException e){
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }

                if(!Ixmerex.driver.isConnected()){
                    reconnect();
                    continue;
                }

                byte[] acReadBuffer = new byte[1024*4];
                int iCount = Ixmerex.driver.ReadData(acReadBuffer,acReadBuffer.length);
                if(iCount > 0){
                    int k = acReadBuffer[0] & 0xFF;
                    toHexString(acReadBuffer,iCount);
                    if(k==0xfa){
                        Log.v(TAG,"receive:"+k);
                        gLogger.info("");
                        canPowerOn = isCanPowerOn = true;
                        welcome_bit =true;
                        Message msg = new Message();
                        msg.what = drainmode_cancel;
                        mHandler.sendMessage(msg);

                        isDrainMode =true;
                    }
                }
            }while (!isDrainMode);
        }
    }

    /**
     * Listens once a second for the bed's 229 byte after power-off, for at most
     * waitPowerOffCountMax seconds. On 229 the bound is set to the current count, which ends the
     * loop, and logout follows either way.
     */
    public class WaitForPowerOffThread extends Thread
    {
        @Override
        public void run()
        {
            int count = 0;
            do {
                try {
                    Log.i(TAG, "WaitForPowerOffThread");
                    Thread.sleep(1000);
                    // count grows only when the sleep completes, so an interrupted sleep adds a
                    // pass without advancing the bound.
                    ++count;
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                    e.printStackTrace();
                }

                if(!Ixmerex.driver.isConnected())
                {

                    Log.i(TAG, "WaitForPowerOffThread disconnected.");

                    reconnect();

                    continue;
                }

                byte[] acReadBuffer = new byte[8];
                int iCount = Ixmerex.driver.ReadData(acReadBuffer, acReadBuffer.length);
                if(iCount>0)
                {

                    Log.e(TAG, "WaitForPowerOffThread recv:" + toHexString(acReadBuffer, iCount));
                    for(int i_RecvCount = 0;i_RecvCount < acReadBuffer.length;i_RecvCount ++)
                    {
                        int k=acReadBuffer[i_RecvCount] & 0xFF;
                        Log.e("OptPanel", "" + i_RecvCount + ")" + toHexString2(new byte[] { acReadBuffer[i_RecvCount] }, 1) + "["+k+"]" );
                        if(k==0) break;

                        if (k == 229) {
                            waitPowerOffCountMax = count;
                            break;
                        }
                    }
                }
            } while (waitPowerOffCountMax > count);
            logout();
        }
    }

    /**
     * The checks run in order: no stream, no ready byte, high-temperature lockout, then not
     * powered. Only after all of them does the switch act on the button.
     */
    private class PanelClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Any click while awake restarts the hour-long sleep count.
            if (!isSleep) {
                SleepTime = 0;
            }
            if (!isTestMode && outStream == null) {
                Log.e(TAG, "");
                showToastShort("Not connected with the Bluetooth device~~~");
                return;
            }

            if (!canPowerOn) {
                Log.e(TAG,"");
                showToastShort("Did not received ready command:E5, please send ready command first~");
                return;
            }

            // During the lockout only the power button passes, and it powers off at once.
            // Afterwards waitForPowerOnStatus has cleared isCanPowerOn, so the power case below
            // does nothing more.
            if (isHighTempLimit) {
                Log.e(TAG,"");
                if (view.getId() != R.id.iv_power_on_off) {
                    return;
                }
                //立刻发送isHighTempLimit == true poweroff()
                PowerOff();
                gLogger.info("发送isHighTempLimit == true poweroff()");
            }

            // Before power-on only the power button works. A press on the time icon refreshes
            // ccount from storage.
            if (isPowerOn == false && view.getId() != R.id.iv_power_on_off) {
                Log.e(TAG,"\ufffd\ufffd\u00fb\ufffd\u043f\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd~~~");
                gLogger.info("11");
                showToastShort("Please turn on first~");
                if (welcome_bit && view.getId() == R.id.iv_time_icon) {
                    wesettime();
                }
                System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                gLogger.info("22");
                return;
            }

            Log.e(TAG,"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
            gLogger.info("44");
            switch (view.getId()) {
                case R.id.iv_power_on_off:
                    Log.e(TAG,"");
                    gLogger.info("33");
                    // Power toggles only when no pressure or speed hold is running and the button
                    // is not in its 3-second lock.
                    if (isCanPowerOn && !speed_bit && isCanPressDown && isCanPressUp) {

                        if (isPowerOn == true) {
                            PowerOff();
                            gLogger.info("isPowerOn == true发送poweroff()");
                        } else {
                            PowerOn();
                            gLogger.info("isPowerOn == true发送poweron()");
                        }
                    }
                    break;

                case R.id.iv_zone_end_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }

                    // Zone end counts only after zone start and its 5-second delay; a press at any
                    // other time is ignored.
                    if (iBodyStatus == body_status_zone_start && isCanZoneEnd) {
                        EndZone();
                        gLogger.info("执行endzone()");
                    }

                    break;

                case R.id.iv_zone_off_btn://取消遍历

                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    OffZone();
                    gLogger.info("offzone()");
                    break;

                case R.id.iv_zone_start_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    //这里执行启动遍历函数
                    StartZone();
                    gLogger.info("执行startzone()");
                    break;

                case R.id.iv_wave_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }

                    // Each press moves to the next pattern, 0 to 2 to 4 to 6 to 8, and from 8 back
                    // to 2. Turning the wave off goes through the zone-off or full-body button.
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
                    break;

                case R.id.iv_head_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    Head();

                    gLogger.info("");

                    break;

                case R.id.iv_mid_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    Mid();
                    gLogger.info("");

                    break;

                case R.id.iv_legs_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    Legs();
                    gLogger.info("");

                    break;
                case R.id.iv_fullbody_btn:
                    if (isPauseOn || isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }
                    // The full-body button works as zone off, returning to the whole-body program.
                    OffZone();
                    gLogger.info("");

                    break;
                case R.id.iv_pause:
                    if (!isCanPressUp || !isCanPressDown) {
                        return;
                    }

                    if (isPauseOn) {
                        PauseOff();
                        gLogger.info("执行PauseOff()");
                    } else {
                        PauseOn();
                        gLogger.info("PauseOn()");
                    }
                    setDirectionStatus();
                    break;

                // btn_count equals 2 only when no hold is counting down, so a second pressure
                // press during a hold is dropped.
                case R.id.iv_pressure_down_btn:
                    if (!isCanPressDown || isHighTempLimit
                            || btn_count != 2 || speed_bit) {
                        return;
                    }
                    PressureDown();
                    gLogger.info("执行pressure down()");

                    break;
                case R.id.iv_pressure_up_btn:
                    if (!isCanPressUp || isHighTempLimit
                            || btn_count != 2 || speed_bit) {
                        return;
                    }
                    PressureUp();
                    gLogger.info("执行pressureup()");

                    break;
                case R.id.iv_direction_up_btn:
                    if (isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }

                    if (isDirectionValid) {
                        DirectionUp();
                        gLogger.info("执行directionup()");

                    } else {
                        showToastShort("Direction function is not available~");
                    }
                    break;
                case R.id.iv_direction_down_btn:
                    if (isHighTempLimit || !isCanPressUp
                            || !isCanPressDown) {
                        return;
                    }


                    if (isDirectionValid) {
                        DirectionDown();
                        gLogger.info("directiondown()");
                    } else {
                        showToastShort("Direction function is not available~");
                    }
                    break;
                case R.id.iv_speed_up_btn:
                    // Speed presses need the same idle state as pressure presses. The log line
                    // below runs even when the press is refused.
                    if (!isHighTempLimit && btn_count == 2 && !speed_bit && isCanPressUp && isCanPressDown)
                        SpeedUp();
                    gLogger.info("speedup()");

                    break;
                case R.id.iv_speed_down_btn:
                    if (!isHighTempLimit && btn_count == 2 && !speed_bit && isCanPressUp && isCanPressDown)
                        SpeedDown();
                    gLogger.info("执行speeddown()");

                    break;

                // Minutes are added only when no time lock is stored (0 or 25) and the welcome
                // state is off, which PowerOn ensures. Any other stored value returns without
                // adding time.
                case R.id.iv_time_icon:
                    ccount = (Long) SPUtils.get(getApplicationContext(), "shijian", shijian);
                    if (!isHighTempLimit && !welcome_bit) {
                        if (ccount !=shijian && ccount != 25 )return;
                        AddOnceTime();
                    }
                    break;
            }

        }
    }

    /**
     * Detach only shows a toast. Attach also sends 214 once so the bed sees the panel without
     * waiting for the next announcement.
     */
    class USBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device != null) {
                    Toast.makeText(context, "Pull out", Toast.LENGTH_LONG).show();
                }
            }
            else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                Toast.makeText(context, "Insert", Toast.LENGTH_LONG).show();
                if(outStream!=null) {
                    outStream.write(214);//发送0xd6
                    outStream.flush();
                    Log.i(TAG, "Insert send d6");
                }
            }
        }
    }


    /**
     * Every second while connected it sends 214 and then the current hjTempMap pair, so the bed
     * keeps receiving the chosen temperature level until the 229 byte stops the loop.
     */
    public class SendD6CommandThread extends Thread
    {
        @Override
        public void run()
        {

            isQuitSendD6 = false;
            do {
                try {
                    Log.i(TAG, "SendD6CommandThread");
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    gLogger.info(e.getMessage());
                }

                if(outStream != null) {
                    if (Ixmerex.driver.isConnected()) {
                        outStream.write(214);//发送0xd6
                        outStream.flush();

                        gLogger.info("Send 0xd6");
                        int xx[] = hjTempMap[hj];
                        if(xx.length>1) {
                            outStream.write(xx[0]);
                            outStream.flush();
                            outStream.write(xx[1]);
                            outStream.flush();
                            gLogger.info("Send Temp:"+xx[0]+"/"+xx[1]);
                        }

                    }
                }
            } while(!isQuitSendD6);
        }
    }

    /**
     * Replaces this activity with SplashActivity.
     */
    public void logout(){
        Log.v(TAG, "jump to SplashActivity");

        Intent intent = new Intent(this,SplashActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back is logged but not passed to the superclass handler, so the default back handling does
     * not run; other keys go through normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("OptPanelActivity",String.valueOf(keyCode));
        gLogger.info("OptPanelActivity"+keyCode);
        if( keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Closes the USB device whenever the activity stops. Threads still running then see
     * isConnected false and call reconnect.
     */
    @Override
    public void onStop() {
        try {
            Ixmerex.driver.CloseDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
