/*
 * Runs the guest availability request on a background looper and hands each result to a listener
 * through another handler. After start(), onLooperPrepared builds the worker handler and queues
 * the first check. Each check reads the owner id from preferences, calls the server synchronously
 * and posts either a success or a failure callback.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.interfaces.GuestLoginAvailabilityListener;
import com.ixmerex.models.GuestLoginModel.GuestLoginModel;
import com.ixmerex.network.RestApi;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Asks the server on its own thread whether a guest massage is available. The first check runs
 * once the thread's looper is ready; each later one is scheduled by updateInstructions(). Every
 * answer reaches the listener through the handler it was given (the main thread).
 */
public class GuestAvailabilityThread extends HandlerThread {
    /**
     * Delay in milliseconds, 30 seconds, between a call to updateInstructions and the check it
     * queues.
     */
    public static final long CHECK_INTERVAL_MS = 30000;

    private final Handler responseHandler;
    private final Context context;
    private final GuestLoginAvailabilityListener listener;
    /**
     * Null until the looper is prepared; set on the worker thread and read by updateInstructions.
     */
    private Handler workerHandler;

    public GuestAvailabilityThread(Handler responseHandler, Context context, GuestLoginAvailabilityListener listener) {
        super("GuestAvailabilityThread");
        this.responseHandler = responseHandler;
        // Keeps the application context, so a thread that outlives its caller does not hold on to
        // the context passed in.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        workerHandler = new Handler(getLooper());
        workerHandler.post(this::checkAvailability);
    }

    /**
     * Schedules the next check.
     */
    public void updateInstructions() {
        // A call made before the looper is ready is dropped and queues nothing.
        if (workerHandler != null) {
            // Calls are not merged: each one queues its own check, so two calls queue two.
            workerHandler.postDelayed(this::checkAvailability, CHECK_INTERVAL_MS);
        }
    }

    private void checkAvailability() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(Constant.OWNER_ID, AppSharedPreference.getString(context, Constant.OWNER_ID));
            // execute() blocks until the reply arrives, which is why it runs here on the worker
            // thread and not on the response handler's.
            Response<ResponseBody> response = RestApi.createService(ApiInterface.class).guestAvailability(params).execute();
            // Retrofit gives no body for an unsuccessful status, so a 404 ends here as a failure.
            if (response.body() == null) {
                responseHandler.post(listener::onCheckAvailabilityOnFailure);
                return;
            }
            GuestLoginModel model = new ObjectMapper().readValue(response.body().string(), GuestLoginModel.class);
            // A missing or non-200 CODE, or no VALUE, counts as failure; only past this check is
            // getMassageAvailable read.
            if (model.getCODE() == null || model.getCODE() != 200 || model.getVALUE() == null) {
                responseHandler.post(listener::onCheckAvailabilityOnFailure);
                return;
            }
            int availability = model.getVALUE().getMassageAvailable();
            // The value is read on this thread and delivered on the response handler's.
            responseHandler.post(() -> listener.onCheckAvailability(availability));
        } catch (Exception e) {
            responseHandler.post(listener::onCheckAvailabilityOnFailure);
        }
    }
}
