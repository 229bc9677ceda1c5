/*
 * Clicks each card on MainActivity and checks that it starts the screen paired with it.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // cards and screens are parallel arrays: the card at index i must start the class at index
        // i, so both need the same length.
        int[] cards = {R.id.insertDataa, R.id.showData, R.id.search, R.id.setting, R.id.packageBuy};
        Class<?>[] screens = {InputFieldActivity.class, ShowAllData.class, SearchActivity.class, Setting.class,
                MembershipPlanActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // latest click's intent.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
