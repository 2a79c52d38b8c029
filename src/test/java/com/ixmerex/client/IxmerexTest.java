/*
 * Walks once through the application class's hooks. Building HomeActivity must show a toast naming
 * that screen, register it as a Foreground listener and mark the app as foreground, and
 * getOutputStream must return the same instance each time. restart() must then kill the process
 * and start RestartService with the package name. Running that service must schedule an alarm
 * whose saved intent relaunches HomeActivity.
 */
package com.ixmerex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ixmerex.KioskTest;
import com.ixmerex.activities.HomeActivity;
import com.ixmerex.utils.Foreground;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class IxmerexTest extends KioskTest {

    @Test
    public void appStartsTracksItsScreensAndRestarts() {
        Ixmerex app = (Ixmerex) RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(ShadowToast.showedToast("Currently You are in HomeActivity"));
        assertTrue(Foreground.get().getListeners().contains(home));
        assertTrue(Foreground.get().isForeground());
        assertSame(app.getOutputStream(), app.getOutputStream());

        app.restart();
        // ShadowProcess only records the kill, so the test keeps running and can check what
        // restart queued.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RestartService.class.getName(), service.getComponent().getClassName());
        assertEquals(app.getPackageName(), service.getStringExtra("PackageName"));

        // The service is built from the captured intent, so the "PackageName" extra reaches it.
        // startCommand is called with flags 0 and start id 1.
        Robolectric.buildService(RestartService.class, service).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // getSavedIntent reads the intent wrapped in the alarm's PendingIntent.
        Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), relaunch.getComponent().getClassName());
    }
}
