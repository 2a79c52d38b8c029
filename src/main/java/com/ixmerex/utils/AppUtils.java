/*
 * Gathers the UI helpers that every screen calls through the one instance from getInstance:
 * toasts, a single blocking progress dialog, hiding the soft keyboard, and a one-button message
 * dialog. That dialog's action can open the package list or the terms screen. The instance
 * remembers the current progress dialog, so show and hide calls from any screen act on the same
 * one.
 */
package com.ixmerex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ixmerex.activities.AllPackageActivity;
import com.ixmerex.activities.TermsAndCondition;
import com.ixmerex.client.R;

/**
 * Toasts, the progress dialog and the keyboard, shared by every screen.
 */
public class AppUtils {
    private static AppUtils appUtils;
    /**
     * The dialog now showing, or null; it is held across screens by the shared instance.
     */
    private ProgressDialog progressDialog;

    public static AppUtils getInstance() {
        if (appUtils == null) {
            appUtils = new AppUtils();
        }
        return appUtils;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * One progress dialog at a time: a new one replaces the one showing.
     */
    public void showProgressDialog(Context context, String message) {
        // Dismisses any dialog left from an earlier call first, so none stays on screen without a
        // reference.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // A back press cannot close it, so every show must be paired with hideProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when nothing is showing, so a second call does nothing.
        progressDialog = null;
    }

    public void hideNativeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still gives a window token for the hide call.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A message with one action. Type 1 (the massage is taken) and 4 (must agree) just close; 2
     * (subscribe now) opens the package list to subscribe; 3 (accept the terms) opens the terms
     * of the stored package.
     */
    public void showDialog(Activity activity, String message, String button, int type) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login_screen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are ignored; only the action text and the cross close it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(message);
        TextView action = dialog.findViewById(R.id.tv_dialog_action_text);
        action.setText(button);
        action.setOnClickListener(v -> {
            dialog.dismiss();
            // The action closes the dialog first, then opens the next screen; 1, 4 or any other
            // type just closes.
            if (type == 2) {
                activity.startActivity(new Intent(activity, AllPackageActivity.class).putExtra("subscribe", "subscribe"));
            } else if (type == 3) {
                // The id is read when the button is tapped, not when the dialog is built; with
                // none stored, the extra is "".
                activity.startActivity(new Intent(activity, TermsAndCondition.class)
                        .putExtra(Constant.PACKAGE_ID, AppSharedPreference.getString(activity, Constant.PACKAGE_ID)));
            }
        });
        // The cross only closes the dialog, with no navigation for any type.
        dialog.findViewById(R.id.iv_dialog_cross).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
