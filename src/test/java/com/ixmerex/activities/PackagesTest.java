/*
 * Walks the package flow against ClubServer. The package list opens details, and details lead
 * either to sign-up or to the terms. Sign-up validates the form and then registers, and the terms
 * need a tick and a signature before Payment opens. Along the way the tests check the extras
 * passed between screens, the preferences written and the toasts shown, including the generic
 * error toast when every call is answered 404.
 */
package com.ixmerex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.KioskTest;
import com.ixmerex.client.R;
import com.ixmerex.stubs.StartKiosk;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class PackagesTest extends KioskTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void pairTheKiosk() {
        // Every test starts paired with owner OWN100, the id the server accepts.
        AppSharedPreference.putString(app(), Constant.OWNER_ID, "OWN100");
    }

    /**
     * Waits until a start is recorded, then takes it and checks its class; the loop only peeks, so
     * the intent is still there to take.
     */
    private static Intent awaitStarted(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is compared, so an identical earlier toast would pass at once; tests
     * call ShadowToast.reset() between steps for that reason.
     */
    private static void awaitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void packageListOpensDetailsPassingItsExtra() {
        Intent start = new Intent(app(), AllPackageActivity.class).putExtra("subscribe", "subscribe");
        AllPackageActivity list = Robolectric.buildActivity(AllPackageActivity.class, start).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Waits for two packages from the server and at least one row laid out for getChildAt to
        // find.
        waitFor(() -> recycler.getAdapter().getItemCount() == 2 && recycler.getChildCount() > 0);
        assertEquals("Relax Monthly", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_package)).getText());
        // The empty-list message stays hidden when packages are shown.
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_packages_available).getVisibility());

        recycler.getChildAt(0).performClick();
        Intent details = awaitStarted(PackageDetailsActivity.class);
        // The clicked row's package id and the list's subscribe extra both travel to the details
        // screen.
        assertEquals("P1", details.getStringExtra(Constant.PACKAGE_ID));
        assertEquals("subscribe", details.getStringExtra("subscribe"));
    }

    @Test
    public void detailsLeadANewcomerToSignUpAndAMemberToTheTerms() {
        Intent start = new Intent(app(), PackageDetailsActivity.class).putExtra(Constant.PACKAGE_ID, "P1");
        // Back before the details arrive (the stand-in answers only once it has the lock): the late
        // reply starts no image load for the closed screen.
        synchronized (server) {
            // The whole lifecycle runs inside the block; the fresh instance below is built once
            // the lock is released and must still load normally.
            Robolectric.buildActivity(PackageDetailsActivity.class, start).setup().pause().stop().destroy();
        }
        PackageDetailsActivity details = Robolectric.buildActivity(PackageDetailsActivity.class, start).setup().get();
        waitFor(() -> "Relax Monthly".equals(text(details, R.id.tv_massage_name)));
        assertEquals("( 30 min ) - Monthly", text(details, R.id.tv_massage_duration));
        // No user id is stored, so subscribing opens sign-up with the package id and amount.
        details.findViewById(R.id.btn_subcribe).performClick();
        Intent signUp = awaitStarted(SignUpActivity.class);
        assertEquals("P1", signUp.getStringExtra(Constant.PACKAGE_ID));
        assertEquals("49.00", signUp.getStringExtra(Constant.PACKAGE_AMOUNT));

        // With a user id stored and the subscribe extra set, the same button opens the terms and
        // saves the subscription id S4 from the server.
        AppSharedPreference.putString(app(), Constant.USER_ID, "U2");
        start.putExtra("subscribe", "subscribe");
        PackageDetailsActivity member = Robolectric.buildActivity(PackageDetailsActivity.class, start).setup().get();
        waitFor(() -> "Relax Monthly".equals(text(member, R.id.tv_massage_name)));
        member.findViewById(R.id.btn_subcribe).performClick();
        assertEquals("P1", awaitStarted(TermsAndCondition.class).getStringExtra(Constant.PACKAGE_ID));
        assertEquals("S4", AppSharedPreference.getString(app(), Constant.SUBSCRIPTION_ID));
    }

    /**
     * Fills all seven fields; only the mobile number and the two passcodes change between cases.
     */
    private static void fill(SignUpActivity activity, String mobile, String passcode, String repeat) {
        activity.etFirstname.setText("Dee");
        activity.etLastName.setText("Lane");
        activity.etEmail.setText("dee@example.com");
        activity.etMemberid.setText("M2001");
        activity.etMobile.setText(mobile);
        activity.etPasscode.setText(passcode);
        activity.etRepasscode.setText(repeat);
    }

    private static void signUp(SignUpActivity activity) {
        // Idles the main looper once so ButterKnife re-enables clicks after the previous one;
        // otherwise the next click would be ignored.
        waitFor(() -> true);
        activity.findViewById(R.id.tv_signup).performClick();
    }

    @Test
    public void signUpChecksTheFormThenRegistersTheNewcomer() {
        // Package P2 at 99.00 for 15 minutes; P2 is the id the terms screen must receive.
        Intent start = new Intent(app(), SignUpActivity.class).putExtra(Constant.PACKAGE_ID, "P2")
                .putExtra(Constant.PACKAGE_AMOUNT, "99.00").putExtra(Constant.PACKAGE_SESSION_TIME, "15");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, start).setup().get();
        // An empty form fails before anything else is checked; the first three checks need no
        // wait, so they are made on the device.
        signUp(activity);
        assertEquals(activity.getString(R.string.pls_fill_all_fields), ShadowToast.getTextOfLatestToast());
        fill(activity, "5550009999", "1111", "2222");
        // Passcodes 1111 and 2222 differ, and this is checked before the mobile number.
        signUp(activity);
        assertEquals(activity.getString(R.string.passcode_not_match), ShadowToast.getTextOfLatestToast());
        fill(activity, "555000", "1111", "1111");
        // A six-digit mobile number is refused as invalid.
        signUp(activity);
        assertEquals(activity.getString(R.string.pls_enter_valid_number), ShadowToast.getTextOfLatestToast());
        fill(activity, "5550001111", "1111", "1111");
        // A valid form with a number the server already has is refused by the server, so this
        // toast must be awaited.
        signUp(activity);
        awaitToast("This mobile number is already registered");

        // A new number registers: the terms open for P2, and the new user id U5 and the package id
        // are saved.
        fill(activity, "5550009999", "1111", "1111");
        signUp(activity);
        assertEquals("P2", awaitStarted(TermsAndCondition.class).getStringExtra(Constant.PACKAGE_ID));
        assertEquals("U5", AppSharedPreference.getString(app(), Constant.USER_ID));
        assertEquals("P2", AppSharedPreference.getString(app(), Constant.PACKAGE_ID));
    }

    @Test
    public void errorStatusesShowTheErrorToast() {
        // From here, every base-URL call is answered 404 with no body.
        answerWithErrorStatus();
        String error = app().getString(R.string.something_went_wrong);
        AppSharedPreference.putString(app(), Constant.USER_ID, "U2");
        Intent start = new Intent(app(), PackageDetailsActivity.class).putExtra(Constant.PACKAGE_ID, "P2")
                .putExtra("subscribe", "subscribe");
        PackageDetailsActivity details = Robolectric.buildActivity(PackageDetailsActivity.class, start).setup().get();
        // Loading the details fails on open.
        awaitToast(error);
        // Cleared so the next wait cannot pass on the toast already shown.
        ShadowToast.reset();
        details.findViewById(R.id.btn_subcribe).performClick();
        awaitToast(error);

        ShadowToast.reset();
        // The terms screen is built from the same intent, and its own load fails too.
        TermsAndCondition terms = Robolectric.buildActivity(TermsAndCondition.class, start).setup().get();
        awaitToast(error);
        ShadowToast.reset();
        ((CheckBox) terms.findViewById(R.id.check_box_terms)).setChecked(true);
        sign(((android.view.ViewGroup) terms.findViewById(R.id.sign_layout)).getChildAt(0));
        // Lets ButterKnife re-enable clicks before the agree click.
        waitFor(() -> true);
        terms.findViewById(R.id.tv_agree).performClick();
        awaitToast(error);
        ShadowToast.reset();
        // Called directly, this request fails the same way.
        terms.hitAcceptTermsAndServiceService();
        awaitToast(error);
    }

    /**
     * One stroke: down at 5,5, a move to 40,30 and up at 60,10, all with the same down time.
     */
    private static void sign(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 10, 0));
    }

    @Test
    @Config(qualifiers = StartKiosk.KIOSK_SCREEN)
    public void termsNeedTheTickAndASignatureThenOpenPayment() {
        AppSharedPreference.putString(app(), Constant.USER_ID, "U2");
        AppSharedPreference.putString(app(), Constant.PACKAGE_ID, "P2");
        Intent start = new Intent(app(), TermsAndCondition.class).putExtra(Constant.PACKAGE_ID, "P2");
        TermsAndCondition terms = Robolectric.buildActivity(TermsAndCondition.class, start).setup().get();
        // The terms text comes from the server, so the wait ends once it is shown.
        waitFor(() -> text(terms, R.id.tv_terms_and_condition).startsWith("One session a day"));
        // The text, the pad, the check box and both buttons must all fit on the kiosk screen.
        assertOnScreen(terms.findViewById(R.id.tv_terms_and_condition), terms.findViewById(R.id.signature_view),
                terms.findViewById(R.id.check_box_terms), terms.findViewById(R.id.tv_agree), terms.findViewById(R.id.tv_disagree));

        // Without the tick, agree is refused at once.
        terms.findViewById(R.id.tv_agree).performClick();
        assertEquals(terms.getString(R.string.pls_accept_terms_privacy), ShadowToast.getTextOfLatestToast());
        ((CheckBox) terms.findViewById(R.id.check_box_terms)).setChecked(true);
        // Lets ButterKnife re-enable clicks.
        waitFor(() -> true);
        terms.findViewById(R.id.tv_agree).performClick();
        // Ticked but unsigned is refused, and no screen starts.
        assertEquals(terms.getString(R.string.please_sign), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        sign(((android.view.ViewGroup) terms.findViewById(R.id.sign_layout)).getChildAt(0));
        waitFor(() -> true);
        terms.findViewById(R.id.tv_agree).performClick();
        // Signed and ticked, agree sends the subscription and opens Payment.
        awaitStarted(Payment.class);
        // The last subscription the server recorded holds the user id, isTerm "1" and the
        // signature as a string; only the signature's length is checked.
        Map<String, Object> subscription = server.subscriptions.get(server.subscriptions.size() - 1);
        assertEquals("U2", subscription.get("userId"));
        assertEquals("1", subscription.get("isTerm"));
        assertTrue(((String) subscription.get("signature")).length() > 20);
    }
}
