/*
 * Tests MembershipPlanActivity against the plan data file and the test OfficeServer. openPlans
 * builds the screen, waits for its list to become visible and then lays it out, so rows can be
 * read by position. The buy test follows one purchase from a row click, through the
 * PayChanFragment channel sheet and the Transaction screen, to the server's transaction record. It
 * ends with the pending status that a new SplashScreen then shows.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.Fragment.PayChanFragment;
import com.sydarix.ShuvattaKaziOffice.Fragment.SubscriptionStatusFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class MembershipPlanActivityTest {
    private OfficeServer server;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
    }

    @Test
    public void listsThePlansOfTheDataFile() throws Exception {
        List<String[]> plans = new ArrayList<>();
        // Only lines that begin with plan| are plans, and other lines in the file are skipped.
        for (String line : Files.readAllLines(Paths.get("stubs", "plans.txt"), StandardCharsets.UTF_8)) {
            if (line.startsWith("plan|")) {
                // The bar is escaped because split takes a regex. A line plan|A|100|30|text splits
                // into five parts, and indexes 1 to 4 are the name, price, period and details.
                plans.add(line.split("\\|"));
            }
        }
        RecyclerView list = openPlans().findViewById(R.id.recyclerView);

        assertEquals(plans.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < plans.size(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(plans.get(i)[1], text(row, R.id.plan_name));
            assertEquals(plans.get(i)[2], text(row, R.id.plan_price));
            assertEquals(plans.get(i)[3], text(row, R.id.plan_period));
            assertEquals(plans.get(i)[4], text(row, R.id.plan_details));
        }
    }

    @Test
    public void buysAPlanThroughAChannelAndTheMembershipTurnsPending() {
        String userId = OfficeTestSupport.signIn(RuntimeEnvironment.getApplication(), "buyer@office.test", "secret1");
        MembershipPlanActivity plans = openPlans();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Position 1 is the second row, so the data file needs at least two plans for this test.
        View row = list.getLayoutManager().findViewByPosition(1);
        String planName = text(row, R.id.plan_name);

        row.performClick();
        // sheet returns null until the fragment has a view, so the wait also covers the sheet's
        // view being created.
        OfficeTestSupport.await(() -> sheet(plans.getSupportFragmentManager().getFragments(), PayChanFragment.class) != null);
        sheet(plans.getSupportFragmentManager().getFragments(), PayChanFragment.class)
                .requireView().findViewById(R.id.nagad).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(Transaction.class.getName(), next.getComponent().getClassName());

        // The Transaction screen is built from the intent the channel click started, so it
        // receives whatever that click put in it.
        Transaction pay = Robolectric.buildActivity(Transaction.class, next).setup().get();
        OfficeTestSupport.await(() -> "01700000002".equals(text(pay.getWindow().getDecorView(), R.id.payNumber)));
        assertEquals(userId, text(pay.getWindow().getDecorView(), R.id.userIdTV));

        TextView transactionId = pay.findViewById(R.id.transactionIdET);
        // A transaction id of only spaces counts as empty: an error is set and the paid button
        // stays enabled.
        transactionId.setText("   ");
        pay.findViewById(R.id.paidBt).performClick();
        assertNotNull(transactionId.getError());
        assertTrue(pay.findViewById(R.id.paidBt).isEnabled());

        transactionId.setText("TX7788");
        pay.findViewById(R.id.paidBt).performClick();
        // Waits for the screen to finish before reading the server's transactions.
        OfficeTestSupport.await(pay::isFinishing);
        // The server is shared by every test, so transactions are filtered to this user before
        // counting.
        List<Map<String, String>> mine = server.transactions().stream()
                .filter(t -> userId.equals(t.get("userId"))).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertEquals(planName, mine.get(0).get("planName"));
        assertEquals("nagad", mine.get(0).get("channelType"));
        assertEquals("TX7788", mine.get(0).get("transactionId"));
        assertEquals("Pending", server.planStatus(userId));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        OfficeTestSupport.await(() -> sheet(splash.getSupportFragmentManager().getFragments(), SubscriptionStatusFragment.class) != null);
        View status = sheet(splash.getSupportFragmentManager().getFragments(), SubscriptionStatusFragment.class).requireView();
        assertTrue(text(status, R.id.message_TV).contains("পেন্ডিং"));
    }

    private static MembershipPlanActivity openPlans() {
        MembershipPlanActivity activity = Robolectric.buildActivity(MembershipPlanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the activity makes the list visible before laying it out.
        OfficeTestSupport.await(() -> list.getVisibility() == View.VISIBLE);
        // Robolectric does not lay out views on its own, so the list is measured and placed at
        // 1080 by 8000 pixels. findViewByPosition returns null for any row outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return activity;
    }

    /**
     * Returns the first fragment of the given type that has a view, or null when there is none
     * yet.
     */
    private static <T extends Fragment> T sheet(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
