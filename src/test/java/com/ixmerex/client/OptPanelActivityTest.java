/*
 * Drives OptPanelActivity against BedStandIn over the CH34xUARTDriver USB link and checks the
 * bytes the bed received. Ixmerex.driver is static and shared between tests, so plugInTheBed
 * clears it and attaches a new bed, and closeTheDriver tears down the panel and closes the driver.
 * start seeds a member, sets the static max_use_time and waits for "Welcome". powerOn then waits
 * for the time display and a live heartbeat. count tallies matching values over everything
 * received since the bed was attached, so its results add up across a test.
 */
package com.ixmerex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.ixmerex.CH34xUARTDriver;
import com.ixmerex.KioskTest;
import com.ixmerex.activities.SplashActivity;
import com.ixmerex.stubs.BedStandIn;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.SPUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class OptPanelActivityTest extends KioskTest {
    private BedStandIn bed;
    private ActivityController<OptPanelActivity> controller;

    @Before
    public void plugInTheBed() {
        // Clears a driver a previous test may have left in the static field, so this test opens
        // its own.
        Ixmerex.driver = null;
        bed = BedStandIn.attach();
    }

    /** Ends the panel and its reading threads, which would otherwise read the next test's bed. */
    @After
    public void closeTheDriver() {
        // controller is null when a test never called start or has already destroyed the panel
        // itself.
        if (controller != null) {
            OptPanelActivity panel = controller.get();
            panel.isReceiveTemp = panel.isDrainMode = true;
            controller.pause().stop().destroy();
        }
        if (Ixmerex.driver != null) {
            Ixmerex.driver.CloseDevice();
        }
    }

    /** As SingleSessionActivity starts it for a member whose package is free; waits for Welcome. */
    private OptPanelActivity start() {
        AppSharedPreference.putBoolean(RuntimeEnvironment.getApplication(), Constant.IS_USER, true);
        // max_use_time is static, so it is set here rather than keeping 20 * 60 left by the
        // manager-code test.
        OptPanelActivity.max_use_time = 2 * 60;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptPanelActivity.class);
        controller = Robolectric.buildActivity(OptPanelActivity.class, intent).setup();
        OptPanelActivity panel = controller.get();
        waitFor(() -> "Welcome".equals(status(panel)));
        return panel;
    }

    private static void powerOn(OptPanelActivity panel) {
        panel.findViewById(R.id.iv_power_on_off).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The heartbeat must be alive as well, so that later byte counts are not taken while the
        // link is still settling.
        waitFor(() -> status(panel).startsWith("Time Left") && panel.isHeartbeatAlive);
    }

    private static String status(OptPanelActivity panel) {
        return ((TextView) panel.findViewById(R.id.tv_sys_time)).getText().toString();
    }

    private int count(int value) {
        return (int) Arrays.stream(bed.receivedBytes()).filter(b -> b == value).count();
    }

    @Test
    public void handshakePowerAndEndOfSession() {
        OptPanelActivity panel = start();
        // Byte 0xD6 and byte 0xEA are checked only against lower bounds; the power commands below
        // are checked for exact counts.
        assertTrue(count(0xD6) >= 1);
        assertTrue(count(0xEA) >= 3);

        powerOn(panel);
        // Power-on must send 0xE6 exactly three times, and power-off below must send 0xE7 exactly
        // three times before Splash is queued.
        assertEquals(3, count(0xE6));
        assertEquals("Time Left   1 Min", status(panel));

        panel.findViewById(R.id.iv_power_on_off).performClick();
        assertEquals(3, count(0xE7));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void idleLoopTakesASilentBedForALostLinkAndEndsWithThePanel() {
        OptPanelActivity panel = start();
        // The test waits for the idle loop before silencing the bed, so the lost heartbeat comes
        // from that loop.
        waitFor(() -> panel.isIdleTime);
        bed.silent = true;
        waitFor(() -> !panel.isHeartbeatAlive);
        // While the link is down, a power click must show the disconnected toast. Once the bed
        // answers again, the heartbeat must come back.
        panel.findViewById(R.id.iv_power_on_off).performClick();
        assertEquals("Bluetooth device disconnected!", ShadowToast.getTextOfLatestToast());
        bed.silent = false;
        waitFor(() -> panel.isHeartbeatAlive);

        controller.pause().stop().destroy();
        // Set to null so closeTheDriver does not destroy the panel a second time.
        controller = null;
        // this$0 holds the enclosing instance of a non-static inner class, so the test waits until
        // no IdleThread belonging to this panel is still alive.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread instanceof OptPanelActivity.IdleThread
                && ReflectionHelpers.getField(thread, "this$0") == panel));
    }

    @Test
    public void panelButtonsSendTheirBytesAndTheScreenFollows() {
        OptPanelActivity panel = start();
        powerOn(panel);

        panel.findViewById(R.id.iv_direction_down_btn).performClick();
        // A down click must send byte 9 once and show "Direction Down".
        assertEquals(1, count(9));
        assertEquals("Direction Down", status(panel));

        panel.findViewById(R.id.iv_speed_up_btn).performClick();
        // The count of 3 is cumulative, and two are expected after the speed-up click.
        assertEquals(2, count(3));
        assertEquals(R.drawable.btn_up_s, shadowOf(panel.findViewById(R.id.iv_speed_up_btn).getBackground()).getCreatedFromResId());

        panel.findViewById(R.id.iv_pause).performClick();
        assertEquals(R.drawable.btn_pause_o, shadowOf(panel.findViewById(R.id.iv_pause).getBackground()).getCreatedFromResId());

        panel.findViewById(R.id.iv_time_icon).performClick();
        waitFor(() -> status(panel).startsWith("Time Left   6 Min"));
    }

    @Test
    public void operatorMenuStoresAndSendsTheWaterTemperature() {
        OptPanelActivity panel = start();
        // Item 1 must store 0 and send byte 0xC0 three times. After that, the menu's first title
        // reads "Default Setting Temp is Temp Off".
        panel.onContextItemSelected(new RoboMenuItem(1));
        assertEquals(0, SPUtils.get(panel, "", -1));
        assertEquals(3, count(0xC0));

        ContextMenuBuilder menu = new ContextMenuBuilder(panel);
        panel.onCreateContextMenu(menu, panel.findViewById(R.id.iv_pause), null);
        assertEquals("Default Setting Temp is Temp Off", menu.findItem(1).getTitle().toString());
        assertEquals("Default Setting Temp is Temp Off", menu.findItem(1).getTitle().toString());

        // After item 2 is chosen, the first menu item's title becomes "Temp Off".
        panel.onContextItemSelected(new RoboMenuItem(2));
        menu = new ContextMenuBuilder(panel);
        panel.onCreateContextMenu(menu, panel.findViewById(R.id.iv_pause), null);
        assertEquals("Temp Off", menu.findItem(1).getTitle().toString());
    }

    @Test
    public void detachingTheBedShowsTheToast() {
        start();
        bed.detach();
        // Runs the detach work queued on the main looper, so the "Pull out" toast and the
        // disconnected driver can be checked straight away.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pull out", ShadowToast.getTextOfLatestToast());
        assertFalse(Ixmerex.driver.isConnected());
    }

    @Test
    public void driverFailsWithNoDeviceAndOnABrokenLink() {
        Context app = RuntimeEnvironment.getApplication();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        bed.detach();
        // A driver created with no device attached must report -1 from ResumeUsbList and a
        // negative result from WriteData.
        CH34xUARTDriver driver = new CH34xUARTDriver(usb, app, "permission");
        assertEquals(-1, driver.ResumeUsbList());
        assertTrue(driver.WriteData(new byte[] {1}, 1) < 0);

        bed = BedStandIn.attach();
        // The reattached bed's driver is installed as the app's driver, so writes through
        // getOutputStream reach it.
        Ixmerex.driver = driver;
        assertEquals(0, driver.ResumeUsbList());
        // Failing writes must make a write of 0xD6 show the slow-device toast.
        bed.failWrites = true;
        ((Ixmerex) app).getOutputStream().write(0xD6);
        assertEquals("Device reaction is slow, please try again\uFF01", ShadowToast.getTextOfLatestToast());
    }
}
