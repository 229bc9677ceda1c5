package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatusFragmentTest {
    private OfficeServer server;
    private Context context;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void activePlanNearItsEndOffersContinueToMain() {
        server.setPlan(OfficeTestSupport.signIn(context, "active5@office.test", "secret1"), "Active", 5);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        View sheet = SplashScreenTest.sheet(splash).requireView();

        assertTrue(((TextView) sheet.findViewById(R.id.message_TV)).getText().toString().startsWith("5 দিন পর"));
        View continueButton = sheet.findViewById(R.id.FreeContinue_MB);
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void expiredRejectedAndPendingPlansShowTheirMessageAndOnlyOfferThePlans() {
        String[][] cases = {
                {"Expired", "আপনার প্যাকেজের মেয়াদ শেষ। অনুগ্রহ করে পুনরায় প্যাকেজ কিনুন।"},
                {"Reject", "পেমেন্টটি গ্রহন করা হয় নি"},
                {"Pending", "পেমেন্টটি পেন্ডিং অবস্থায় আছে"}};
        for (String[] c : cases) {
            String userId = OfficeTestSupport.signIn(context, c[0] + "@office.test", "secret1");
            server.setPlan(userId, c[0], 3);
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            View sheet = SplashScreenTest.sheet(splash).requireView();

            assertTrue(c[0], ((TextView) sheet.findViewById(R.id.message_TV)).getText().toString().contains(c[1]));
            assertEquals(c[0], View.GONE, sheet.findViewById(R.id.FreeContinue_MB).getVisibility());
            sheet.findViewById(R.id.buySubscription_MB).performClick();
            assertEquals(MembershipPlanActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            new UserDb(context).LogOutUser(userId);
        }
    }
}
