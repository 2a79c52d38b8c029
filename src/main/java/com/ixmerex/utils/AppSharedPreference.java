/*
 * Wraps one private SharedPreferences file with typed getters and setters. Each call opens the
 * file by name, so any Context in the app reaches the same data. Writes use apply, so a new value
 * can be read at once while the disk write happens in the background.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's one preference file. A missing string reads as "".
 */
public class AppSharedPreference {
    private static final String PREF_NAME = "ixmerex_pref";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return pref(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        pref(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return pref(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        pref(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Missing keys read as 0 here and as false in getBoolean, so an unset value cannot be told
        // apart from a stored 0 or false.
        return pref(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        pref(context).edit().putInt(key, value).apply();
    }

    /**
     * Forgets the member and the session; the kiosk stays paired with its owner.
     */
    public static void clearUserRelatedPref(Context context) {
        // Read first because clear wipes them; if they are absent they come back as "" and are
        // stored as "", which reads the same.
        String ownerId = getString(context, Constant.OWNER_ID);
        String clubName = getString(context, Constant.CLUB_NAME);
        // Within one editor, clear runs before the puts whatever the call order, so the two kept
        // values survive.
        pref(context).edit().clear()
                .putString(Constant.OWNER_ID, ownerId)
                .putString(Constant.CLUB_NAME, clubName)
                .apply();
    }
}
