/*
 * Runs a home screen that first ties the device to an owner ID checked by a remote service, then
 * shows login category tiles in a two-column grid. In onCreate, initView either puts the stored
 * club name in the welcome text or opens a non-cancelable dialog whose submit calls
 * verifyOwnerIdApi; a successful reply stores the owner ID and club name in shared preferences.
 * Later dialogs compare typed text with that stored ID, ignoring case and outer spaces, before
 * running a tile action or starting a home intent. A GuestAvailabilityThread started in onCreate
 * reports through the listener callbacks, which toggle a grid child's visibility, and onDestroy
 * stops it.
 */
package com.ixmerex.activities;

import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.R;
import com.ixmerex.adapter.UserCategoryAdapter;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.interfaces.GuestLoginAvailabilityListener;
import com.ixmerex.models.UserCategoryModel;
import com.ixmerex.models.VerifyOwneridModel.VerifyOwnerIdModel;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.GuestAvailabilityThread;
import com.ixmerex.utils.NetworkConnectionIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity implements GuestLoginAvailabilityListener{
    /**
     * Filled by ButterKnife.bind in onCreate through HomeActivity_ViewBinding, so it is null
     * before that call.
     */
    @BindView(R.id.rv_login_options)
    RecyclerView rvLoginOptions;
    /**
     * Set either from the stored club name in initView or from a successful verify response.
     */
    @BindView(R.id.tv_welcome_text)
    TouchScreenTextView tvWelcomeText;
    /**
     * First-run owner ID dialog; only a successful verify response dismisses it while keeping the
     * activity open.
     */
    public Dialog verifyDialog;
    public UserCategoryAdapter userCategoryAdapter;
    public AppUtils appUtils;
    /**
     * Shared by all three dialogs, and each one points it at its own EditText, so it refers to the
     * most recently built dialog's field; verifyOwnerIdApi reads and clears it.
     */
    public TextView tvOwnerId;
    private TextView tvSubmit;
    private ImageView ivCross;
    /**
     * Holds one model per tile, built in initView from the first two user_category entries.
     */
    private ArrayList<UserCategoryModel> categoryModelsList;
    /**
     * Started in onCreate and stopped in onDestroy; both listener callbacks call
     * updateInstructions on it.
     */
    private GuestAvailabilityThread availabilityThread;
    /**
     * Created on the main thread in startGuestAvailabilityThread and handed to the thread;
     * onDestroy clears what is still queued on it.
     */
    private android.os.Handler availabilityHandler;

    DevicePolicyManager devicePolicyManager;

    ComponentName demoDeviceAdmin;
    static final int ACTIVATION_REQUEST = 47;

    /**
     * Reused by showLuancherDialog and showUnlockDialog; each call replaces the previous dialog
     * object.
     */
    public Dialog UnlockDialog;

    public NetworkConnectionIndicator networkConnectionIndicator;

    static final String TAG = "DevicePolicyActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must come before initView, which
        // writes to tvWelcomeText and rvLoginOptions.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        Foreground.get().addListener(this);
        startGuestAvailabilityThread();
            // The button is hidden, so its listener, which opens the owner ID prompt leading to
            // makePreferred, runs only if the button is made visible again.
            findViewById(R.id.fab).setVisibility(View.GONE);
            findViewById(R.id.fab).setOnClickListener(view -> {
                showLuancherDialog(0);
            });
    }


    /**
     * Empty body, so the Back key does nothing and cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
    }



    /**
     * Enables this activity as a component, clears this package's preferred-activity settings so
     * it is not kept as the default handler, then starts a home intent. NEW_TASK is needed because
     * the caller passes the application context, which is not an activity.
     */
    public void makePreferred(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = new ComponentName(context, HomeActivity.class);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.clearPackagePreferredActivities(getPackageName());
        final Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Builds a non-cancelable owner ID prompt; a match with the stored ID dismisses it and calls
     * makePreferred, a mismatch shows a toast and keeps the prompt open.
     */
    public void showLuancherDialog(int position) {
        UnlockDialog = new Dialog(HomeActivity.this);
        UnlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UnlockDialog.setContentView(R.layout.dialog_takeownerid);
        UnlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UnlockDialog.show();
        UnlockDialog.setCancelable(false);

        tvOwnerId = (EditText) UnlockDialog.findViewById(R.id.et_ownerid);

        tvOwnerId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Blank or all-space input only shows a toast; the dialog stays open.
                        if (tvOwnerId.getText().toString().trim().equals("")) {
                            appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));

                        } else {
                            // When no owner ID is stored, a non-blank entry does nothing and shows
                            // no toast. Example: stored "AB12" and typed " ab12 " trims to "ab12",
                            // which matches ignoring case.
                            if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID) != null && !AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase("")) {
                                if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase(tvOwnerId.getText().toString().trim())) {
                                    UnlockDialog.dismiss();
                                    makePreferred(getApplicationContext());

                                } else {
                                    appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_valid_owner));
                                }
                            }
                        }
                        break;
                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });

        tvSubmit = (TextView) UnlockDialog.findViewById(R.id.tv_submitownerid);

        // With setCancelable(false), Back and outside taps do not cancel the dialog, so this
        // listener runs only when cancel is called.
        UnlockDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                UnlockDialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOwnerId.getText().toString().trim().equals("")) {
                    appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));
                } else {
                    if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID) != null && !AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase("")) {
                        if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase(tvOwnerId.getText().toString().trim())) {
                            UnlockDialog.dismiss();
                            makePreferred(getApplicationContext());
                        } else {
                            appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_valid_owner));
                        }
                    }
                }
            }
        });


        // close the owner id dialog
        ivCross = (ImageView) UnlockDialog.findViewById(R.id.iv_cross);
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockDialog.dismiss();
            }
        });
    }

    /**
     * Loads the category names, shows either the welcome text or the first-run verify dialog, and
     * fills the tile grid.
     */
    private void initView() {
        appUtils = AppUtils.getInstance();
        networkConnectionIndicator = NetworkConnectionIndicator.getInstance(this);
        String[] array = getResources().getStringArray(R.array.user_category);
        // A stored, non-empty owner ID means the device was already verified, so the stored club
        // name is shown instead of asking again.
        if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID) != null && !AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase("")) {
            String massage_centre = AppSharedPreference.getString(HomeActivity.this, Constant.CLUB_NAME) + " " + getResources().getString(R.string.massage_centre);
            // Example: club "Lotus" gives the welcome_to text, a line break from the br tag, then
            // "Lotus" and the massage_centre text. API 24 added the flags overload of
            // Html.fromHtml; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvWelcomeText.setText(Html.fromHtml(getResources().getString(R.string.welcome_to) + " <br> " + massage_centre, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvWelcomeText.setText(Html.fromHtml(getResources().getString(R.string.welcome_to) + " <br>" + massage_centre));
            }
        } else {
            showConfirmOwnerIdentityDialog();
        }

        categoryModelsList = new ArrayList<>();
        // Reads array[0] and array[1], so the user_category array needs at least two entries or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            UserCategoryModel categoryModel = new UserCategoryModel();
            categoryModel.setUserType(array[i]);
            categoryModelsList.add(categoryModel);
        }

        userCategoryAdapter = new UserCategoryAdapter(categoryModelsList, this);
        // A span count of 2 places two tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(HomeActivity.this, 2);
        rvLoginOptions.setHasFixedSize(true);
        rvLoginOptions.setAdapter(userCategoryAdapter);
        rvLoginOptions.setLayoutManager(layoutManager);
        // Returning false means touches on the root are not consumed and carry on to normal
        // handling.
        findViewById(R.id.rootView).setOnTouchListener((View view, MotionEvent motionEvent) -> {
            return false;
        });

    }


    //     Dialog for confirm identity for owner
    private void showConfirmOwnerIdentityDialog() {
        verifyDialog = new Dialog(HomeActivity.this);
        verifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyDialog.setContentView(R.layout.dialog_takeownerid);
        verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        verifyDialog.show();
        verifyDialog.setCancelable(false);

        tvOwnerId = (EditText) verifyDialog.findViewById(R.id.et_ownerid);

        tvOwnerId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (tvOwnerId.getText().toString().trim().equals("")) {
                            appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));

                        } else {
                            // Without a network only a toast is shown, and no request is made.
                            if (networkConnectionIndicator.isNetworkAvailable(true)) {
                                verifyOwnerIdApi();
                            } else {
                                appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_check_internet));
                            }
                        }
                        break;
                }
                return false;
            }
        });

        tvSubmit = (TextView) verifyDialog.findViewById(R.id.tv_submitownerid);

        // Cancelling this dialog closes the whole activity, since the grid is not to be used
        // without a verified owner.
        verifyDialog.setOnCancelListener(dialog -> {
            finish();
        });

        tvSubmit.setOnClickListener(v -> {
            if (tvOwnerId.getText().toString().trim().equals("")) {
                appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));
            } else {
                if (networkConnectionIndicator.isNetworkAvailable(true)) {
                    verifyOwnerIdApi();
                } else {
                    appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_check_internet));
                }
            }
        });


        // close the owner id dialog and the activity
        ivCross = (ImageView) verifyDialog.findViewById(R.id.iv_cross);
        // Closing the first-run prompt also finishes the activity, leaving no unverified home
        // screen behind.
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyDialog.dismiss();
                finish();
            }
        });


    }

    //show owner id dialog before making any log in
    public void showUnlockDialog(int position) {
        // Position is kept by the lambdas and passed to performAction only after the entered ID
        // matches the stored one.
        UnlockDialog = new Dialog(HomeActivity.this);
        UnlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        UnlockDialog.setContentView(R.layout.dialog_takeownerid);
        UnlockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UnlockDialog.show();
        UnlockDialog.setCancelable(false);

        tvOwnerId = (EditText) UnlockDialog.findViewById(R.id.et_ownerid);

        tvOwnerId.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    if (tvOwnerId.getText().toString().trim().equals("")) {
                        appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));

                    } else {
                        // As in the other local prompts, a missing stored ID leaves a non-blank
                        // entry silently ignored.
                        if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID) != null && !AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase("")) {
                            if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase(tvOwnerId.getText().toString().trim())) {
                                UnlockDialog.dismiss();
                                userCategoryAdapter.performAction(position);

                            } else {
                                appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_valid_owner));
                            }
                        }
                    }
                    break;
            }
            return false;
        });

        tvSubmit = (TextView) UnlockDialog.findViewById(R.id.tv_submitownerid);

        UnlockDialog.setOnCancelListener(dialog -> {
            UnlockDialog.dismiss();
        });

        tvSubmit.setOnClickListener(v -> {
            if (tvOwnerId.getText().toString().trim().equals("")) {
                appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_owner_id));
            } else {
                if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID) != null && !AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase("")) {
                    if (AppSharedPreference.getString(HomeActivity.this, Constant.OWNER_ID).equalsIgnoreCase(tvOwnerId.getText().toString().trim())) {
                        UnlockDialog.dismiss();
                        userCategoryAdapter.performAction(position);
                    } else {
                        appUtils.showToast(HomeActivity.this, getResources().getString(R.string.pls_enter_valid_owner));
                    }
                }
            }
        });
        // close the owner id dialog

        ivCross = (ImageView) UnlockDialog.findViewById(R.id.iv_cross);
        ivCross.setOnClickListener(view -> {
            UnlockDialog.dismiss();
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Shows a progress dialog, sends the trimmed typed ID under the OWNER_ID key through the
     * checkOwner call, and handles the reply asynchronously; Retrofit on Android runs these
     * callbacks on the main thread, so views can be updated directly.
     */
    public void verifyOwnerIdApi() {
        try {
            appUtils.showProgressDialog(HomeActivity.this, getResources().getString(R.string.please_wait));
            Map<String, String> params = new HashMap<>();
            params.put(Constant.OWNER_ID, tvOwnerId.getText().toString().trim());
            ApiInterface apiInterface = RestApi.createService(ApiInterface.class);
            Call<ResponseBody> call = apiInterface.checkOwner(params);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The input is cleared on every response, before the outcome is known, so a
                    // rejected ID must be typed again.
                    tvOwnerId.setText("");
                    appUtils.hideProgressDialog();
                    if (response != null) {
                        // error responses carry no body
                        if (response.body() == null) {
                            appUtils.showToast(HomeActivity.this, getResources().getString(R.string.something_went_wrong));
                            return;
                        }
                        try {
                            ObjectMapper mapper = new ObjectMapper();
                            // The body stream can be read only once, so the string is read into a
                            // local before parsing.
                            String jsonResponse = response.body().string();
                            VerifyOwnerIdModel verifyOwnerIdModel = mapper.readValue(jsonResponse, VerifyOwnerIdModel.class);
                            // Only a CODE of 200 stores the owner ID and club name, which lets
                            // initView skip the verify dialog on later launches.
                            if (verifyOwnerIdModel.getCODE().toString().equals("200")) {
                                AppSharedPreference.putString(HomeActivity.this, Constant.OWNER_ID, verifyOwnerIdModel.getVALUE().getOwnerId());
                                AppSharedPreference.putString(HomeActivity.this, Constant.CLUB_NAME, verifyOwnerIdModel.getVALUE().getCName());
                                String massage_centre = verifyOwnerIdModel.getVALUE().getCName() + " " + getResources().getString(R.string.massage_centre);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    tvWelcomeText.setText(Html.fromHtml(getResources().getString(R.string.welcome_to) + " <br> " + massage_centre, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    tvWelcomeText.setText(Html.fromHtml(getResources().getString(R.string.welcome_to) + " <br> " + massage_centre));
                                }

                                // Dismissing only here means a rejected ID keeps the first-run
                                // dialog open for another try.
                                verifyDialog.dismiss();

                            } else {

                                // Any other code shows the server's MESSAGE as a long toast
                                // centred on screen.
                                final Toast toatsMessage = Toast.makeText(HomeActivity.this, verifyOwnerIdModel.getMESSAGE(), Toast.LENGTH_LONG);
                                toatsMessage.setGravity(Gravity.CENTER, 0, 0);
                                toatsMessage.show();
                                final View toastView = toatsMessage.getView();
                                // From target SDK 30 a text toast has no view of its own.
                                if (toastView != null) {
                                    final ViewGroup toastLayout = (ViewGroup) toastView;
                                    // Takes the first child of the toast's layout to be its
                                    // TextView, which is then enlarged to 20.
                                    final TextView toastTV = (TextView) toastLayout.getChildAt(0);
                                    toastTV.setTextSize(20);
                                }
                            }

                        } catch (IOException e) {
                            Log.e("Error", e.getMessage());
                            e.printStackTrace();
                            appUtils.showToast(HomeActivity.this, getResources().getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    appUtils.hideProgressDialog();
                    appUtils.showToast(HomeActivity.this, getResources().getString(R.string.something_went_wrong));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the reported code under GUEST_LOCK_CODE, then sets the visibility of the grid's child
     * at index 2: code 1 hides it if visible, codes 0 and 2 show it if hidden. Other codes, or a
     * missing child, leave it unchanged.
     */
    @Override
    public void onCheckAvailability(int availability) {
        availabilityThread.updateInstructions();
        AppSharedPreference.putInt(this, Constant.GUEST_LOCK_CODE, availability);
        Log.e("GuestAvailable",String.valueOf(availability));
        if (availability == 1 && rvLoginOptions.getChildAt(2)!=null && rvLoginOptions.getChildAt(2).getVisibility() == View.VISIBLE) {
                rvLoginOptions.getChildAt(2).setVisibility(View.GONE);
        } else if (availability == 0 && rvLoginOptions.getChildAt(2)!=null && rvLoginOptions.getChildAt(2).getVisibility() == View.GONE) {
                rvLoginOptions.getChildAt(2).setVisibility(View.VISIBLE);
        }
        else if (availability == 2&& rvLoginOptions.getChildAt(2)!=null && rvLoginOptions.getChildAt(2).getVisibility() == View.GONE) {
            rvLoginOptions.getChildAt(2).setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure the stored code and tile visibility stay as they were; only updateInstructions is
     * called.
     */
    @Override
    public void onCheckAvailabilityOnFailure() {
        availabilityThread.updateInstructions();
    }
    public void startGuestAvailabilityThread() {
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread, as this is called from onCreate.
        availabilityHandler = new android.os.Handler();
        availabilityThread = new GuestAvailabilityThread(availabilityHandler, this,this);
        availabilityThread.start();
        availabilityThread.getLooper();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the thread and then removes every pending message and callback on the handler, so
        // no availability callback runs after destruction.
        availabilityThread.quitSafely();
        availabilityHandler.removeCallbacksAndMessages(null);
    }
}
