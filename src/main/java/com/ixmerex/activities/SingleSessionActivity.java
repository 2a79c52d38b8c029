/*
 * A screen that takes a six-digit passcode and sends it, with the stored owner id, to the server's
 * "codematch" action, then routes the user by the reply. The keyboard's Done action and the submit
 * view follow the same path: hide the keyboard, require a network connection, pass validateUser,
 * then call singleSessionService. A "200" reply stores the user details, then does one of four
 * things based on the launching intent and the first package entry: open the package list, show a
 * dialog, open the control panel, or call validateMemberApi to check package use first. A "999"
 * reply marks a single-session user and restarts the app at the splash screen.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.R;
import com.ixmerex.client.OptPanelActivity;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.LoginModel.LoginModel;
import com.ixmerex.models.StartMassage.StartMassageBean;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.NetworkConnectionIndicator;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnFocusChangeListener so the activity itself can be registered on the passcode field
 * in initView.
 */
public class SingleSessionActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    @BindView(R.id.iv_toolbar_left_icon)
    ImageView ivToolbarLeftIcon;

    @BindView(R.id.toolbar_title)
    TouchScreenTextView toolbarTitle;

    @BindView(R.id.iv_cross)
    ImageView ivCross;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.iv_passcode)
    ImageView ivPasscode;

    @BindView(R.id.tv_submit)
    TextView tv_submit;






    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @BindView(R.id.et_passcode)
    AppCompatEditText etPasscode;

    //View mapping ends



    public NetworkConnectionIndicator networkConnectionIndicator;
    /**
     * Set in initView; the network callbacks read their strings through it, so initView must run
     * before any submission can start.
     */
    public Resources res;
    /**
     * Shared helper for toasts, dialogs, the progress dialog and hiding the keyboard; assigned in
     * initView.
     */
    public AppUtils appUtils;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_session);

        // Binding must happen before initView, because initView dereferences the bound views, and
        // it also wires the @OnClick handler below.
        ButterKnife.bind(this);

        initView();
        Foreground.get().addListener(this);
    }

    private void initView() {
        res = getResources();
        toolbarTitle.setText(res.getString(R.string.single_session));
        ivCross.setVisibility(View.GONE);
        etPasscode.setOnFocusChangeListener(this);
        appUtils = AppUtils.getInstance();
        networkConnectionIndicator = NetworkConnectionIndicator.getInstance(this);


        // Same steps as the tv_submit branch of onClick. The listener returns false in every case,
        // so the editor's default handling of the action still runs.
        etPasscode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        appUtils.hideNativeKeyboard(SingleSessionActivity.this);
                        if (!(networkConnectionIndicator.isNetworkAvailable(true))) {
                            appUtils.showToast(SingleSessionActivity.this, res.getString(R.string.pls_check_internet));
                            return false;
                        }
                        if (validateUser()) {
                            singleSessionService();
                        }
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Posts owner id, trimmed code and action "codematch" asynchronously. The progress dialog
     * shown here is hidden first thing in both onResponse and onFailure.
     */
    public void singleSessionService() {
        appUtils.showProgressDialog(this, res.getString(R.string.please_wait));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put(Constant.OWNER_ID, AppSharedPreference.getString(this, Constant.OWNER_ID));
        // Trimmed the same way validateUser measured it, so the six characters checked are the six
        // sent.
        params.put(Constant.CODE, etPasscode.getText().toString().trim());
        params.put(Constant.ACTION, "codematch");

        final Call<ResponseBody> call = RestApi.createService(ApiInterface.class).singleSession(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                if (response != null) {
                    // error responses carry no body
                    if (response.body() == null) {
                        appUtils.showToast(SingleSessionActivity.this, res.getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        // The body is read into a string once and parsed with Jackson; a read or
                        // mapping IOException falls to the catch below and shows the generic error
                        // toast.
                        LoginModel loginModel = new ObjectMapper().readValue(response.body().string(),
                                LoginModel.class);

                        // Only "200" and "999" get special handling; any other code shows the
                        // server's own message.
                        if (loginModel.getCODE().toString().equals("200")) {

                            // User fields are saved before any branch so later screens, and
                            // validateMemberApi (which reads USER_ID back), can use them.
                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.USER_ID,
                                    loginModel.getVALUE().getUserdetail().getUserId());
                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.MEMBER_ID,
                                    loginModel.getVALUE().getUserdetail().getMemberId());
                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.USER_NAME,
                                    loginModel.getVALUE().getUserdetail().getFullName());
                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.LAST_NAME,
                                    loginModel.getVALUE().getUserdetail().getLastName());



                            // When launched with extra change_package equal to "change_package"
                            // (case ignored), package checks are skipped. FLAG_ACTIVITY_CLEAR_TASK
                            // with NEW_TASK removes this activity from its task, so no finish call
                            // is needed.
                            if (getIntent().getStringExtra("change_package")!=null&&getIntent().getStringExtra("change_package").equalsIgnoreCase
                                    ("change_package")){
                                    Intent intentMain = new Intent(SingleSessionActivity.this, AllPackageActivity.class);
                                    intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentMain);


                            }else {
                                // An empty package list shows the subscribe dialog with type 2; no
                                // navigation happens.
                                if (loginModel.getVALUE().getPacakageDetail().size() < 1) {
                                    appUtils.showDialog(SingleSessionActivity.this, res.getString(R.string.currently_you_are_not_long_text),
                                            res.getString(R.string.subscribe_now), 2);
                                } else {
                                    // Only the first package entry is examined. isTerm "0" stores
                                    // that package's id, price, duration and subscription id, then
                                    // shows the terms dialog with type 3.
                                    if (loginModel.getVALUE().getPacakageDetail().get(0).getIsTerm().equalsIgnoreCase("0")) {
                                        AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_ID,
                                                loginModel.getVALUE().getPacakageDetail().get(0).getPackageId());
                                        AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_AMOUNT,
                                                loginModel.getVALUE().getPacakageDetail().get(0).getPrice());
                                        AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_SESSION_TIME,
                                                loginModel.getVALUE().getPacakageDetail().get(0).getDuration());
                                       AppSharedPreference.putString(SingleSessionActivity.this, Constant.SUBSCRIPTION_ID,
                                       loginModel.getVALUE().getPacakageDetail().get(0).getSubscribeId());
                                        appUtils.showDialog(SingleSessionActivity.this, res.getString(R.string.your_tc_long_text),
                                                res.getString(R.string.accept), 3);
                                    }else {
                                         // Null-safe, case-insensitive check for "yes"; this path
                                         // skips the package-status call and opens the control
                                         // panel directly.
                                         if (loginModel.getVALUE().getPacakageDetail().get(0).getIsManager()!=null&&loginModel.getVALUE().getPacakageDetail().get(0).getIsManager()
                                                 .equalsIgnoreCase("yes")) {
                                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_ID,
                                                    loginModel.getVALUE().getPacakageDetail().get(0).getPackageId());
                                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_AMOUNT,
                                                    loginModel.getVALUE().getPacakageDetail().get(0).getPrice());
                                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_SESSION_TIME,
                                                    loginModel.getVALUE().getPacakageDetail().get(0).getDuration());
                                            // Flags mark a user login entered through the manager
                                            // path: MANAGER_LOGIN true, IS_MANAGER false.
                                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_USER, true);
                                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_GUEST, false);
                                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_MANAGER, false);
                                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.MANAGER_LOGIN, true);
                                            String duration;
                                            try {
                                                duration = loginModel.getVALUE().getUserdetail().getSession();
                                                // The session value is multiplied by 60 into the
                                                // static field on OptPanelActivity, e.g. "30" gives
                                                // 1800. If it is null or not an integer, the
                                                // exception is printed and max_use_time keeps
                                                // whatever value it already had.
                                                OptPanelActivity.max_use_time = Integer.parseInt(duration) * 60;

                                            }catch (Exception ex){
                                                ex.printStackTrace();
                                            }



                                            Intent intentMain = new Intent(SingleSessionActivity.this, OptPanelActivity.class);
                                            intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intentMain);
                                            finish();
                                        }else{
                                            if (loginModel.getVALUE().getPacakageDetail().size() > 0) {
                                                // These preference writes must come before
                                                // validateMemberApi, which reads PACKAGE_ID back
                                                // from preferences for its request.
                                                AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_ID,
                                                        loginModel.getVALUE().getPacakageDetail().get(0).getPackageId());
                                                AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_AMOUNT,
                                                        loginModel.getVALUE().getPacakageDetail().get(0).getPrice());
                                                AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_SESSION_TIME,
                                                        loginModel.getVALUE().getPacakageDetail().get(0).getDuration());


                                                // Navigation for this case is decided by the
                                                // package-status reply, not here.
                                                validateMemberApi();
                                            } else {
                                                appUtils.showDialog(SingleSessionActivity.this, res.getString(R.string.your_massage_package_expired),
                                                        res.getString(R.string.subscribe_now), 2);
                                            }
                                        }
                                    }
                                }
                            }
                        }else if (loginModel.getCODE().toString().equals("999")){
                            // A single-session code carries its duration directly on VALUE rather
                            // than in a package entry.
                            AppSharedPreference.putString(SingleSessionActivity.this, Constant.PACKAGE_SESSION_TIME,
                                    loginModel.getVALUE().getDuration());


                            // SINGLE_SESSION true with MANAGER_LOGIN false separates this login
                            // from the manager path above.
                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.SINGLE_SESSION,
                                    true);
                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_USER, true);
                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_GUEST, false);
                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_MANAGER, false);
                            AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.MANAGER_LOGIN, false);
                            // The app restarts at the splash screen in a fresh task rather than
                            // going straight to the control panel.
                            Intent intentMain = new Intent(SingleSessionActivity.this,
                                    SplashActivity.class);
                            intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intentMain);
                            finish();
                        }
                        else {
                            // Any other code shows the server's MESSAGE text as a toast.
                            appUtils.showToast(SingleSessionActivity.this, loginModel.getMESSAGE());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        appUtils.showToast(SingleSessionActivity.this, res.getString(R.string.something_went_wrong));

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                // Transport failures, such as no connection or a timeout, reach here; only a
                // generic toast is shown and the field keeps its text for a retry.
                appUtils.showToast(SingleSessionActivity.this, res.getString(R.string.something_went_wrong));
            }
        });
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only etPasscode is registered with this listener here. The et_memberid case does
        // nothing; any other view toggles the lock icon between its selected and deselected
        // drawables.
        switch (v.getId()) {

            case R.id.et_memberid:
                break;
            default:
                ivPasscode.setImageResource(hasFocus ? R.drawable.ic_tablet_signup_lock_select : R.drawable.ic_tablet_signup_lock_deselect);
                break;
        }
    }

    /**
     * ButterKnife routes clicks on these three views here; the ids are set up by ButterKnife.bind
     * in onCreate.
     */
    @OnClick({R.id.iv_toolbar_left_icon, R.id.rootView, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left_icon:
                appUtils.hideNativeKeyboard(this);
                finish();
                break;
            // Tapping the background only dismisses the keyboard.
            case R.id.rootView:
                appUtils.hideNativeKeyboard(this);
                break;


            // Same gate as the Done action: offline returns early with a toast, and an invalid
            // code stops at validateUser's toast.
            case R.id.tv_submit:
                appUtils.hideNativeKeyboard(this);
                if (!(networkConnectionIndicator.isNetworkAvailable(true))) {
                    appUtils.showToast(this, res.getString(R.string.pls_check_internet));
                    return;
                }
                if (validateUser()) {
                    singleSessionService();
                }

                break;
        }
    }

    /**
     * Checks only the trimmed length, not that the characters are digits. For example, " 12345 "
     * trims to 5 characters, which shows the code_six toast and returns false.
     */
    public boolean validateUser() {

        if (etPasscode.getText().toString().trim().length() == 6) {
            return true;
        } else {
            appUtils.showToast(this, res.getString(R.string.code_six));
            return false;
        }
    }


    /**
     * Parses a "MM-dd-yyyy" string in the default locale and returns true only if the current time
     * is not after it. The parsed value is midnight at the start of that day, so the same day's
     * date already returns false after midnight. Unparseable input returns false.
     */
    public boolean validateDate(String validateDate) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        Date date;
        boolean res;
        try {
            date = format.parse(validateDate);
            res = !(new Date().after(date));
        } catch (ParseException e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * Holds the last parsed package-status reply; written in validateMemberApi's onResponse.
     */
    public StartMassageBean startMassagemodel;

    /**
     * Method to validate member status
     */
    public void validateMemberApi() {
        // Kept in a local variable so the anonymous callbacks below can use it.
        AppUtils appUtilsInstance = AppUtils.getInstance();
        appUtilsInstance.showProgressDialog(this, res.getString(R.string.please_wait));

        HashMap<String, String> params = new HashMap<String, String>();
        // Both values come from preferences written by singleSessionService just before this call.
        params.put(Constant.PACKAGE_ID, AppSharedPreference.getString(this, Constant.PACKAGE_ID));
        params.put(Constant.USER_ID, AppSharedPreference.getString(this, Constant.USER_ID));
        params.put(Constant.ACTION, "packagestatus");

        final Call<ResponseBody> call = RestApi.createService(ApiInterface.class).checkPackageStatus(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtilsInstance.hideProgressDialog();

                try {
                    // An error response has a null body; the resulting exception is caught by the
                    // generic catch below, which shows the error toast.
                    String responseData = response.body().string();
                    startMassagemodel = new ObjectMapper().readValue(responseData, StartMassageBean.class);

                    // A non-200 status returns without any message, leaving the user on this
                    // screen.
                    if (!startMassagemodel.getCODE().toString().equalsIgnoreCase("200")) {
                        return;
                    }

                    // isUse 1 shows the "already taken" dialog with type 1, and 0 opens the
                    // control panel. Any other value does nothing.
                    if (startMassagemodel.getVALUE().getIsUse() == 1) {
                        appUtilsInstance.showDialog(SingleSessionActivity.this, res.getString(R.string.your_massage_has_been_taken), res.getString(R.string.ok), 1);
                    } else if (startMassagemodel.getVALUE().getIsUse() == 0) {

                        // Unlike the manager path, MANAGER_LOGIN is not written here, so it keeps
                        // its previously stored value.
                        AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_USER, true);
                        AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_GUEST, false);
                        AppSharedPreference.putBoolean(SingleSessionActivity.this, Constant.IS_MANAGER, false);


                        Intent intentMain = new Intent(SingleSessionActivity.this, OptPanelActivity.class);
                        intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentMain);
                        finish();
                    }

                } catch (Exception e) {
                    // The catch covers the null body, parse failures and missing fields alike, all
                    // reported with the same generic toast.
                    appUtilsInstance.hideProgressDialog();
                    appUtilsInstance.showToast(SingleSessionActivity.this, res.getString(R.string.something_went_wrong));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // As in singleSessionService, a transport failure only hides the dialog and shows
                // the generic toast.
                appUtilsInstance.hideProgressDialog();
                appUtilsInstance.showToast(SingleSessionActivity.this, res.getString(R.string.something_went_wrong));

            }
        });
    }
}
