package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydarix.ShuvattaKaziOffice.Fragment.SubscriptionStatusFragment;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private OfficeServer server;
    private Context context;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void noStoredUserOpensLoginAfterTheDelay() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void activePlanWithThirtyDaysLeftOpensMain() {
        server.setPlan(OfficeTestSupport.signIn(context, "active30@office.test", "secret1"), "Active", 30);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noPlanAndExpiredTrialShowsTheTrialMessage() {
        server.setTrial(OfficeTestSupport.signIn(context, "trialover@office.test", "secret1"), "Expired", 0);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        TextView message = sheet(splash).requireView().findViewById(R.id.message_TV);
        assertTrue(message.getText().toString().contains("ফ্রি ট্রায়ালের মেয়াদ শেষ"));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void wrongStoredPasswordLogsTheUserOutAndOpensLogin() {
        String userId = OfficeTestSupport.signIn(context, "changed@office.test", "secret1");
        context.getSharedPreferences("UserCred", Context.MODE_PRIVATE).edit().putString("pass", "oldpass1").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        try (Cursor row = new UserDb(context).userData()) {
            assertTrue(row.moveToFirst());
            assertEquals(userId, row.getString(1));
            assertEquals("False", row.getString(2));
        }
    }

    static Intent next(SplashScreen splash) {
        OfficeTestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    static SubscriptionStatusFragment sheet(SplashScreen splash) {
        OfficeTestSupport.await(() -> shownSheet(splash) != null);
        return shownSheet(splash);
    }

    private static SubscriptionStatusFragment shownSheet(SplashScreen splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscriptionStatusFragment && fragment.getView() != null) {
                return (SubscriptionStatusFragment) fragment;
            }
        }
        return null;
    }
}
