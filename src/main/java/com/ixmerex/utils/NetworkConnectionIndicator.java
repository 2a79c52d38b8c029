/*
 * Keeps one lazily created instance and answers from the connectivity service's active network.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is connected before a request is sent.
 */
public class NetworkConnectionIndicator {
    /**
     * Created by the first getInstance call; contexts passed in later calls are ignored.
     */
    private static NetworkConnectionIndicator indicator;
    private final Context context;

    private NetworkConnectionIndicator(Context context) {
        // Holds the application context, since the instance lives as long as the class.
        this.context = context.getApplicationContext();
    }

    public static NetworkConnectionIndicator getInstance(Context context) {
        if (indicator == null) {
            indicator = new NetworkConnectionIndicator(context);
        }
        return indicator;
    }

    /**
     * The callers show their own message when this is false.
     */
    public boolean isNetworkAvailable(boolean checkNow) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, gives false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
