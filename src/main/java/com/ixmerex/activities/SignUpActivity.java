/*
 * Registers a new member with the server, then stores the returned user id and the package the
 * caller passed in, and moves on to the terms screen. onClick routes the three clickable views.
 * validate must pass before signUpApi runs, and both read the same trimmed texts. The package
 * preferences that the payment screens later read are written only after the server accepts the
 * sign-up.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenEditText;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.SignUpModel.SignUpModel;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A newcomer registers before taking the package this screen was started with; the terms of
 * that package follow.
 */
public class SignUpActivity extends AppCompatActivity {
    EditText etEmail;
    EditText etFirstname;
    TouchScreenEditText etLastName;
    EditText etMemberid;
    EditText etMobile;
    EditText etPasscode;
    EditText etRepasscode;
    ImageView ivCross;
    ImageView ivEmail;
    ImageView ivFirstName;
    ImageView ivLogo;
    ImageView ivMember;
    ImageView ivMemberLastName;
    ImageView ivMobile;
    ImageView ivPasscode;
    ImageView ivRepasscode;
    ImageView ivToolbarLeftIcon;
    LinearLayout llRootView;
    TouchScreenTextView toolbarTitle;
    TextView tvSignup;

    private AppUtils appUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        Foreground.get().addListener(this);
        appUtils = AppUtils.getInstance();
        toolbarTitle.setText(R.string.sign_up);
        // With the cross hidden, the toolbar's left icon is the only way off the form.
        ivCross.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        // Any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_toolbar_left_icon:
                appUtils.hideNativeKeyboard(this);
                finish();
                break;
            // A tap on the background only dismisses the keyboard.
            case R.id.ll_rootView:
                appUtils.hideNativeKeyboard(this);
                break;
            case R.id.tv_signup:
                appUtils.hideNativeKeyboard(this);
                if (validate()) {
                    signUpApi();
                }
                break;
        }
    }

    /**
     * Because of the trim, a field holding only spaces counts as empty, and surrounding spaces
     * never reach the server.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private boolean validate() {
        // Fields are checked in on-screen order, and the first empty one stops the check with a
        // single toast.
        for (EditText field : new EditText[] {etFirstname, etLastName, etEmail, etMemberid, etMobile, etPasscode, etRepasscode}) {
            if (text(field).isEmpty()) {
                appUtils.showToast(this, getString(R.string.pls_fill_all_fields));
                return false;
            }
        }
        // Only the length is checked: "12345" fails, while any ten or more characters pass, digits
        // or not.
        if (text(etMobile).length() < 10) {
            appUtils.showToast(this, getString(R.string.pls_enter_valid_number));
            return false;
        }
        // The comparison runs after trimming, so "1234 " and "1234" match.
        if (!text(etPasscode).equals(text(etRepasscode))) {
            appUtils.showToast(this, getString(R.string.passcode_not_match));
            return false;
        }
        return true;
    }

    private void signUpApi() {
        appUtils.showProgressDialog(this, getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        // The first name goes under the USER_NAME key; the last name has its own key.
        params.put(Constant.USER_NAME, text(etFirstname));
        params.put(Constant.LAST_NAME, text(etLastName));
        params.put("email", text(etEmail));
        params.put(Constant.MEMBER_ID, text(etMemberid));
        params.put(Constant.MEMBER_PHONE_NUMBER, text(etMobile));
        params.put("passcode", text(etPasscode));
        params.put(Constant.OWNER_ID, AppSharedPreference.getString(this, Constant.OWNER_ID));
        RestApi.createService(ApiInterface.class).signUp(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                try {
                    SignUpModel model = new ObjectMapper().readValue(response.body().string(), SignUpModel.class);
                    // On a code other than 200 the server's message is shown and nothing is
                    // stored, so the user can correct the form.
                    if (!model.getCODE().toString().equals("200")) {
                        appUtils.showToast(SignUpActivity.this, model.getMESSAGE());
                        return;
                    }
                    // The package details come from the intent that started this screen; an extra
                    // missing from it is passed on as null.
                    String packageId = getIntent().getStringExtra(Constant.PACKAGE_ID);
                    AppSharedPreference.putString(SignUpActivity.this, Constant.USER_ID, model.getVALUE().getUserId());
                    AppSharedPreference.putString(SignUpActivity.this, Constant.PACKAGE_ID, packageId);
                    AppSharedPreference.putString(SignUpActivity.this, Constant.PACKAGE_SESSION_TIME,
                            getIntent().getStringExtra(Constant.PACKAGE_SESSION_TIME));
                    AppSharedPreference.putString(SignUpActivity.this, Constant.PACKAGE_AMOUNT,
                            getIntent().getStringExtra(Constant.PACKAGE_AMOUNT));
                    startActivity(new Intent(SignUpActivity.this, TermsAndCondition.class).putExtra(Constant.PACKAGE_ID, packageId));
                    // Finishing here means Back from the terms screen does not return to the
                    // filled form.
                    finish();
                } catch (Exception e) {
                    appUtils.showToast(SignUpActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(SignUpActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }
}
