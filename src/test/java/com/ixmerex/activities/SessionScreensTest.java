/*
 * Drives the kiosk's session flow under Robolectric, from Splash through the USB panel to Tutorial
 * or Home, for a member whose flags are written into shared preferences. setUpSession stores the
 * preference values the screens read. openPanel attaches BedStandIn, clicks Splash's continue, and
 * builds OtpPanelActivityUsb from the intent Splash queued. powerOn then starts the session.
 * Started activities are never launched by themselves: each intent is popped from the
 * application's shadow start queue by nextActivity and built by hand, so the order of those pops
 * must follow the order of the starts. waitFor and server come from KioskTest.
 */
package com.ixmerex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.ixmerex.KioskTest;
import com.ixmerex.client.R;
import com.ixmerex.stubs.BedStandIn;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class SessionScreensTest extends KioskTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The flags a member's session leaves; singleSession as SingleSessionActivity's code 999. */
    private static void setUpSession(boolean singleSession) {
        // The owner id is checked again after a session ends, to show that ending a member's
        // session leaves it in place.
        AppSharedPreference.putString(app(), Constant.OWNER_ID, "OWN100");
        AppSharedPreference.putString(app(), Constant.USER_ID, "U1");
        AppSharedPreference.putString(app(), Constant.PACKAGE_ID, "P1");
        // The single-session test later expects the panel to read "Time Left   1 Min" after
        // power-on, which matches this value of "1".
        AppSharedPreference.putString(app(), Constant.PACKAGE_SESSION_TIME, "1");
        AppSharedPreference.putBoolean(app(), Constant.SINGLE_SESSION, singleSession);
        AppSharedPreference.putBoolean(app(), Constant.IS_USER, true);
        AppSharedPreference.putBoolean(app(), Constant.IS_GUEST, false);
        AppSharedPreference.putBoolean(app(), Constant.IS_MANAGER, false);
        AppSharedPreference.putBoolean(app(), Constant.MANAGER_LOGIN, false);
    }

    private static Intent nextActivity(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the oldest queued start, so each call takes a different
        // intent. With nothing queued it returns null, and the following getComponent call throws.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int backgroundOf(Activity activity, int id) {
        // getCreatedFromResId gives the drawable resource the background was loaded from, so tests
        // compare R.drawable ids instead of images.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Splash's continue, then the panel once the bed's ready command has come. */
    private static OtpPanelActivityUsb openPanel() {
        // The bed is attached before Splash is built, so the continue click can pass its device
        // name on as the "kData" extra that is checked below.
        BedStandIn.attach();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_continue).performClick();
        Intent panelIntent = nextActivity(OtpPanelActivityUsb.class);
        assertEquals(BedStandIn.DEVICE_NAME, panelIntent.getStringExtra("kData"));
        OtpPanelActivityUsb panel = Robolectric.buildActivity(OtpPanelActivityUsb.class, panelIntent).setup().get();
        TextView status = panel.findViewById(R.id.tv_sys_time);
        // getText returns a CharSequence, so the check uses contentEquals rather than equals.
        waitFor(() -> "Welcome".contentEquals(status.getText()));
        return panel;
    }

    private static void powerOn(OtpPanelActivityUsb panel) {
        panel.findViewById(R.id.iv_power_on_off).performClick();
        // Advances the main looper's clock by three seconds so delayed posts run, then polls until
        // the status shows the remaining time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView status = panel.findViewById(R.id.tv_sys_time);
        waitFor(() -> status.getText().toString().startsWith("Time Left"));
    }

    @Test
    public void singleSessionRunsFromSplashThroughThePanelToTutorialAndHome() {
        setUpSession(true);
        OtpPanelActivityUsb panel = openPanel();
        // Before power-on the button shows btn_power_n2. After power-on it shows btn_power_o.
        assertEquals(R.drawable.btn_power_n2, backgroundOf(panel, R.id.iv_power_on_off));

        powerOn(panel);
        assertEquals("Time Left   1 Min", ((TextView) panel.findViewById(R.id.tv_sys_time)).getText().toString());
        assertEquals(R.drawable.btn_power_o, backgroundOf(panel, R.id.iv_power_on_off));
        // Pause toggles: the first click sets btn_pause_o and the second sets btn_pause_f.
        panel.findViewById(R.id.iv_pause).performClick();
        assertEquals(R.drawable.btn_pause_o, backgroundOf(panel, R.id.iv_pause));
        panel.findViewById(R.id.iv_pause).performClick();
        assertEquals(R.drawable.btn_pause_f, backgroundOf(panel, R.id.iv_pause));

        // A second power click ends the session. It opens Tutorial with a massage-completed toast
        // and clears the user id to "" while the owner id stays "OWN100".
        panel.findViewById(R.id.iv_power_on_off).performClick();
        Intent tutorialIntent = nextActivity(TutorialActivity.class);
        assertEquals(app().getString(R.string.massage_completed), ShadowToast.getTextOfLatestToast());
        assertEquals("", AppSharedPreference.getString(app(), Constant.USER_ID));
        assertEquals("OWN100", AppSharedPreference.getString(app(), Constant.OWNER_ID));

        // Tutorial's continue button is expected to queue Home.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialIntent).setup().get();
        tutorial.findViewById(R.id.ll_continue).performClick();
        nextActivity(HomeActivity.class);
    }

    @Test
    public void aMembersSessionEndsAtTheServer() {
        setUpSession(false);
        OtpPanelActivityUsb panel = openPanel();
        powerOn(panel);
        panel.findViewById(R.id.iv_power_on_off).performClick();
        // When singleSession is false, the start only follows the server's reply.
        // peekNextStartedActivity waits for it without removing it, so nextActivity can still pop
        // it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        nextActivity(TutorialActivity.class);
        // The last recorded request must be the end call, with the action "massageend" and the
        // user and package ids from setUpSession.
        Map<String, String> end = server.requests.get(server.requests.size() - 1);
        assertEquals("massageend", end.get(Constant.ACTION));
        assertEquals("U1", end.get(Constant.USER_ID));
        assertEquals("P1", end.get(Constant.PACKAGE_ID));
    }

    @Test
    public void aFailedEndKeepsThePanelAndTheMember() {
        setUpSession(false);
        OtpPanelActivityUsb panel = openPanel();
        powerOn(panel);
        // With the server stopped, the end request fails. The panel must stay open, show
        // something_went_wrong, start nothing, and keep "U1" as the user id.
        server.stop();
        panel.findViewById(R.id.iv_power_on_off).performClick();
        waitFor(() -> app().getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("U1", AppSharedPreference.getString(app(), Constant.USER_ID));
    }

    @Test
    public void operatorMenuOffersTempOffAndSwitchesTheLanguage() {
        setUpSession(true);
        OtpPanelActivityUsb panel = openPanel();
        // Item 2 is selected before the menu is built, so the titles checked below show the state
        // that selection left: item 2 reads the 85F default and item 1 reads "Temp Off".
        panel.onContextItemSelected(new RoboMenuItem(2));
        ContextMenuBuilder menu = new ContextMenuBuilder(panel);
        panel.onCreateContextMenu(menu, panel.findViewById(R.id.iv_pause), null);
        assertEquals("Default Setting Temp is 85F", menu.findItem(2).getTitle().toString());
        assertEquals("Temp Off", menu.findItem(1).getTitle().toString());

        // Items 23 and then 24 are chosen. Afterwards the pressure and speed labels must read
        // "PRESSURE" and "SPEED".
        panel.onContextItemSelected(new RoboMenuItem(23));
        panel.onContextItemSelected(new RoboMenuItem(24));
        assertEquals("PRESSURE", ((TextView) panel.findViewById(R.id.tv_pressure)).getText().toString());
        assertEquals("SPEED", ((TextView) panel.findViewById(R.id.tv_speed)).getText().toString());
    }

    @Test
    public void splashWithNoSessionGoesHome() {
        // No session flags are written here, so the start-session tile is expected to queue Home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.ll_startsession).performClick();
        nextActivity(HomeActivity.class);
    }
}
