/*
 * Tests SearchActivity's live search against three records seeded straight through the app's HTTP
 * API for a newly signed-in user. The tests type into the name and year fields and wait on the
 * list's item count, since each search answers asynchronously. The edit test then changes a record
 * through a row's dialog and waits for the search to run again.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.EOFException;
import java.io.IOException;

import stubs.OfficeServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private OfficeServer server;
    private String userId;
    private SearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws IOException {
        server = OfficeTestSupport.server();
        userId = OfficeTestSupport.signIn(RuntimeEnvironment.getApplication(), "search@office.test", "secret1");
        seed("Rahima Begum", "2020");
        seed("Rahima Khatun", "2021");
        seed("Karim Uddin", "2021");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    /** The server answers a saved record with an empty body, which Gson reports as end of input. */
    private void seed(String n, String y) throws IOException {
        try {
            // Sends the given name and year with fixed values for the other fields, using the key
            // DataModel provides.
            HttpClient.getInstance().getApi().insertUserNote(new DataModel().getServerKey(), userId,
                    n, "Father", "Village", "5000", y, "7", "12").execute();
        } catch (EOFException emptyBody) {
            // saved
        }
    }

    private int count() {
        // Before any search has finished the list has no adapter, which counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void nameListsMatchesYearNarrowsAndNoMatchHidesList() {
        EditText name = activity.findViewById(R.id.name);
        name.setText("Rahima");
        // Two seeded names start with the typed word, so two rows are expected.
        OfficeTestSupport.await(() -> count() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());

        ((EditText) activity.findViewById(R.id.year)).setText("2021");
        // Adding the year leaves only the seeded record that both matches the name and is from
        // that year.
        OfficeTestSupport.await(() -> count() == 1);

        name.setText("Nobody");
        OfficeTestSupport.await(() -> "No data found with this query".equals(ShadowToast.getTextOfLatestToast()));
        // With no match, the list is hidden and a toast is shown.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void editFromSearchRowIsSavedAndSearchRunsAgain() {
        ((EditText) activity.findViewById(R.id.name)).setText("Karim");
        OfficeTestSupport.await(() -> count() == 1);
        // The current adapter is kept so the wait below can tell when a new search has replaced
        // it.
        RecyclerView.Adapter<?> first = list.getAdapter();
        OfficeTestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editN).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_Text_updateProfile)).setText("Karim Mia");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        OfficeTestSupport.await(() -> list.getAdapter() != first && list.findViewHolderForAdapterPosition(0) != null);
        // Index 2 is the third seeded record, the one matched by the typed name.
        assertEquals("Karim Mia", server.records(userId).get(2).get("N"));
        TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.N);
        // The row shows a label before the name, so only the end of its text is compared.
        assertTrue(shown.getText().toString().endsWith(": Karim Mia"));
    }
}
