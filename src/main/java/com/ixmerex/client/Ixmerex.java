/*
 * Sets up process-wide state when the app starts and holds objects that activities share. onCreate
 * installs ACRA crash reporting (shown as a toast), stores the instance for the static context
 * getter and starts Foreground tracking. It also configures a log4j file only if storage
 * permission is already granted, and registers callbacks that toast and log each new activity's
 * simple class name. The instance also holds the static USB driver, a lazily created OutputByte
 * and a Bluetooth socket set and read through a setter and getter. restart hands relaunch to
 * RestartService and then kills the process.
 */
package com.ixmerex.client;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixmerex.CH34xUARTDriver;
import com.ixmerex.utils.Foreground;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.apache.log4j.Level;

@ReportsCrashes(
        formKey = "",
        mailTo = "crash-reports@example.com",
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.something_went_wrong)
public class Ixmerex extends Application {
    private static final String TAG = "IxmerexApplication";
    /**
     * Starts as null and is read by OutputByte on every write, so it must be assigned before any
     * output is sent.
     */
    public static CH34xUARTDriver driver = null;
    /**
     * Assigned in onCreate, so getApllicationContext returns null if called before the application
     * is created.
     */
    private static Ixmerex ixmerex;

    // Member fields
    private BluetoothSocket btSocket = null;
    private OutputByte outStream = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting is installed first so that exceptions thrown by the later setup steps
        // can be reported.
        ACRA.init(this);
        ixmerex = this;
        Foreground.init(this); //add foreground library

        //creating log file
        if (checkPermissionForExternalStorage()) {
            configLog();
        }

        //Display the name of each activity when it is created
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                String acitivityName = activity.getClass().getSimpleName();
                Toast.makeText(activity, "Currently You are in " + acitivityName, Toast.LENGTH_SHORT).show();
                Log.d("CurrentActivity", "Current Activity: " + acitivityName);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Creates one OutputByte on first call, with this Application as its Context for toasts; later
     * calls return the same object.
     */
    public OutputByte getOutputStream() {
        if (outStream == null) {
            outStream = new OutputByte(this);
        }

        return outStream;
    }

    /**
     * Passes the package name and a "Delayed" value of 100 to RestartService, then kills this
     * process straight after startService returns, so the relaunch depends on that service.
     */
    public void restart() {
        Intent restartService = new Intent(Ixmerex.this, RestartService.class);
        restartService.putExtra("PackageName", getPackageName());
        restartService.putExtra("Delayed", 100);
        startService(restartService);

        android.os.Process.killProcess(android.os.Process.myPid());

    }

    public static Context getApllicationContext() {
        return ixmerex;
    }

    /**
     * check permission for read/ write in external file
     *
     * @return true if writing to external storage is permitted
     */
    public boolean checkPermissionForExternalStorage() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * create log file
     */
    public void configLog() {
        final LogConfigurator logConfigurator = new LogConfigurator();
        // The log goes to the root of external storage, e.g. <storage root>/ixmerex_log4j.log; the
        // root logger records DEBUG and above, while org.apache loggers record only ERROR.
        logConfigurator.setFileName(Environment.getExternalStorageDirectory() + File.separator + "ixmerex_log4j.log");
        logConfigurator.setRootLevel(Level.DEBUG);
        logConfigurator.setLevel("org.apache", Level.ERROR);
        logConfigurator.configure();
    }


    // Get the bluetooth socket class
    public BluetoothSocket getBTSocket() {
        Log.v(TAG, "getBTSocket...");
        return btSocket;
    }

    // Set the bluetooth socket class
    public void setBTSocket(BluetoothSocket in_socket) {
        Log.v(TAG, "setBTSocket...");
        btSocket = in_socket;
    }
}
