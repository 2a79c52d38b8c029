/*
 * Waits for a tap on either continue view, then chooses the next screen from four stored flags.
 * When any flag is set, the USB panel opens with the name of the attached USB device; otherwise
 * the home screen opens. The screen then finishes, so Back does not return to it.
 */
package com.ixmerex.activities;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.client.R;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;

/**
 * The screen between sessions. Continue opens the USB panel when a session is set up, and the
 * home screen otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        Foreground.get().addListener(this);
        View.OnClickListener onContinue = v -> continueToSession();
        findViewById(R.id.tv_continue).setOnClickListener(onContinue);
        findViewById(R.id.ll_startsession).setOnClickListener(onContinue);
    }

    private void continueToSession() {
        // Any one of the four flags is enough to count as a session that is set up.
        boolean sessionSetUp = AppSharedPreference.getBoolean(this, Constant.IS_USER)
                || AppSharedPreference.getBoolean(this, Constant.IS_GUEST)
                || AppSharedPreference.getBoolean(this, Constant.IS_MANAGER)
                || AppSharedPreference.getBoolean(this, Constant.SINGLE_SESSION);
        Intent intent = sessionSetUp
                ? OtpPanelActivityUsb.getIntent(this, attachedUsbDeviceName())
                : new Intent(this, HomeActivity.class);
        startActivity(intent);
        // Finishing here takes this screen off the back stack on both paths.
        finish();
    }

    /** The name of the attached USB device, or "" when none is attached. */
    private String attachedUsbDeviceName() {
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // The loop returns on the first entry, so with several devices attached only the one the
        // map yields first is named; with none, the loop never runs.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            return device.getDeviceName();
        }
        return "";
    }
}
