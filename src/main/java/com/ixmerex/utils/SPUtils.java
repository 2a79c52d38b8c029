/*
 * Stores and reads values of several types in one private preferences file, choosing the editor
 * call by the value's runtime class. get reads through getAll, so a number stored under another
 * number type can still be converted to the default's type.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The panels' settings, typed by the value given. A number is read back in the type of the
 * default, whatever number type it was stored as.
 */
public class SPUtils {
    private static final String FILE_NAME = "panel_settings";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Types other than the five handled, null included, are stored as String.valueOf; for example,
     * a Double 1.5 becomes the string "1.5".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = pref(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * @return the stored value in the type of defaultObject, or defaultObject when none is stored
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // Reading from getAll avoids the ClassCastException the typed getters throw when the
        // stored type differs.
        Object stored = pref(context).getAll().get(key);
        if (stored == null) {
            return defaultObject;
        }
        if (stored instanceof Number) {
            Number number = (Number) stored;
            // For example, a stored Long 7 with an Integer default comes back as Integer 7; a
            // value beyond int range is cut by intValue.
            if (defaultObject instanceof Integer) {
                return number.intValue();
            } else if (defaultObject instanceof Long) {
                return number.longValue();
            } else if (defaultObject instanceof Float) {
                return number.floatValue();
            }
        }
        // For example, a stored Integer 7 with a String default comes back as "7".
        if (defaultObject instanceof String) {
            return String.valueOf(stored);
        }
        // Otherwise the value keeps its stored type, which can differ from the default's, as with
        // a Boolean default and a String stored.
        return stored;
    }
}
