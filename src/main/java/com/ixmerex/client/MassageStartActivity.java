/*
 * Lets the user start or end a massage through two buttons, each of which first checks the network
 * and then posts a form map to checkPackageStatus. The map is built from the role flags and ids in
 * AppSharedPreference. A start reply with CODE 200 and isUse 1 opens the completion dialog, while
 * isUse 0 only shows a toast. An end reply with CODE 200 clears the user preferences and opens the
 * dialog. The dialog's OK button opens TutorialActivity and its cross opens HomeActivity, each
 * starting a fresh task and finishing this screen. A progress dialog covers each request and is
 * hidden in both the success and failure callbacks.
 */
package com.ixmerex.client;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.activities.HomeActivity;
import com.ixmerex.activities.TutorialActivity;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.MassageEnd.MassageEndBean;
import com.ixmerex.models.StartMassage.StartMassageBean;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.NetworkConnectionIndicator;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start and end the massage
 */

public class MassageStartActivity extends AppCompatActivity {

    /**
     * Replaced by each parsed response.
     */
    public Dialog verifyDialog;
    /**
     * A shared singleton used for progress dialogs and toasts; the end request and the click
     * handlers use this field.
     */
    public AppUtils appUtils;
    /**
     * Empty beans until a reply is parsed; each successful parse replaces them, so they hold only
     * the latest response.
     */
    public StartMassageBean startMassagemodel;
    public MassageEndBean massageEndModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_complete);

        // Created up front so that both model fields are non-null before the first reply arrives.
        startMassagemodel = new StartMassageBean();
        massageEndModel = new MassageEndBean();
        appUtils = AppUtils.getInstance();

        // Without a network, only a toast is shown and no request or progress dialog is started.
        findViewById(R.id.tv_start_massage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConnectionIndicator.getInstance(MassageStartActivity.this).isNetworkAvailable(true))
                    hitStartMassageApi();
                else
                    appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.pls_check_internet));
            }
        });

        findViewById(R.id.tv_end_massage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConnectionIndicator.getInstance(MassageStartActivity.this).isNetworkAvailable(true))
                    hitEndMassageApi();
                else
                    appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.pls_check_internet));
            }
        });

    }

    /**
     * Hit End Massage api
     * once user ends the massage until that time massage will be used for that user/guest/
     */
    public void hitEndMassageApi() {

        // Shown before the request is built; onResponse and onFailure each hide it.
        appUtils.showProgressDialog(MassageStartActivity.this, getResources().getString(R.string.please_wait));
        ApiInterface service = RestApi.createService(ApiInterface.class);
        // Left null if no role flag is set, in which case null is passed to checkPackageStatus.
        HashMap<String, String> data = null;

        //Manage data in case of Guest
        if (AppSharedPreference.getBoolean(MassageStartActivity.this, Constant.IS_GUEST)) {
            data = new HashMap<>();
            data.put(Constant.USER_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.USER_ID));
            data.put(Constant.ACTION, "gumassageend");
        }

        //Manage data in case of Manager
        if (AppSharedPreference.getBoolean(MassageStartActivity.this, Constant.IS_MANAGER)) {
            data = new HashMap<>();
            data.put(Constant.EMPLOYEE_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.EMPLOYEE_ID));
            data.put(Constant.ACTION, "samassageend");
        }

        //Manage data in case of user
        if (AppSharedPreference.getBoolean(MassageStartActivity.this, Constant.IS_USER)) {
            data = new HashMap<>();
            data.put(Constant.PACKAGE_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.PACKAGE_ID));
            data.put(Constant.USER_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.USER_ID));
            data.put(Constant.ACTION, "massageend");
        }

        // On Android, Retrofit runs enqueue callbacks on the main thread, which is why these
        // callbacks can touch dialogs and toasts directly.
        service.checkPackageStatus(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();

                try {
                    // Retrofit gives a null body for non-2xx responses, so such replies end in the
                    // catch below with the generic error toast.
                    String data = response.body().string();
                    massageEndModel = new ObjectMapper().readValue(data, MassageEndBean.class);


                    // CODE is compared through toString, so a numeric 200 or the text "200" both
                    // match; any other code closes the progress dialog without any message.
                    if (massageEndModel.getCODE().toString().equalsIgnoreCase("200")) {
                        // The stored user data is cleared before the dialog opens, so the ids used
                        // for this request are gone once the massage ends.
                        AppSharedPreference.clearUserRelatedPref(MassageStartActivity.this);
                        showMassageCompletionDialog("Massage Completed Successfully ");
                    }

                } catch (Exception e) {
                    Log.d("Massage started Log", e.getMessage());
                    e.printStackTrace();
                    appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * Start Massage Api
     * Hit start massage api to check that massage is started/not started
     * Case Started --> Display Massage completion Dialog
     * Case not started --> start Massage
     */
    public void hitStartMassageApi() {
        // This local copy shadows the field and comes from the same getInstance call; the
        // callbacks below use it.
        AppUtils appUtils = AppUtils.getInstance();
        appUtils.showProgressDialog(MassageStartActivity.this, getResources().getString(R.string.please_wait));
        ApiInterface service = RestApi.createService(ApiInterface.class);

        // Starts empty instead of null; a guest matches neither block, so an empty map is sent.
        HashMap<String, String> data = new HashMap<>();
        //Manage data in case of user
        if (AppSharedPreference.getBoolean(MassageStartActivity.this, Constant.IS_USER)) {
            data.put(Constant.PACKAGE_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.PACKAGE_ID));
            data.put(Constant.USER_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.USER_ID));
            data.put(Constant.ACTION, "packagestatus");
        }

        //Manage data in case of Manager
        if (AppSharedPreference.getBoolean(MassageStartActivity.this, Constant.IS_MANAGER)) {
            data.put(Constant.EMPLOYEE_ID, AppSharedPreference.getString(MassageStartActivity.this, Constant.EMPLOYEE_ID));
            data.put(Constant.ACTION, "sastatus");
        }

        service.checkPackageStatus(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                try {
                    String data = response.body().string();
                    startMassagemodel = new ObjectMapper().readValue(data, StartMassageBean.class);


                    //Case 200 : CHECK the massage status and open the screen accordingly
                    if (startMassagemodel.getCODE().toString().equalsIgnoreCase("200")) {

                        // isUse 1 means the massage was already taken, and 0 only confirms the
                        // start with a toast and stays on this screen; any other value does
                        // nothing.
                        if (startMassagemodel.getVALUE().getIsUse() == 1) {
                            showMassageCompletionDialog(getResources().getString(R.string.your_massage_has_been_taken));

                        } else if (startMassagemodel.getVALUE().getIsUse() == 0) {

                            appUtils.showToast(MassageStartActivity.this,"Massage Started");

                        }

                    }
                } catch (Exception e) {
                    appUtils.hideProgressDialog();
                    appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.something_went_wrong));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(MassageStartActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Display massage completion dialog
     */
    public void showMassageCompletionDialog(String message) {
        // A new dialog is made on each call and stored in the field so that the click listeners
        // below can dismiss it.
        verifyDialog = new Dialog(MassageStartActivity.this);
        verifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyDialog.setContentView(R.layout.dialog_login_screen);
        verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        verifyDialog.show();
        // The dialog cannot be closed with back or an outside touch, so the user has to leave
        // through OK or the cross.
        verifyDialog.setCancelable(false);
        TextView dialog_message = verifyDialog.findViewById(R.id.tv_dialog_message);
        dialog_message.setText(message);
        TextView submitTV = verifyDialog.findViewById(R.id.tv_dialog_action_text);
        submitTV.setText(R.string.ok);

        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so back from
        // TutorialActivity does not return here.
        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyDialog.dismiss();

                Intent intentMain = new Intent(MassageStartActivity.this, TutorialActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
                finish();
            }
        });

        // The cross goes to HomeActivity with the same back-stack clearing as the OK button.
        verifyDialog.findViewById(R.id.iv_dialog_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyDialog.dismiss();
                Intent intentMain = new Intent(MassageStartActivity.this, HomeActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
                finish();
            }
        });
    }
}
