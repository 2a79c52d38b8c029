/*
 * Covers the payment screens: the choice screen's tiles, the CardConnect form, the Stripe screen
 * and the card swipe dialog. Card payments are checked through the JSON body the server recorded
 * for the auth call. The server declines until approvePayments is set, and the package shown comes
 * from the preferences the @Before method writes.
 */
package com.ixmerex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.KioskTest;
import com.ixmerex.client.R;
import com.ixmerex.dialogs.CardSwipeDialog;
import com.ixmerex.models.CardConnectModel.CardSwipeData;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends KioskTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the subscription stores before TermsAndCondition opens Payment. */
    @Before
    public void storeTheSubscription() {
        AppSharedPreference.putString(app(), Constant.PACKAGE_ID, "P1");
        AppSharedPreference.putString(app(), Constant.PACKAGE_AMOUNT, "49.00");
        AppSharedPreference.putString(app(), Constant.PACKAGE_SESSION_TIME, "30");
        AppSharedPreference.putString(app(), Constant.SUBSCRIPTION_ID, "S1");
    }

    /**
     * Takes the next recorded start, or null if there is none.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Searches newest first, so a second payment in a test is the one returned; null when no auth
     * request was made.
     */
    private Map<?, ?> lastAuthorization() throws Exception {
        for (int i = server.requests.size() - 1; i >= 0; i--) {
            if ("cardconnect/rest/auth".equals(server.requests.get(i).get("path"))) {
                // The body is JSON, read into a map of its fields.
                return new ObjectMapper().readValue(server.requests.get(i).get("body"), Map.class);
            }
        }
        return null;
    }

    @Test
    public void paymentTilesOpenTheirScreens() {
        Payment payment = Robolectric.buildActivity(Payment.class).setup().get();
        // Each tile starts its own screen; the click is checked without waiting.
        payment.findViewById(R.id.rl_cardconnect).performClick();
        assertEquals(PaymentCardConnect.class.getName(), nextStarted().getComponent().getClassName());
        payment.findViewById(R.id.rl_stripegateway).performClick();
        assertEquals(PaymentStripe.class.getName(), nextStarted().getComponent().getClassName());
        payment.findViewById(R.id.iv_cross).performClick();
        assertTrue(payment.isFinishing());
    }

    /**
     * Fills in the number, the holder and the CVC, then pays; no expiry is typed.
     */
    private static PaymentCardConnect cardScreen(String cardNumber) {
        PaymentCardConnect screen = Robolectric.buildActivity(PaymentCardConnect.class).setup().get();
        screen.card_no.setText(cardNumber);
        screen.card_holder_nme.setText("Ava Stone");
        screen.cvc_edt.setText("123");
        screen.findViewById(R.id.btn_pay).performClick();
        return screen;
    }

    @Test
    public void cardPaymentIsDeclinedByTheGatewayUnlessItApproves() throws Exception {
        PaymentCardConnect screen = cardScreen("4111111111111111");
        // The name and total are built from PACKAGE_ID P1, session time 30 and amount 49.00,
        // stored before the test.
        assertEquals("P1 (30 min)", screen.package_name.getText().toString());
        assertEquals("$49.00", screen.total_amaount.getText().toString());
        // The server declines by default, and the screen shows its message.
        waitFor(() -> "Declined".equals(ShadowToast.getTextOfLatestToast()));
        Map<?, ?> sent = lastAuthorization();
        assertEquals("4111111111111111", sent.get("account"));
        assertEquals("49.00", sent.get("amount"));
        assertEquals("123", sent.get("cvv2"));
        // Though no expiry was typed, four characters are sent; only their length is checked.
        assertEquals(4, ((String) sent.get("expiry")).length());
        // A declined payment starts no screen.
        assertNull(nextStarted());

        // With approval on, a second payment returns to HomeActivity.
        server.approvePayments = true;
        cardScreen("4111111111111111");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmptyCardNumberSendsNothing() throws Exception {
        cardScreen("");
        // An empty number is refused on the device, and no auth request reaches the server.
        assertEquals(app().getString(R.string.pls_enter_card_details), ShadowToast.getTextOfLatestToast());
        assertNull(lastAuthorization());
    }

    @Test
    public void stripeScreenShowsThePackageAndCloses() {
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class).setup().get();
        // The Stripe screen shows the same stored amount.
        assertEquals("$49.00", ((TextView) stripe.findViewById(R.id.total_amaount)).getText().toString());
        stripe.ivcross.performClick();
        assertTrue(stripe.isFinishing());
    }

    @Test
    public void aSwipedCardIsParsedAndPaidFor() throws Exception {
        Payment payment = Robolectric.buildActivity(Payment.class).setup().get();
        // The tile opens a dialog fragment tagged card_swipe; the wait lets the fragment
        // transaction run.
        payment.findViewById(R.id.rl_cardswipe).performClick();
        waitFor(() -> payment.getSupportFragmentManager().findFragmentByTag("card_swipe") != null);
        Fragment fragment = payment.getSupportFragmentManager().findFragmentByTag("card_swipe");
        TextView input = ((CardSwipeDialog) fragment).getDialog().findViewById(R.id.card_swipe_input);
        // An incomplete track leaves the dialog open.
        input.setText(";4111111111111111=2812");
        assertTrue(fragment.isAdded());
        // The ending 101? completes the track, which closes the dialog and sends the payment,
        // declined by default.
        input.append("101?");
        waitFor(() -> !fragment.isAdded());
        waitFor(() -> "Declined".equals(ShadowToast.getTextOfLatestToast()));
        Map<?, ?> sent = lastAuthorization();
        assertEquals("4111111111111111", sent.get("account"));
        // The 2812 after = is read as year 28 and month 12, then sent as MMYY 1228.
        assertEquals("1228", sent.get("expiry"));
    }

    @Test
    public void swipeParsingWaitsForAWholeTrack() {
        // A track cut short after =28 gives null, so parsing waits for more input.
        assertNull(CardSwipeData.parseSwipe(";4111111111111111=28"));
        // A string that starts with %B is not parsed either.
        assertNull(CardSwipeData.parseSwipe("%B4111111111111111^STONE/AVA^2812?"));
        CardSwipeData card = CardSwipeData.parseSwipe(";5500000000000004=2605101?");
        assertEquals("5500000000000004", card.getCardNumber());
        // The 2605 after = becomes the expiry 0526.
        assertEquals("0526", card.getExpiryMMYY());
    }
}
