/*
 * Counts resumed activities through the Application's lifecycle callbacks and keeps a list of
 * activities handed to addListener. init registers the single instance and must run before get,
 * which throws until then; a destroyed activity leaves the list without any call from its owner.
 */
package com.ixmerex.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the activities that registered with it and whether the app has one of them in front.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    /**
     * Replaced by each call to init; get returns whichever instance was registered last.
     */
    private static Foreground instance;
    private final List<Activity> listeners = new ArrayList<>();
    /**
     * Resumes minus pauses, so it stays above zero while any activity is in front.
     */
    private int resumed;

    /** Called once, from the Application's onCreate. */
    public static Foreground init(Application application) {
        instance = new Foreground();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised: call init(Application) first");
        }
        return instance;
    }

    /**
     * An activity already in the list is not added a second time.
     */
    public void addListener(Activity activity) {
        if (!listeners.contains(activity)) {
            listeners.add(activity);
        }
    }

    public boolean isForeground() {
        return resumed > 0;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes change what this class holds.
     */
    public List<Activity> getListeners() {
        return listeners;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clamped at zero, so a pause with no counted resume cannot leave the count at -1, where a
        // later resume would still read as background.
        resumed = Math.max(0, resumed - 1);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        listeners.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
