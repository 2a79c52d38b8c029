/*
 * Shows the stored package and amount under a payment title. It reuses
 * PaymentCardConnect.showPackage, so both payment screens display the same text.
 */
package com.ixmerex.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.utils.Foreground;

/**
 * The Stripe payment screen: the package and its amount; back and cross close it.
 */
public class PaymentStripe extends AppCompatActivity {
    ImageView ivToolbarLeftIcon;
    ImageView ivcross;
    TouchScreenTextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_stripe);
        ButterKnife.bind(this);
        Foreground.get().addListener(this);
        toolbarTitle.setText(R.string.payment);
        // These views are looked up by id here, not through fields, so the layout must contain
        // package_name and total_amaount.
        PaymentCardConnect.showPackage(this, findViewById(R.id.package_name), findViewById(R.id.total_amaount));
        ivToolbarLeftIcon.setOnClickListener(v -> finish());
        ivcross.setOnClickListener(v -> finish());
    }
}
