/*
 * Opens the home screen in a cleared task when onClick runs, so neither this screen nor anything
 * behind it stays reachable with Back.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixmerex.client.R;
import com.ixmerex.customviews.TouchScreenTextView;
import com.ixmerex.utils.Foreground;

/**
 * Shown after the massage; continuing returns to the home screen.
 */
public class TutorialActivity extends AppCompatActivity {
    /**
     * None of these fields is read here; onCreate only binds them.
     */
    TouchScreenTextView b1;
    TouchScreenTextView b2;
    TouchScreenTextView b3;
    TouchScreenTextView tvContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_new);
        ButterKnife.bind(this);
        Foreground.get().addListener(this);
    }

    public void onClick() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
