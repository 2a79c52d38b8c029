/*
 * Shows the static control panel layout and, on creation, adds this activity as a listener on the
 * shared Foreground object.
 */
package com.ixmerex.client;

import android.app.Activity;
import android.os.Bundle;

import com.ixmerex.utils.Foreground;

public class StaticControlPanel extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.static_control_panel);
        Foreground.get().addListener(this);

    }
}
