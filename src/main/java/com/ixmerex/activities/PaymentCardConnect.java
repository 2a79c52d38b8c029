/*
 * Collects card details and sends an authorization for the amount that sign-up stored in
 * preferences; the gateway's answer decides whether the app restarts at the home screen. onCreate
 * fills the expiry spinners, onPayClicked checks the fields and builds a four-character MMYY
 * expiry, and authorize owns the network call and all feedback. showPackage and authorize are
 * static and take the calling activity, so PaymentStripe reuses the display and Payment reuses the
 * authorization.
 */
package com.ixmerex.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixmerex.client.BuildConfig;
import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.CardConnectApi;
import com.ixmerex.models.CardConnectModel.AuthRequest;
import com.ixmerex.models.CardConnectModel.AuthResponse;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for the subscribed package by card through the card gateway.
 */
public class PaymentCardConnect extends AppCompatActivity {
    /**
     * onCreate uses toolbarTitle, package_name, total_amaount and the two spinners right after
     * ButterKnife.bind, so they must be set by then.
     */
    Button btn_pay;
    EditText card_holder_nme;
    EditText card_no;
    EditText cvc_edt;
    ImageView ivToolbarLeftIcon;
    ImageView ivcross;
    Spinner month_edt;
    TextView package_name;
    TouchScreenTextView toolbarTitle;
    TextView total_amaount;
    Spinner year_edt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_connect);
        ButterKnife.bind(this);
        Foreground.get().addListener(this);
        toolbarTitle.setText(R.string.payment);
        showPackage(this, package_name, total_amaount);
        // Months are padded to two digits, "01" to "12", so that month plus two year digits always
        // makes four characters.
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = String.format("%02d", i + 1);
        }
        // Eleven entries: the current year and the ten after it, each as four digits.
        String[] years = new String[11];
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(year + i);
        }
        month_edt.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, months));
        year_edt.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));
    }

    /** The subscribed package and its amount, as the subscription stored them. */
    static void showPackage(Activity activity, TextView packageName, TextView amount) {
        // Shows the package id and session time as stored, so an id "12" with a time of "30" reads
        // "12 (30 min)".
        packageName.setText(AppSharedPreference.getString(activity, Constant.PACKAGE_ID) + " ("
                + AppSharedPreference.getString(activity, Constant.PACKAGE_SESSION_TIME) + " min)");
        // The stored amount is shown as text behind a dollar sign, so "49.99" reads "$49.99".
        amount.setText("$" + AppSharedPreference.getString(activity, Constant.PACKAGE_AMOUNT));
    }

    public void onPayClicked() {
        String cardNumber = card_no.getText().toString().trim();
        String name = card_holder_nme.getText().toString().trim();
        // The CVV is not checked, so an empty one is sent, as the swipe path does.
        if (cardNumber.isEmpty() || name.isEmpty() || month_edt.getSelectedItem() == null || year_edt.getSelectedItem() == null) {
            AppUtils.getInstance().showToast(this, getString(R.string.pls_enter_card_details));
            return;
        }
        // Month "03" and a year ending in 31 give "03" + "31" = "0331". substring(2) depends on
        // the four-digit years the spinner supplies.
        String expiry = month_edt.getSelectedItem().toString() + year_edt.getSelectedItem().toString().substring(2);
        authorize(this, cardNumber, expiry, cvc_edt.getText().toString().trim(), name);
    }

    /**
     * Sends the authorization for the stored amount and shows the gateway's answer; an approval
     * ends at the home screen.
     */
    static void authorize(Activity activity, String cardNumber, String expiry, String cvv, String name) {
        AppUtils appUtils = AppUtils.getInstance();
        // Builds a Basic authentication header from the username and password joined by a colon,
        // as Base64 of the UTF-8 bytes. NO_WRAP keeps out the trailing line break that would break
        // the header.
        String credentials = BuildConfig.CARD_CONNECT_USERNAME + ":" + BuildConfig.CARD_CONNECT_PASSWORD;
        String authorization = "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The amount is read from preferences at send time, not from the screen, so it is the same
        // value showPackage displayed.
        AuthRequest request = new AuthRequest(BuildConfig.CARD_CONNECT_MERCHANT_ID, cardNumber, expiry, cvv,
                AppSharedPreference.getString(activity, Constant.PACKAGE_AMOUNT), name);
        // The dialog belongs to the given activity and is hidden on every outcome below.
        appUtils.showProgressDialog(activity, activity.getString(R.string.please_wait));
        RestApi.createCardConnectService(CardConnectApi.class).authorize(authorization, request).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                appUtils.hideProgressDialog();
                // Retrofit gives a null body for a non-2xx status, so a gateway error status ends
                // in the generic toast.
                AuthResponse answer = response.body();
                if (answer == null) {
                    appUtils.showToast(activity, activity.getString(R.string.something_went_wrong));
                } else if (answer.isApproved()) {
                    appUtils.showToast(activity, activity.getString(R.string.payment_approved));
                    // Clearing the task drops the payment screens and everything behind them, so
                    // Back cannot return to a paid form.
                    activity.startActivity(new Intent(activity, HomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                } else {
                    // On a decline the gateway's own text is shown and the user stays on the form
                    // to try again.
                    appUtils.showToast(activity, answer.getResptext());
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(activity, activity.getString(R.string.something_went_wrong));
            }
        });
    }

    public void onToolbarLeftIconClicked() {
        finish();
    }

    public void onCloseClicked() {
        finish();
    }
}
