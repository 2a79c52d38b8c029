package com.ixmerex.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common superclass of the panel screens.
 */
public class BaseActivity extends AppCompatActivity {
}
