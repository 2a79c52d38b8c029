/*
 * Shows terms text fetched from the server, collects a ticked checkbox and a drawn signature, then
 * subscribes the user to a package and uploads the signature before opening the Payment screen.
 * The terms request starts as soon as the activity is created. Package id, session time and amount
 * come from intent extras, which take priority over values already stored in shared preferences.
 * Tapping agree runs a fixed chain: local checks, then the subscribe request, then on a 200 code
 * the acceptance request, then on another 200 code the Payment activity. The acceptance step must
 * follow the subscribe step, because it reads the subscription id that the subscribe callback has
 * just saved to preferences.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.snackbar.Snackbar;
import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.AcceptTermsAndConditionModel.AcceptTnC;
import com.ixmerex.models.SubscribedPackageModel.SubscribedPackageModel;
import com.ixmerex.models.TermsAndCondition.TermsAndConditionModel;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.NetworkConnectionIndicator;
import com.ixmerex.utils.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.ixmerex.utils.Constant.ACTION;
import static com.ixmerex.utils.Constant.IS_GUEST;
import static com.ixmerex.utils.Constant.IS_MANAGER;
import static com.ixmerex.utils.Constant.IS_USER;
import static com.ixmerex.utils.Constant.PACKAGE_AMOUNT;
import static com.ixmerex.utils.Constant.PACKAGE_ID;
import static com.ixmerex.utils.Constant.PACKAGE_SESSION_TIME;
import static com.ixmerex.utils.Constant.SUBSCRIPTION_ID;
import static com.ixmerex.utils.Constant.USER_ID;

public class TermsAndCondition extends AppCompatActivity implements View.OnClickListener {

    public AppUtils appUtils;
    public Resources res;
    /**
     * Signature pad inflated in onCreate; both onClick and the upload cast it to SignatureView, so
     * the root of sign_layout must be that type or those casts throw.
     */
    private View sign_view;
    public SubscribedPackageModel mSubscribedPackageModel;
    @BindView(R.id.check_box_terms)
    CheckBox checkBoxTerms;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.iv_toolbar_left_icon)
    ImageView ivToolbarLeftIcon;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_agrre_disagree)
    LinearLayout llAgrreDisagree;
    @BindView(R.id.ll_root_view)
    RelativeLayout llRootView;
    @BindView(R.id.toolbar_title)
    TouchScreenTextView toolbarTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_agree)
    TouchScreenTextView tvAgree;
    @BindView(R.id.tv_disagree)
    TouchScreenTextView tvDisagree;
    @BindView(R.id.tv_terms_and_condition)
    TouchScreenTextView tvTermsAndCondition;
    private NetworkConnectionIndicator networkConnectionIndicator;
    /**
     * Package extras stay null when the intent omits them or passes an empty string; the subscribe
     * flow then falls back to the value stored in preferences.
     */
    public String packageAmount;
    public String packageid, packageSessionTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        ButterKnife.bind(this);
        initViews();
        // Registers this activity with the shared Foreground tracker; nothing in this class
        // removes it again.
        Foreground.get().addListener(this);
        // Runs before the extras are read, which is fine because the terms request uses the stored
        // package id and not packageid.
        hitTermsAndConditionApi();

        // Inflated with no parent so it can be added by hand; until this runs, sign_view is null
        // and agree or upload would fail.
        sign_view = LayoutInflater.from(this).inflate(R.layout.sign_layout, null);
        LinearLayout sign_layout = findViewById(R.id.sign_layout);
        sign_layout.addView(sign_view);

        // Example: an extra of "" fails the second test, packageid stays null, and
        // hitSubscriptionApi sends the stored PACKAGE_ID instead.
        if (getIntent().getStringExtra(PACKAGE_ID) != null&&!getIntent().getStringExtra(PACKAGE_ID).equalsIgnoreCase("")){
            packageid  =  getIntent().getStringExtra(PACKAGE_ID);
        }
        if (getIntent().getStringExtra(PACKAGE_SESSION_TIME) != null&&!getIntent().getStringExtra(PACKAGE_SESSION_TIME).equalsIgnoreCase("")){
            packageSessionTime  =  getIntent().getStringExtra(PACKAGE_SESSION_TIME);
        }
        if (getIntent().getStringExtra(PACKAGE_AMOUNT) != null&&!getIntent().getStringExtra(PACKAGE_AMOUNT).equalsIgnoreCase("")){
            packageAmount =  getIntent().getStringExtra(PACKAGE_AMOUNT);
        }

    }

    private void initViews() {
        ivCross.setVisibility(View.GONE);
        res = getResources();
        networkConnectionIndicator = NetworkConnectionIndicator.getInstance(this);
        toolbarTitle.setText(res.getString(R.string.club_owner));
        appUtils = AppUtils.getInstance();
    }

    /**
     * Public so the Snackbar retry action can call it again; each call shows a fresh progress
     * dialog that the callback hides.
     */
    public void hitTermsAndConditionApi() {
        appUtils.showProgressDialog(this, getResources().getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        params.put(Constant.PACKAGE_ID, AppSharedPreference.getString(this, Constant.PACKAGE_ID));
        RestApi.createService(ApiInterface.class).termsAndCondition(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                // error responses carry no body
                if (response.body() == null) {
                    appUtils.showToast(TermsAndCondition.this, getResources().getString(R.string.something_went_wrong));
                    return;
                }
                try {
                    TermsAndConditionModel termsAndConditionModel = new ObjectMapper().readValue(response.body().string(), TermsAndConditionModel.class);
                    // CODE is compared through toString, so a numeric 200 and a string "200" both
                    // match; any other code leaves the terms text unchanged with no message.
                    if (termsAndConditionModel.getCODE().toString().equals("200")) {
                        tvTermsAndCondition.setText(termsAndConditionModel.getVALUE().getTerm());

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    appUtils.showToast(TermsAndCondition.this, getResources().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                // An indefinite Snackbar stays up until the user taps retry, which starts the
                // whole request again.
                Snackbar.make(llRootView, getResources().getString(R.string.something_went_wrong),
                        Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hitTermsAndConditionApi();
                    }
                }).show();

            }
        });
    }

    @Override
    @OnClick({R.id.iv_toolbar_left_icon, R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left_icon:
                appUtils.hideNativeKeyboard(this);
                finish();
                break;
            case R.id.tv_agree:

                // Checks run in order and stop at the first failure: checkbox, then signature,
                // then network; a request is sent only when all three pass.
                if (!checkBoxTerms.isChecked()) {
                    appUtils.showToast(this, res.getString(R.string.pls_accept_terms_privacy));
                } else if (!((SignatureView) sign_view).isSigned()) {
                    appUtils.showToast(this, res.getString(R.string.please_sign));
                } else if (networkConnectionIndicator.isNetworkAvailable(true)) {
                    // Only the subscribe call is made here; the acceptance upload is triggered
                    // from its success callback.
                    hitSubscriptionApi();
                } else {
                    appUtils.showToast(this, getResources().getString(R.string.pls_check_internet));
                }

                break;

            case R.id.tv_disagree:
                // The user is only told they must agree; nothing is sent and the activity stays
                // open.
                appUtils.showDialog(TermsAndCondition.this, res.getString(R.string.you_must_agree), res.getString(R.string.ok), 4);
                break;
        }

    }

    public void hitAcceptTermsAndServiceService() {
        // signature is sent as a Base64-encoded JPEG
        Bitmap bMap = ((SignatureView) sign_view).getSignatureBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 keeps the payload small; the byte length is logged just below.
        bMap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] byteArrayImage = baos.toByteArray();
        Log.e("the output is", String.valueOf(byteArrayImage.length));
        // Base64.DEFAULT inserts line breaks into the output, and the server receives the string
        // in that form.
        String IMAGE = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

        appUtils.showProgressDialog(this, getResources().getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        params.put(ACTION, "term");
        // Reads the id that the subscribe callback has just stored; if this were called before a
        // successful subscribe, an older or missing id would be sent.
        params.put(Constant.SUBSCRIPTION_ID, AppSharedPreference.getString(this, Constant.SUBSCRIPTION_ID));
        params.put(Constant.USER_ID, AppSharedPreference.getString(this, Constant.USER_ID));
        params.put(Constant.SIGNATURE, IMAGE);
        RestApi.createService(ApiInterface.class).acceptTermsAndCondition(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                if (response != null) {
                    // error responses carry no body
                    if (response.body() == null) {
                        appUtils.showToast(TermsAndCondition.this, res.getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        AcceptTnC acceptTnC = new ObjectMapper().readValue(response.body().string(), AcceptTnC.class);
                        // On a non-200 code the dialog is hidden and the user stays here with no
                        // message.
                        if (acceptTnC.getCODE().toString().equals("200")) {
                            appUtils.showToast(TermsAndCondition.this, acceptTnC.getMESSAGE());
                            // This activity is not finished, so back from Payment returns to the
                            // signed form.
                            startActivity(new Intent(TermsAndCondition.this, Payment.class));

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        appUtils.showToast(TermsAndCondition.this, res.getString(R.string.something_went_wrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(TermsAndCondition.this, res.getString(R.string.something_went_wrong));

            }
        });

    }

    private void hitSubscriptionApi() {

        appUtils.showProgressDialog(this, getResources().getString(R.string.please_wait));
        ApiInterface apiInterface = RestApi.createService(ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put(ACTION, "subscribepackage");
        // An intent extra wins; otherwise the stored package id is used, matching the value that
        // is stored again after success.
        params.put(PACKAGE_ID, packageid==null?AppSharedPreference.getString(this, PACKAGE_ID):packageid);
        params.put(USER_ID, AppSharedPreference.getString(this, USER_ID));

        apiInterface.subscribe(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                // The error branches are kept separate because Retrofit gives a null body for
                // non-2xx responses, so a body check alone distinguishes error responses.
                if (response != null) {
                    // error responses carry no body
                    if (response.body() == null) {
                        appUtils.showToast(TermsAndCondition.this, getResources().getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        mSubscribedPackageModel = new ObjectMapper().readValue(response.body().string(), SubscribedPackageModel.class);
                        if (mSubscribedPackageModel.getCODE().toString().equals("200")) {
                            // Marks the account as a plain user, clearing the guest and manager
                            // flags before any of the package values are saved.
                            AppSharedPreference.putBoolean(TermsAndCondition.this, IS_USER, true);
                            AppSharedPreference.putBoolean(TermsAndCondition.this, IS_GUEST, false);
                            AppSharedPreference.putBoolean(TermsAndCondition.this, IS_MANAGER, false);
                            // Each value is written back as the extra when one was given, or else
                            // the current stored value is re-stored unchanged.
                            AppSharedPreference.putString(TermsAndCondition.this, PACKAGE_ID,packageid!=null?packageid:
                                    AppSharedPreference.getString(TermsAndCondition.this, PACKAGE_ID));

                            AppSharedPreference.putString(TermsAndCondition.this, PACKAGE_SESSION_TIME,packageSessionTime!=null?packageSessionTime:
                                    AppSharedPreference.getString(TermsAndCondition.this, PACKAGE_SESSION_TIME));

                            AppSharedPreference.putString(TermsAndCondition.this, PACKAGE_AMOUNT,packageAmount!=null?packageAmount:
                                    AppSharedPreference.getString(TermsAndCondition.this, PACKAGE_AMOUNT));

                            // Saved before hitAcceptTermsAndServiceService runs, since that method
                            // reads SUBSCRIPTION_ID from preferences.
                            AppSharedPreference.putString(TermsAndCondition.this, SUBSCRIPTION_ID, String.valueOf(mSubscribedPackageModel.getVALUE().getSubscribeId()));
                            appUtils.showToast(TermsAndCondition.this, mSubscribedPackageModel.getMESSAGE());
                            // Starts the signature upload only after the subscription id is
                            // stored, which keeps the two requests in this order.
                            hitAcceptTermsAndServiceService();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        appUtils.showToast(TermsAndCondition.this, getResources().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(TermsAndCondition.this, getResources().getString(R.string.something_went_wrong));
            }
        });

    }
}
