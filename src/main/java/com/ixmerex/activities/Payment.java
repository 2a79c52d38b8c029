/*
 * Offers three ways to pay for the package stored in preferences. Two of them open the card and
 * Stripe screens, and the third shows a swipe dialog whose card goes straight to
 * PaymentCardConnect.authorize. Both close icons only finish this screen.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.client.R;
import com.ixmerex.dialogs.CardSwipeDialog;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;

/**
 * How to pay for the subscribed package: by card, through Stripe, or with a swiped card, which
 * is paid for as a typed one is.
 */
public class Payment extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentdetails);
        Foreground.get().addListener(this);
        findViewById(R.id.iv_toolbar_left_icon).setOnClickListener(v -> finish());
        findViewById(R.id.iv_cross).setOnClickListener(v -> finish());
        findViewById(R.id.rl_cardconnect).setOnClickListener(v -> startActivity(new Intent(this, PaymentCardConnect.class)));
        findViewById(R.id.rl_stripegateway).setOnClickListener(v -> startActivity(new Intent(this, PaymentStripe.class)));
        findViewById(R.id.rl_cardswipe).setOnClickListener(v -> {
            CardSwipeDialog dialog = CardSwipeDialog.newInstance();
            // A swiped card carries no CVV, so an empty one is sent. The holder name is the stored
            // user name, not anything read from the card.
            dialog.setCardSwipeListener(card -> PaymentCardConnect.authorize(this, card.getCardNumber(),
                    card.getExpiryMMYY(), "", AppSharedPreference.getString(this, Constant.USER_NAME)));
            dialog.show(getSupportFragmentManager(), "card_swipe");
        });
    }
}
