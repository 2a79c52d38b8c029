/*
 * Shows one subscription package fetched from the server by its id, and lets the user subscribe
 * straight away or go on to sign-up. onCreate binds the views, then initView reads the package id
 * and queues getPackageDetails, whose callback fills the labels and stores the duration and price
 * in fields. The subscribe flag is set from intent extras right after that call is queued, which
 * is before any click can be handled. A subscribe click either calls hitSubscriptionApi, which
 * posts the subscription and saves the result to shared preferences, or opens SignUpActivity with
 * the fetched id, time and amount. Losing window focus schedules a check that closes the system
 * recents screen if it has come to the front.
 */
package com.ixmerex.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.snackbar.Snackbar;
import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.SinglePackageModel.SinglePackageModel;
import com.ixmerex.models.SinglePackageModel.VALUE;
import com.ixmerex.models.SubscribedPackageModel.SubscribedPackageModel;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.NetworkConnectionIndicator;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launching intent must carry an extras bundle, because initView reads it without a null
 * check.
 */
public class PackageDetailsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_subcribe)
    TouchScreenTextView btnSubcribe;
    @BindView(R.id.tv_massage_bullet_one)
    TouchScreenTextView tvMassageBulletOne;
    @BindView(R.id.tv_massage_bullet_second)
    TouchScreenTextView tvMassageBulletSecond;
    @BindView(R.id.tv_massage_bullet_three)
    TouchScreenTextView tvMassageBulletThree;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.tv_massage_duration)
    TouchScreenTextView tvMassageDuration;
    @BindView(R.id.tv_massage_description)
    TouchScreenTextView tvMassageDescription;
    @BindView(R.id.tv_massage_expiry_date)
    TouchScreenTextView tvMassageExpiryDate;
    @BindView(R.id.tv_massage_count)
    TouchScreenTextView tvMassageCount;
    @BindView(R.id.tv_massage_name)
    TouchScreenTextView tvMassageName;
    @BindView(R.id.iv_massage_image)
    ImageView ivMassageImage;

    public AppUtils appUtils;
    /**
     * Set to true when extra "subscribe" equals "subscribe" or extra "change_package" equals
     * "change_package", ignoring case. In onClick it decides whether the button subscribes at once
     * or leads to sign-up.
     */
    private boolean subscribe;
    public SinglePackageModel singlePackageModel;
    public SubscribedPackageModel mSubscribedPackageModel;
    private List<VALUE> subscribePackageModels;
    /**
     * Written only by getMassageType, together with massageDescription.
     */
    public String massageType;
    public String packageid;
    /**
     * Null until the details reply arrives; onClick and hitSubscriptionApi pass on whatever value
     * is here at click time.
     */
    public String packageAmount;
    public String packageSessionTime;
    public String massageDescription;
    private NetworkConnectionIndicator networkConnectionIndicator;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_details);
        ButterKnife.bind(this);
        initView();
        Foreground.get().addListener(this);
        // getStringExtra returns null for an absent extra, so the null check has to come before
        // equalsIgnoreCase.
        if(getIntent().getStringExtra("subscribe") != null) {
            if (getIntent().getStringExtra("subscribe").equalsIgnoreCase("subscribe")) {
                subscribe = true;
            }
        }

        if(getIntent().getStringExtra("change_package") != null) {
            if (getIntent().getStringExtra("change_package").equalsIgnoreCase("change_package")) {
                subscribe = true;
            }
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so the posted runnable
     * also runs on the main thread.
     */
    private final Handler windowCloseHandler = new Handler();
    // Closes the system recents screen if it is in front after focus was lost.
    private final Runnable windowCloserRunnable = new Runnable() {
        @Override
        public void run() {
            // Takes the topmost running task and compares its top activity's class name with the
            // system recents screen.
            ComponentName cn = ((ActivityManager) getApplicationContext().getSystemService(Activity.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity;
            if (cn != null && cn.getClassName().equals("com.android.systemui.recent.RecentsActivity")) {
                toggleRecents();
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            // The 250 ms delay gives the screen that took focus time to come to the front before
            // the runnable checks it. Each focus loss posts one more run.
            windowCloseHandler.postDelayed(windowCloserRunnable, 250);
        }
    }

    public void toggleRecents() {
        // Starts the recents component directly with the toggle action. It is only called when
        // recents is already on top, so the toggle hides it again.
        Intent closeRecents = new Intent("com.android.systemui.recent.action.TOGGLE_RECENTS");
        closeRecents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        ComponentName recents = new ComponentName("com.android.systemui", "com.android.systemui.recent.RecentsActivity");
        closeRecents.setComponent(recents);
        this.startActivity(closeRecents);
    }

    private void initView() {
        // If PACKAGE_ID is absent, packageid stays null and the request is sent with a null id.
        if(getIntent().getExtras().getString(Constant.PACKAGE_ID) != null){
            packageid = getIntent().getExtras().getString(Constant.PACKAGE_ID);
        }
        appUtils = AppUtils.getInstance();
        networkConnectionIndicator=NetworkConnectionIndicator.getInstance(this);
        getPackageDetails();
    }

        public void getPackageDetails() {
            // The dialog shown here is hidden first thing in both callbacks.
            appUtils.showProgressDialog(this,getResources().getString(R.string.please_wait));
            HashMap<String,String> params = new HashMap<>();
             // The "action" value chooses the server operation, and the package id picks the
             // record.
             params.put(Constant.ACTION,"packagedetail");
             params.put(Constant.PACKAGE_ID,packageid);
            RestApi.createService(ApiInterface.class).getPackageDetail(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        appUtils.hideProgressDialog();
                        // A reply that arrives after Back has closed the screen is dropped, so no
                        // image load starts for the destroyed activity.
                        if (isDestroyed()) {
                            return;
                        }
                        // error responses carry no body
                        if (response.body() == null) {
                            appUtils.showToast(PackageDetailsActivity.this, getResources().getString(R.string.something_went_wrong));
                            return;
                        }
                        // The body can be read only once, so it is read into a string before
                        // Jackson parses it.
                        String jsonString = response.body().string();
                        ObjectMapper objectMapper = new ObjectMapper();
                        singlePackageModel = objectMapper.readValue(jsonString, SinglePackageModel.class);
                        // CODE is compared through toString, so a numeric 200 and a string "200"
                        // both count as success.
                        if (singlePackageModel.getCODE().toString().equals("200")) {
                            // Must run before the duration and expiry labels are set, because they
                            // read massageType and massageDescription. For example, package type 2
                            // with duration "30" gives "( 30 min ) - Weekly".
                            getMassageType(singlePackageModel.getVALUE().getPackageType());
                            packageSessionTime= singlePackageModel.getVALUE().getDuration();
                            packageAmount = singlePackageModel.getVALUE().getPrice();
                            tvMassageDuration.setText("( "+singlePackageModel.getVALUE().getDuration()+" min"+" ) - "+massageType);
                            Glide.with(PackageDetailsActivity.this).load(singlePackageModel.getVALUE().getImage()).into(ivMassageImage);
                            tvMassageDescription.setText(singlePackageModel.getVALUE().getPacDesc());
                            tvMassageExpiryDate.setText(massageDescription);
                            // A NuMassage value of 4 displays as "4/Month".
                            tvMassageCount.setText(singlePackageModel.getVALUE().getNuMassage() + "/Month");
                            tvMassageName.setText(singlePackageModel.getVALUE().getPackageName());
                            tvMassageBulletOne.setText(singlePackageModel.getVALUE().getB1());
                            tvMassageBulletSecond.setText(singlePackageModel.getVALUE().getB2());
                        }else{
                            appUtils.hideProgressDialog();
                            // Any code other than 200 shows the server's MESSAGE text instead.
                            appUtils.showToast(PackageDetailsActivity.this, singlePackageModel.getMESSAGE());
                        }
                    }catch (IOException e){
                        e.printStackTrace();
                        appUtils.showToast(PackageDetailsActivity.this, getResources().getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    appUtils.hideProgressDialog();
                    // The snackbar stays until the user acts on it. Retry calls getPackageDetails
                    // again, which shows the dialog and sends a fresh request.
                    Snackbar.make(llRootView, getResources().getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.retry), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPackageDetails();
                                }
                            })
                            .show();
                }
            });
        }

        /**
         * Maps the server's package type codes 1 to 6 to a label and a description string. Any
         * other value falls to "Other". A null argument throws NullPointerException when it is
         * unboxed for the switch.
         */
        public void getMassageType(Integer integer ) {
            switch (integer){
                case 1:
                    massageType = "Daily";
                    massageDescription = getString(R.string.text_daily);
                    break;
                case 2:
                    massageType ="Weekly";
                    massageDescription = getString(R.string.text_weekly);
                    break;
                case 3:
                    massageType="Bi-Weekly";
                    massageDescription = getString(R.string.text_bi_weekly);
                    break;
                case 4:
                    massageType ="Monthly";
                    massageDescription = getString(R.string.text_monthly);
                    break;
                case 5:
                    massageType ="Bi-monthly";
                    massageDescription = getString(R.string.text_bi_monthly);
                    break;
                case 6:
                    massageType ="Tri-monthly";
                    massageDescription = getString(R.string.text_tri_monthly);
                    break;
                default:
                    massageType = "Other";
                    massageDescription = getString(R.string.other);
                    break;
            }
        }

        /**
         * Both bound views share this handler, and the view id decides what happens.
         */
        @OnClick({R.id.btn_subcribe, R.id.iv_back})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_subcribe:
                    appUtils.hideNativeKeyboard(this);
                    if(!networkConnectionIndicator.isNetworkAvailable(true)){
                        appUtils.showToast(this,getResources().getString(R.string.pls_check_internet));
                    }
                    else {
                        // The subscribe flag was set in onCreate from the launching intent.
                        if(subscribe) {
                            hitSubscriptionApi();
                        } else {
                            // Session time and amount are null here if the details reply has not
                            // arrived yet.
                            Intent signupIntent = new Intent(this, SignUpActivity.class)
                                    .putExtra(Constant.PACKAGE_ID, packageid)
                                    .putExtra(Constant.PACKAGE_SESSION_TIME, packageSessionTime)
                                    .putExtra(Constant.PACKAGE_AMOUNT, packageAmount);
                            startActivity(signupIntent);

                        }
                    }
                    break;
                case R.id.iv_back:
                    finish();
                    break;
            }
        }

        /**
         * Posts a "subscribepackage" request for packageid, on behalf of the user id stored in
         * shared preferences.
         */
        private void hitSubscriptionApi() {
            appUtils.showProgressDialog(this,getResources().getString(R.string.please_wait));
            HashMap<String, String> params = new HashMap<>();
            params.put(Constant.ACTION, "subscribepackage");
            params.put(Constant.PACKAGE_ID, packageid);
            params.put(Constant.USER_ID, AppSharedPreference.getString(this,Constant.USER_ID));
            RestApi.createService(ApiInterface.class).subscribe(params).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    appUtils.hideProgressDialog();
                    // If the reply's CODE is not "200", nothing is shown after the dialog is
                    // hidden.
                    if (response != null) {
                        // error responses carry no body
                        if (response.body() == null) {
                            appUtils.showToast(PackageDetailsActivity.this, getResources().getString(R.string.something_went_wrong));
                            return;
                        }
                        try {
                            String jsonString = response.body().string();
                            ObjectMapper objectMapper = new ObjectMapper();
                            mSubscribedPackageModel = objectMapper.readValue(jsonString, SubscribedPackageModel.class);
                            if (mSubscribedPackageModel.getCODE().toString().equals("200")) {
                                // Reads the intent extra again rather than the subscribe flag, so
                                // only change-package launches take this branch. Comparing from
                                // the literal side avoids a NullPointerException when the extra is
                                // absent.
                                if("change_package".equalsIgnoreCase(getIntent().getStringExtra("change_package"))){
                                    appUtils.showToast(PackageDetailsActivity.this, mSubscribedPackageModel.getMESSAGE());
                                    // NEW_TASK combined with CLEAR_TASK empties the back stack, so
                                    // home becomes the only screen. finish() then ends this
                                    // activity.
                                    startActivity(new Intent(PackageDetailsActivity.this, HomeActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    finish();
                                }else{
                                    // A first subscription marks the device user as a regular
                                    // user, clears the guest and manager flags, and saves the
                                    // package and subscription ids for later screens. This
                                    // activity stays on the back stack beneath the terms screen.
                                    AppSharedPreference.putBoolean(PackageDetailsActivity.this,Constant.IS_USER,true);
                                    AppSharedPreference.putBoolean(PackageDetailsActivity.this,Constant.IS_GUEST,false);
                                    AppSharedPreference.putBoolean(PackageDetailsActivity.this,Constant.IS_MANAGER,false);
                                    AppSharedPreference.putString(PackageDetailsActivity.this,Constant.PACKAGE_ID,packageid);
                                    AppSharedPreference.putString(PackageDetailsActivity.this,Constant.PACKAGE_SESSION_TIME,packageSessionTime);
                                    AppSharedPreference.putString(PackageDetailsActivity.this,Constant.PACKAGE_AMOUNT,packageAmount);
                                    // String.valueOf converts the subscription id for the string
                                    // preference. A null id would be stored as "null".
                                    AppSharedPreference.putString(PackageDetailsActivity.this,Constant.SUBSCRIPTION_ID,String.valueOf(mSubscribedPackageModel.getVALUE().getSubscribeId()));
                                    appUtils.showToast(PackageDetailsActivity.this, mSubscribedPackageModel.getMESSAGE());
                                    startActivity(new Intent(PackageDetailsActivity.this, TermsAndCondition.class)
                                            .putExtra(Constant.PACKAGE_ID,packageid));
                                }
                            }
                        }catch (IOException e){
                            e.printStackTrace();
                            appUtils.showToast(PackageDetailsActivity.this, getResources().getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure gives a plain toast here, with no retry option as the
                    // details request has.
                    appUtils.hideProgressDialog();
                    appUtils.showToast(PackageDetailsActivity.this, getResources().getString(R.string.something_went_wrong));
                }
            });
        }
    }
