/*
 * Tests the passcode screen and the forgot-passcode screen against KioskTest's server, where each
 * six-character code leads to a different result. submit builds a new SingleSessionActivity for
 * every code, types the code into etPasscode and clicks submit. The reply arrives asynchronously,
 * so a result is waited for instead of read at once: awaitStarted watches the application's start
 * queue, and awaitDialog watches the latest dialog's message. Every test starts with the owner id
 * "OWN100" stored by pairTheKiosk.
 */
package com.ixmerex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixmerex.KioskTest;
import com.ixmerex.client.OptPanelActivity;
import com.ixmerex.client.R;
import com.ixmerex.stubs.StartKiosk;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SingleSessionActivityTest extends KioskTest {

    @Before
    public void pairTheKiosk() {
        // Runs before every test, so each code is submitted with an owner id already stored.
        AppSharedPreference.putString(RuntimeEnvironment.getApplication(), Constant.OWNER_ID, "OWN100");
    }

    private static SingleSessionActivity submit(String code) {
        SingleSessionActivity activity = Robolectric.buildActivity(SingleSessionActivity.class).setup().get();
        // etPasscode is read straight from the activity's field rather than looked up by view id.
        activity.etPasscode.setText(code);
        activity.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    private static Intent awaitStarted(Class<? extends Activity> expected) {
        // Peeking leaves the intent queued while polling; the get on the next line then removes
        // it. Each call takes one start, so two starts in one test need two calls.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Dialog awaitDialog(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The message view is looked up on the dialog itself, and its text is compared with
            // contentEquals because getText returns a CharSequence.
            TextView view = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_message);
            return dialog.isShowing() && view != null && text.contentEquals(view.getText());
        });
        // Returns the dialog that matched, so callers can click its action button.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeTileOpensTheCodeScreenAndAFreePackageStartsThePanel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first home tile opens an owner-id dialog. Entering "OWN100", the value stored by
        // pairTheKiosk, must lead to SingleSessionActivity.
        home.rvLoginOptions.getChildAt(0).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        ((TextView) unlock.findViewById(R.id.et_ownerid)).setText("OWN100");
        unlock.findViewById(R.id.tv_submitownerid).performClick();
        awaitStarted(SingleSessionActivity.class);

        // "AVA123" must open OptPanelActivity and store "U1", "P1" and IS_USER.
        submit("AVA123");
        awaitStarted(OptPanelActivity.class);
        assertEquals("U1", AppSharedPreference.getString(home, Constant.USER_ID));
        assertEquals("P1", AppSharedPreference.getString(home, Constant.PACKAGE_ID));
        assertTrue(AppSharedPreference.getBoolean(home, Constant.IS_USER));

        // The same code submitted a second time must be answered with the
        // your_massage_has_been_taken dialog instead of a new panel.
        submit("AVA123");
        awaitDialog(R.string.your_massage_has_been_taken);
    }

    @Test
    public void codesWithoutAUsablePackageAskToSubscribeOrToAcceptTheTerms() {
        // "BEN456" must show the not-subscribed dialog. Its action opens AllPackageActivity with
        // the "subscribe" extra set to "subscribe".
        submit("BEN456");
        awaitDialog(R.string.currently_you_are_not_long_text).findViewById(R.id.tv_dialog_action_text).performClick();
        assertEquals("subscribe", awaitStarted(AllPackageActivity.class).getStringExtra("subscribe"));

        // "CAM789" must show the terms dialog. Its action opens TermsAndCondition with package
        // "P2" and stores subscription "S2".
        submit("CAM789");
        awaitDialog(R.string.your_tc_long_text).findViewById(R.id.tv_dialog_action_text).performClick();
        assertEquals("P2", awaitStarted(TermsAndCondition.class).getStringExtra(Constant.PACKAGE_ID));
        assertEquals("S2", AppSharedPreference.getString(RuntimeEnvironment.getApplication(), Constant.SUBSCRIPTION_ID));
    }

    @Test
    public void managerAndSingleSessionCodesStartTheirSessions() {
        // "MGR001" must open the panel with the static max_use_time set to 20 * 60 = 1200 and with
        // MANAGER_LOGIN set.
        submit("MGR001");
        awaitStarted(OptPanelActivity.class);
        assertEquals(20 * 60, OptPanelActivity.max_use_time);
        assertTrue(AppSharedPreference.getBoolean(RuntimeEnvironment.getApplication(), Constant.MANAGER_LOGIN));

        // "ONE999" must go to Splash, setting SINGLE_SESSION and storing "30" as the session time.
        submit("ONE999");
        awaitStarted(SplashActivity.class);
        assertTrue(AppSharedPreference.getBoolean(RuntimeEnvironment.getApplication(), Constant.SINGLE_SESSION));
        assertEquals("30", AppSharedPreference.getString(RuntimeEnvironment.getApplication(), Constant.PACKAGE_SESSION_TIME));
    }

    @Test
    public void badCodesAreRefused() {
        // A five-character code is refused on the device with the code_six toast. The check on the
        // next line confirms that no "codematch" request reached the server.
        submit("12345");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_six), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.stream().noneMatch(r -> "codematch".equals(r.get("path"))));

        // A well-formed code the server does not know must come back with the server's no-match
        // toast.
        submit("ZZZ999");
        waitFor(() -> "This code does not match any member".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = StartKiosk.KIOSK_SCREEN)
    public void forgotPasscodeChecksTheNumberThenAsksTheServer() {
        // The screen is built under the StartKiosk.KIOSK_SCREEN qualifiers, which are the
        // configuration the later assertOnScreen check runs under.
        ForgotPasscodeActivity activity = Robolectric.buildActivity(ForgotPasscodeActivity.class).setup().get();
        // "555" is refused on the device with pls_enter_valid_number, before any confirmation
        // dialog appears.
        activity.etMobile.setText("555");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(R.string.pls_enter_valid_number), ShadowToast.getTextOfLatestToast());

        activity.etMobile.setText("5550001111");
        waitFor(() -> true);
        activity.findViewById(R.id.tv_submit).performClick();
        // A ten-digit number opens a confirmation dialog that repeats the number and offers edit
        // and ok.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("5550001111", ((TextView) confirm.findViewById(R.id.tv_mobile)).getText().toString());
        waitFor(() -> true);
        assertOnScreen(confirm.findViewById(R.id.tv_mobile), confirm.findViewById(R.id.tv_dialogedit), confirm.findViewById(R.id.tv_dialogok));
        confirm.findViewById(R.id.tv_dialogok).performClick();
        // After ok, the test waits for a different dialog that contains rl_top.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.rl_top) != null);

        // A number the server does not know must bring back the server's not-registered toast.
        activity.etMobile.setText("5559999999");
        activity.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialogok).performClick();
        waitFor(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void errorStatusesShowTheErrorToast() {
        // From here on, the server answers with an error status, so both screens must show
        // something_went_wrong.
        answerWithErrorStatus();
        String error = RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong);
        submit("AVA123");
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));

        // Clears the toast record, so the second wait cannot be passed by the toast the first
        // screen already showed.
        ShadowToast.reset();
        ForgotPasscodeActivity activity = Robolectric.buildActivity(ForgotPasscodeActivity.class).setup().get();
        activity.etMobile.setText("5550001111");
        waitFor(() -> true);
        activity.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialogok).performClick();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }
}
