/*
 * Screen that takes a mobile number, confirms it in a dialog, then sends it with the stored owner
 * id to the forgot_passcode endpoint. Both the submit view and the keyboard Done action run
 * validate and then showMobileConfirmDialog. Only that dialog's OK button calls forgotPasscodeApi,
 * and only after a network check. A response whose CODE is 200 opens a non-cancelable dialog whose
 * close button ends the activity; any other outcome shows a toast. Focus changes on the number
 * field swap its icon and tint its background.
 */
package com.ixmerex.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.ForgotPasscodeModel.ForgotPasscodeModel;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;
import com.ixmerex.utils.NetworkConnectionIndicator;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnFocusChangeListener itself so that initView can register the activity as the number
 * field's focus listener.
 */
public class ForgotPasscodeActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    /**
     * Assigned in initView, so it is unusable until onCreate has bound the views and called
     * initView.
     */
    public AppUtils appUtils;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;

    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.toolbar_title)
    TouchScreenTextView toolbarTitle;
    @BindView(R.id.iv_mobile)
    ImageView ivMobile;
    @BindView(R.id.et_mobile)
    TouchScreenEditText etMobile;
    @BindView(R.id.tv_submit)
    TouchScreenTextView tvSubmit;
    @BindView(R.id.iv_toolbar_left_icon)
    ImageView ivToolbarLeftIcon;

    public NetworkConnectionIndicator networkConnectionIndicator;
    /**
     * Replaced by a new Dialog on every showMobileConfirmDialog call; the click handlers dismiss
     * whichever instance the field holds at that moment.
     */
    public Dialog verifyDialog;
    private TextView dialogeditTV;
    private TextView dialogokTV;
    private TextView mobileTV;
    /**
     * Shared by both dialogs: showPasscodeGeneratedDialog reassigns it to that dialog's close
     * view.
     */
    private ImageView crossIV;
    public Dialog passcodeGenerateDialog;

    /**
     * Holds the last parsed forgot_passcode response; it stays null until a response body parses.
     */
    public ForgotPasscodeModel forgotPasscodeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpasscode);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        Foreground.get().addListener(this);

    }
    private void initView() {
        ivToolbarLeftIcon.setVisibility(View.GONE);
        toolbarTitle.setText(getResources().getString(R.string.forgot_passcode));
        etMobile.setOnFocusChangeListener(this);
        appUtils = AppUtils.getInstance();
        networkConnectionIndicator = NetworkConnectionIndicator.getInstance(this);
        etMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Same order as the submit click handler, but a network check comes first,
                        // so offline users get a toast instead of validation.
                        if (networkConnectionIndicator.isNetworkAvailable(true)) {
                            appUtils.hideNativeKeyboard(ForgotPasscodeActivity.this);
                            // The raw text, untrimmed, is what the confirm dialog shows;
                            // forgotPasscodeApi sends the trimmed text.
                            String mobileno = etMobile.getText().toString();

                            boolean isValid = validate();
                            if (!isValid) {
                                return false;
                            } else {
                                showMobileConfirmDialog(mobileno);
                            }
                        } else {
                            appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.pls_check_internet));
                        }
                }
                // Every path returns false, leaving the action unconsumed so the editor's default
                // Done handling still runs.
                return false;
            }
        });
    }

    /**
     * Sends the request asynchronously; Retrofit delivers the callbacks on the main thread, which
     * is why they can touch dialogs and toasts directly.
     */
    public void forgotPasscodeApi(){

        appUtils.showProgressDialog(ForgotPasscodeActivity.this,getResources().getString(R.string.please_wait));
        final HashMap<String, String> params = new HashMap<>();
        // Trimming here means leading or trailing spaces typed in the field never reach the
        // server.
        params.put(Constant.MEMBER_PHONE_NUMBER, etMobile.getText().toString().trim());
        // The owner id comes from shared preferences under the same key used as the request
        // parameter name.
        params.put(Constant.OWNER_ID,AppSharedPreference.getString(ForgotPasscodeActivity.this, Constant.OWNER_ID));

        RestApi.createService(ApiInterface.class).forgot_passcode(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress dialog is hidden first in both callbacks, so it closes on every
                // outcome that reaches a callback.
                appUtils.hideProgressDialog();
                String body = null;

                if (response != null) {
                    // error responses carry no body
                    if (response.body() == null) {
                        appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.something_went_wrong));
                        return;
                    }
                    try {
                        // The body stream can be read only once, so the text is kept in a local
                        // before Jackson parses it.
                        body = response.body().string();
                        forgotPasscodeModel = new ObjectMapper().readValue(body, ForgotPasscodeModel.class);

                        // CODE is compared by its string form against "200"; any other code shows
                        // the server's MESSAGE as the toast.
                        if (forgotPasscodeModel.getCODE().toString().equals("200")) {
                            showPasscodeGeneratedDialog();

                        } else {
                            appUtils.showToast(ForgotPasscodeActivity.this, forgotPasscodeModel.getMESSAGE());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.something_went_wrong));
            }
        });


    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only et_mobile is registered with this listener, so the single case covers every call.
        switch (view.getId()) {

            case R.id.et_mobile:
                if (hasFocus) {
                    ivMobile.setImageResource(R.drawable.ic_tablet_signup_mobile_select);
                    changeEdittextBackground(etMobile, getResources().getColor(R.color.blue));
                }
                else{
                    ivMobile.setImageResource(R.drawable.ic_tablet_signup_mobile_deselect);
                    changeEdittextBackground(etMobile, getResources().getColor(R.color.black));
                }
                break;
        }
    }

    public void showMobileConfirmDialog(final String mobileno) {

        // The title feature has to be requested before setContentView; the transparent window
        // background then lets the layout's own shape show.
        this.verifyDialog = new Dialog(this);
        // It must be requested before setContentView.
        this.verifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.verifyDialog.setContentView(R.layout.dialog_forgotpasscodeverfitymobile);
        this.verifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.verifyDialog.show();

        this.crossIV = (ImageView) this.verifyDialog.findViewById(R.id.iv_dialogcross);
        this.dialogeditTV = (TextView) this.verifyDialog.findViewById(R.id.tv_dialogedit);
        this.dialogokTV = (TextView) this.verifyDialog.findViewById(R.id.tv_dialogok);
        this.mobileTV = (TextView) this.verifyDialog.findViewById(R.id.tv_mobile);
        mobileTV.setText(mobileno);
        crossIV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                verifyDialog.dismiss();
            }
        });
        // Edit and the cross both only dismiss, leaving the typed number in the field for
        // correction.
        dialogeditTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                verifyDialog.dismiss();
            }
        });
        dialogokTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes before the network check, so it is gone whether the request is
                // sent or the offline toast appears.
                verifyDialog.dismiss();
                if (networkConnectionIndicator.isNetworkAvailable(true)) {
                    forgotPasscodeApi();
                } else {
                    appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.pls_check_internet));
                }
            }
        });
    }

    public void showPasscodeGeneratedDialog() {
        this.passcodeGenerateDialog = new Dialog(this);
        this.passcodeGenerateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.passcodeGenerateDialog.setContentView(R.layout.dialog_resetpasscode);
        this.passcodeGenerateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.passcodeGenerateDialog.show();
        // Non-cancelable, so back presses and outside taps are ignored and the cross is the only
        // way out.
        this.passcodeGenerateDialog.setCancelable(false);

        crossIV = (ImageView) this.passcodeGenerateDialog.findViewById(R.id.iv_dialogcross);

        crossIV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                passcodeGenerateDialog.dismiss();
                // Ending the activity returns the user to whichever screen opened it once the new
                // passcode has been reported.
                finish();
            }
        });

    }

    private void changeEdittextBackground(EditText mEdittext, int color) {

        Drawable drawable = mEdittext.getBackground(); // get current EditText drawable
        // SRC_ATOP paints the colour over the drawable's opaque pixels only, so the background
        // shape keeps its outline.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP); // change the drawable color
        mEdittext.setBackground(drawable); // set the new drawable to EditText
    }

    /**
     * Checks only the trimmed length, counting characters rather than digits: "12345 6789" is 10
     * characters and passes, while 9 characters show the toast and return false.
     */
    public boolean validate() {
        if (etMobile.getText().toString().trim().length() < 10) {
            appUtils.showToast(ForgotPasscodeActivity.this, getResources().getString(R.string.pls_enter_valid_number));
            return false;
        }
        return true;
    }
    /**
     * The generated binding wires these three ids to this method through debounced listeners.
     */
    @OnClick({R.id.iv_cross, R.id.ll_rootView, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_cross:
                appUtils.hideNativeKeyboard(this);
                finish();
                break;

            // Tapping empty space in the root layout only dismisses the keyboard.
            case R.id.ll_rootView:
                appUtils.hideNativeKeyboard(this);
                break;

            // The keyboard is hidden before validation, so it also closes when validation fails.
            case R.id.tv_submit:
                appUtils.hideNativeKeyboard(this);
                String mobileno = etMobile.getText().toString();
                boolean isValid = validate();
                if (!isValid) {
                    return;
                } else {
                    showMobileConfirmDialog(mobileno);
                }

                break;
        }
    }

}
