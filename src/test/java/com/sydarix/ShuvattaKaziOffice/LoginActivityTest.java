/*
 * Checks LoginActivity against the test OfficeServer. A valid login starts MainActivity and writes
 * the user's id and a True flag into the UserDb row, plus the password into UserCred preferences.
 * A wrong password only shows a toast, and malformed input is refused before any request. logIn
 * builds a fresh activity, fills both fields and clicks, so each call gives its own screen with
 * its own field errors.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private OfficeServer server;
    private Context context;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void validLoginStoresTheUserAndRoutesToMain() {
        String userId = server.addUser("login.valid@office.test", "secret12", "Login");
        // The valid user gets an Active trial status on the server before logging in.
        server.setTrial(userId, "Active", 30);
        LoginActivity login = logIn("login.valid@office.test", "secret12");

        // The login reply arrives asynchronously. peekNextStartedActivity is used while waiting
        // because it leaves the intent in place for the check below.
        OfficeTestSupport.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        try (Cursor row = new UserDb(context).userData()) {
            assertTrue(row.moveToFirst());
            // Column 1 of the first UserDb row holds the server user id, and column 2 holds the
            // logged-in flag.
            assertEquals(userId, row.getString(1));
            assertEquals("True", row.getString(2));
        }
        assertEquals("secret12", context.getSharedPreferences("UserCred", Context.MODE_PRIVATE).getString("pass", null));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() {
        server.addUser("login.wrong@office.test", "secret12", "Wrong");
        LoginActivity login = logIn("login.wrong@office.test", "secret13");

        OfficeTestSupport.await(() -> "Incorrect Password".equals(ShadowToast.getTextOfLatestToast()));
        // The login button must be shown again after the refusal so the user can retry.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_btn).getVisibility());
        assertNull(shadowOf(login).peekNextStartedActivity());
        try (Cursor rows = new UserDb(context).userData()) {
            assertEquals(0, rows.getCount());
        }
        assertNull(context.getSharedPreferences("UserCred", Context.MODE_PRIVATE).getString("pass", null));
    }

    @Test
    public void malformedEmailAndShortPasswordAreRefusedWithoutARequest() {
        LoginActivity badEmail = logIn("not-an-email", "secret12");
        LoginActivity shortPass = logIn("short@office.test", "abc12");

        assertNotNull(((EditText) badEmail.findViewById(R.id.email_edit_text)).getError());
        // The short-password case has a valid email, so only the password field carries an error.
        assertNull(((EditText) shortPass.findViewById(R.id.email_edit_text)).getError());
        assertNotNull(((EditText) shortPass.findViewById(R.id.pass_edit_text)).getError());
        // A progress bar that is still hidden shows that neither refusal started a request.
        assertEquals(View.GONE, badEmail.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, shortPass.findViewById(R.id.progress_bar).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workAndVideoButtonsOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.work).performClick();
        assertEquals(Work.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.video).performClick();
        // The video button opens this app's WebView activity, not android.webkit.WebView. Building
        // it from the started intent lets it read what the intent carries, and its webview child
        // is then checked for the page it loaded.
        WebView page = Robolectric.buildActivity(WebView.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("কীভাবে পরিচালনা করবেন তা দেখুন", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("https://youtu.be/mHDujambSz8",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static LoginActivity logIn(String email, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText emailField = login.findViewById(R.id.email_edit_text);
        emailField.setText(email);
        ((EditText) login.findViewById(R.id.pass_edit_text)).setText(pass);
        // Robolectric reports no focused view unless one is set, so the click runs with the email
        // field as the current focus.
        shadowOf(login).setCurrentFocus(emailField);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }
}
