/*
 * Tests the Setting screen for a signed-in user: logout, account deletion and rating. Dialog
 * buttons are pressed through press, which checks the button label and then idles the main looper
 * so the button's listener runs. loggedIn and credsEmpty then read the UserDb flag and the
 * UserCred preferences to see what each choice changed.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private OfficeServer server;
    private String userId;
    private Setting activity;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        userId = OfficeTestSupport.signIn(RuntimeEnvironment.getApplication(), "setting@office.test", "secret1");
        activity = Robolectric.buildActivity(Setting.class).setup().get();
    }

    private String loggedIn() {
        UserDb userDb = new UserDb(activity);
        Cursor cursor = userDb.userData();
        // Reads the first row only. signIn's insertUser in setUp provides it, and getString would
        // throw on an empty cursor.
        cursor.moveToFirst();
        String flag = cursor.getString(2);
        cursor.close();
        userDb.close();
        return flag;
    }

    private boolean credsEmpty() {
        // Mode 0 is MODE_PRIVATE, the same file signIn writes, and an empty map means every
        // credential was removed.
        return activity.getSharedPreferences("UserCred", 0).getAll().isEmpty();
    }

    /** Clicks the latest dialog's button after checking its label; the dialog runs its listener on the main looper. */
    private void press(int which, String label) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoginStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutCancelKeepsUserYesLogsOut() {
        activity.findViewById(R.id.logout).performClick();
        press(DialogInterface.BUTTON_NEGATIVE, "Cancel");
        assertEquals("True", loggedIn());
        assertFalse(credsEmpty());
        // Cancel must start no activity, so the login screen appears only after Yes.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.logout).performClick();
        press(DialogInterface.BUTTON_POSITIVE, "Yes");
        assertEquals("False", loggedIn());
        assertTrue(credsEmpty());
        assertLoginStarted();
    }

    @Test
    public void deleteAccountCancelSendsNothingSixConfirmationsDelete() {
        activity.findViewById(R.id.delete).performClick();
        press(DialogInterface.BUTTON_NEGATIVE, "Cancel");
        // Cancel on the first delete dialog only shows a thank-you toast and leaves the server
        // user in place.
        assertEquals("Thank you for stay with us!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.hasUser(userId));

        activity.findViewById(R.id.delete).performClick();
        // Each confirmation opens the next dialog, its positive button counting down from Delete
        // to Delete 1. The user is checked to still exist before every press, so nothing is
        // deleted before the sixth.
        for (String label : new String[]{"Delete", "Delete 5", "Delete 4", "Delete 3", "Delete 2", "Delete 1"}) {
            assertTrue(server.hasUser(userId));
            press(DialogInterface.BUTTON_POSITIVE, label);
        }
        // Deletion is asynchronous, so the wait holds until the server user is gone and the screen
        // is finishing.
        OfficeTestSupport.await(() -> !server.hasUser(userId) && activity.isFinishing());
        assertEquals("False", loggedIn());
        assertTrue(credsEmpty());
        assertLoginStarted();
    }

    @Test
    public void rateOpensStorePage() {
        activity.findViewById(R.id.rate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The view intent's data is a store details URI naming the app's own package.
        assertEquals("market://details?id=com.sydarix.ShuvattaKaziOffice", next.getDataString());
    }
}
