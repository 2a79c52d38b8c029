/*
 * Base for the Robolectric tests. Before each test it starts a ClubServer and puts its URL in the
 * system properties named by RestApi; afterwards it stops the server and clears them. The helpers
 * switch the app to error replies, check a view's placement on the kiosk screen and wait for
 * asynchronous work.
 */
package com.ixmerex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixmerex.network.RestApi;
import com.ixmerex.stubs.ClubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every test runs against the club server stand-in on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class KioskTest {
    /**
     * Started fresh for each test; subclasses read and change its recorded requests and data.
     */
    protected ClubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables clicks from the main looper, which Robolectric clears between tests.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Started first because both properties are built from its baseUrl.
        server = ClubServer.start();
        System.setProperty(RestApi.BASE_URL_PROPERTY, server.baseUrl());
        // Card-connect calls go to the same server under cardconnect/rest/, where PaymentTest
        // looks for the auth request.
        System.setProperty(RestApi.CARD_CONNECT_URL_PROPERTY, server.baseUrl() + "cardconnect/rest/");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so no test inherits a URL, including the missing/ one that answerWithErrorStatus
        // sets.
        System.clearProperty(RestApi.BASE_URL_PROPERTY);
        System.clearProperty(RestApi.CARD_CONNECT_URL_PROPERTY);
    }

    /** Points the app at a path the club server stand-in doesn't serve, so each call is answered 404 with no body. */
    protected void answerWithErrorStatus() {
        // Only the base URL changes, so card-connect calls still reach served paths; the change
        // lasts until stopServer.
        System.setProperty(RestApi.BASE_URL_PROPERTY, server.baseUrl() + "missing/");
    }

    /** Fails unless each view shows with a size inside the 1024x640 kiosk screen (StartKiosk.KIOSK_SCREEN). */
    protected static void assertOnScreen(View... views) {
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // The failure message names the view and its box, for example "tv_agree at 10,500
            // 300x60".
            String where = view.getResources().getResourceEntryName(view.getId()) + " at " + at[0] + "," + at[1]
                    + " " + view.getWidth() + "x" + view.getHeight();
            // For example, a view at x 900 with width 200 ends at 1100, past 1024, and fails; a
            // hidden or zero-sized view fails as well.
            assertTrue(where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= 1024 && at[1] + view.getHeight() <= 640);
        }
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, separate from the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the main looper clock by 10 ms and runs every task that falls due, such as
            // replies posted to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The real sleep gives background threads, such as network calls, time to finish
                // before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
