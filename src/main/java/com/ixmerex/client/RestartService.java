/*
 * Schedules the launch activity of the named package to start after a delay, then stops at once.
 * The alarm starts the app, not this service.
 */
package com.ixmerex.client;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * Runs in its own process, so it outlives the app process that Ixmerex.restart() kills. It has
 * the launch activity of the package named by "PackageName" started again after "Delayed" ms.
 */
public class RestartService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String packageName = intent.getStringExtra("PackageName");
            // The extra is read as an int and widened; a missing extra gives 0, so the launch is
            // due at once.
            long delayed = intent.getIntExtra("Delayed", 0);
            Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
            // When the package is unknown or has no launch activity, nothing is scheduled, but the
            // service still stops.
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_ONE_SHOT);
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                // ELAPSED_REALTIME counts from boot and does not wake the device, so on a sleeping
                // device the launch waits until it wakes.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayed, pendingIntent);
            }
        }
        stopSelf(startId);
        // Not sticky: once stopped or killed, the system does not restart it on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
