/*
 * Checks MassageStartActivity's start and end buttons against KioskTest's server for a member with
 * user "U1" and package "P1". A start marks "S1" in server.inUse, a second start shows the taken
 * dialog, and an end empties inUse and clears the user id. A second test only checks that
 * StaticControlPanel sets its layout. dialogMessage returns null when there is no dialog or no
 * message view, so waitFor can poll it before a dialog appears without throwing.
 */
package com.ixmerex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmerex.KioskTest;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MassageStartActivityTest extends KioskTest {

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void startsAndEndsAMembersMassageAtTheServer() {
        AppSharedPreference.putBoolean(RuntimeEnvironment.getApplication(), Constant.IS_USER, true);
        AppSharedPreference.putString(RuntimeEnvironment.getApplication(), Constant.USER_ID, "U1");
        AppSharedPreference.putString(RuntimeEnvironment.getApplication(), Constant.PACKAGE_ID, "P1");
        MassageStartActivity activity = Robolectric.buildActivity(MassageStartActivity.class).setup().get();

        activity.findViewById(R.id.tv_start_massage).performClick();
        waitFor(() -> "Massage Started".equals(ShadowToast.getTextOfLatestToast()));
        // The server must now hold "S1" in its in-use set.
        assertTrue(server.inUse.contains("S1"));

        activity.findViewById(R.id.tv_start_massage).performClick();
        String taken = activity.getString(R.string.your_massage_has_been_taken);
        waitFor(() -> taken.equals(dialogMessage()));

        activity.findViewById(R.id.tv_end_massage).performClick();
        // The expected completion text ends with a space and must match exactly.
        waitFor(() -> "Massage Completed Successfully ".equals(dialogMessage()));
        assertTrue(server.inUse.isEmpty());
        assertEquals("", AppSharedPreference.getString(activity, Constant.USER_ID));
    }

    @Test
    public void staticControlPanelShowsItsLayout() {
        StaticControlPanel panel = Robolectric.buildActivity(StaticControlPanel.class).setup().get();
        // The content frame must hold exactly one child, the root of the layout the panel set.
        assertEquals(1, ((ViewGroup) panel.findViewById(android.R.id.content)).getChildCount());
    }
}
