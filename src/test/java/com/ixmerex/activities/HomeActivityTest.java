/*
 * Drives HomeActivity against the ClubServer data. It covers pairing a new kiosk with an owner id,
 * the pairing dialog's owner id checks and the login tiles. It also covers giving up the default
 * home screen and the guest availability check made at launch.
 */
package com.ixmerex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixmerex.KioskTest;
import com.ixmerex.client.R;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends KioskTest {

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private HomeActivity launch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    /**
     * Types into the dialog's owner id field and clicks its submit view.
     */
    private static void submitOwnerId(Dialog dialog, String ownerId) {
        ((TextView) dialog.findViewById(R.id.et_ownerid)).setText(ownerId);
        dialog.findViewById(R.id.tv_submitownerid).performClick();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchPairsTheKioskWithItsOwner() {
        // No owner id is stored yet, so the launch shows the pairing dialog.
        HomeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The lower-case id with a trailing space is saved as OWN100, so the input is trimmed and
        // upper-cased before it is saved.
        submitOwnerId(dialog, "own100 ");
        // The dialog closes only after the server replies, hence the wait.
        waitFor(() -> !dialog.isShowing());

        assertEquals("OWN100", AppSharedPreference.getString(app(), Constant.OWNER_ID));
        assertEquals("Oasis", AppSharedPreference.getString(app(), Constant.CLUB_NAME));
        assertTrue(activity.tvWelcomeText.getText().toString().contains("Oasis Massage Centre"));
    }

    @Test
    public void ownerIdErrorsKeepTheDialogOpen() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // A blank id is refused at once with a toast, and no checkowner request reaches the
        // server.
        submitOwnerId(dialog, "  ");
        assertEquals(app().getString(R.string.pls_enter_owner_id), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.stream().noneMatch(r -> "checkowner".equals(r.get("path"))));

        // An unknown id shows the server's message, stores nothing and leaves the dialog open.
        submitOwnerId(dialog, "NOPE");
        waitFor(() -> "Owner id not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals("", AppSharedPreference.getString(app(), Constant.OWNER_ID));

        // With the server stopped, the request fails and the generic error toast shows.
        server.stop();
        submitOwnerId(dialog, "OWN100");
        waitFor(() -> app().getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loginTilesAskForTheOwnerIdFirst() {
        AppSharedPreference.putString(app(), Constant.OWNER_ID, "OWN100");
        HomeActivity activity = launch();
        RecyclerView grid = activity.rvLoginOptions;
        // Two tiles, in this order.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Single Session", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_user_category)).getText());
        assertEquals("Packages", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_user_category)).getText());

        // The Packages tile asks for the owner id first; a wrong id is refused without any wait,
        // so the comparison is made on the device against the stored id.
        grid.getChildAt(1).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        submitOwnerId(unlock, "OTHER");
        assertEquals(app().getString(R.string.pls_enter_valid_owner), ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.isShowing());
    }

    @Test
    public void theOwnerGivesUpTheDefaultHome() {
        AppSharedPreference.putString(app(), Constant.OWNER_ID, "OWN100");
        HomeActivity activity = launch();
        activity.showLuancherDialog(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lower case is accepted against the stored OWN100.
        submitOwnerId(dialog, "own100");

        // Checked without waiting, so both the match and the start of the home intent happen
        // within the click.
        assertTrue(!dialog.isShowing());
        // The next start is a MAIN intent in the HOME category.
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void guestAvailabilityReachesTheHomeScreen() {
        // The first owner record on the server reports guest massage availability as 1.
        server.owners.get(0).put("massageAvailable", 1);
        AppSharedPreference.putString(app(), Constant.OWNER_ID, "OWN100");
        // Preset to -1 so the wait can pass only once the server's value has been stored.
        AppSharedPreference.putInt(app(), Constant.GUEST_LOCK_CODE, -1);
        launch();
        waitFor(() -> AppSharedPreference.getInt(app(), Constant.GUEST_LOCK_CODE) == 1);
        // The first request is the availability check, sent with the stored owner id.
        assertEquals("guestmassage", server.requests.get(0).get("path"));
        assertEquals("OWN100", server.requests.get(0).get(Constant.OWNER_ID));
    }
}
