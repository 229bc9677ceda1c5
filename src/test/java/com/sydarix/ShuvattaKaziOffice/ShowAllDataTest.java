package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.EOFException;
import java.io.IOException;

import stubs.OfficeServer;

/** Jobs 6-8: the record list on ShowAllData, editing a field and deleting a record from a row. */
@RunWith(RobolectricTestRunner.class)
public class ShowAllDataTest {
    private OfficeServer server;
    private String userId;
    private ShowAllData activity;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        userId = OfficeTestSupport.signIn(RuntimeEnvironment.getApplication(), "list@office.test", "secret1");
    }

    @Test
    public void pagesHundredRecordsAtATime() throws IOException {
        start(101);
        OfficeTestSupport.await(() -> rows() == 100);

        activity.findViewById(R.id.nextBtn).performClick();
        OfficeTestSupport.await(() -> rows() == 1 && "2".equals(page()));

        activity.findViewById(R.id.nextBtn).performClick();
        OfficeTestSupport.await(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", page());
        assertEquals(1, rows());

        activity.findViewById(R.id.prevBtn).performClick();
        OfficeTestSupport.await(() -> rows() == 100 && "Page 1 loaded".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.prevBtn).performClick();
        assertEquals("এটাই ১ম পেইজ", ShadowToast.getTextOfLatestToast());
        assertEquals("1", page());
    }

    @Test
    public void failedPageLoadKeepsCounterAndPagerOnShownRows() throws IOException {
        start(101);
        OfficeTestSupport.await(() -> rows() == 100);
        activity.findViewById(R.id.nextBtn).performClick();
        OfficeTestSupport.await(() -> rows() == 1 && "2".equals(page()));
        OfficeTestSupport.stopServer();

        activity.findViewById(R.id.prevBtn).performClick();
        OfficeTestSupport.await(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", page());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pageCount).getVisibility());
        assertEquals(1, rows());
    }

    @Test
    public void editNameRefusesEmptyAndSameThenSavesAndReloads() throws IOException {
        start(1);
        AlertDialog dialog = openRowDialog(R.id.editN);
        EditText input = dialog.findViewById(R.id.edit_Text_updateProfile);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("নাম লিখুন", input.getError().toString());
        input.setText("Name1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Same Input", input.getError().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("Name1", server.records(userId).get(0).get("N"));

        RecyclerView.Adapter<?> before = list().getAdapter();
        input.setText("Rahima");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OfficeTestSupport.await(() -> list().getAdapter() != before && list().getAdapter() != null);
        assertEquals("Rahima", server.records(userId).get(0).get("N"));
        assertEquals("মেয়ের নাম: Rahima", ((TextView) firstRow().findViewById(R.id.N)).getText().toString());
    }

    @Test
    public void deleteNeedsThreeConfirmationsThenReloads() throws IOException {
        start(2);
        AlertDialog dialog = openRowDialog(R.id.tvDeleteData);
        AlertDialog second = confirm(dialog, "Delete 3");
        assertEquals("Delete 2", second.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(second, ShadowDialog.getLatestDialog());
        assertEquals(2, server.records(userId).size());

        RecyclerView.Adapter<?> before = list().getAdapter();
        AlertDialog last = confirm(confirm(openRowDialog(R.id.tvDeleteData), "Delete 3"), "Delete 2");
        confirm(last, "Delete 1");
        OfficeTestSupport.await(() -> list().getAdapter() != before && list().getAdapter() != null);
        assertEquals(1, server.records(userId).size());
        assertEquals("Name2", server.records(userId).get(0).get("N"));
        assertEquals(1, rows());
        assertTrue(ShadowToast.showedToast("Record deleted successfully"));
    }

    /** Seeds the records through the app's own Api, then opens the screen. */
    private void start(int records) throws IOException {
        String key = new DataModel().getServerKey();
        for (int i = 1; i <= records; i++) {
            try {
                HttpClient.getInstance().getApi()
                        .insertUserNote(key, userId, "Name" + i, "Father", "Village", "1000", "2020", "1", "" + i)
                        .execute();
            } catch (EOFException savedWithEmptyBody) {
                // the server answers a saved record with an empty body
            }
        }
        activity = Robolectric.buildActivity(ShowAllData.class).setup().get();
    }

    private AlertDialog openRowDialog(int buttonId) {
        OfficeTestSupport.await(() -> list().getVisibility() == View.VISIBLE && rows() > 0);
        firstRow().findViewById(buttonId).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks the positive button, which must read {@code label}, and returns the dialog in front after it. */
    private AlertDialog confirm(AlertDialog dialog, String label) {
        assertEquals(label, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OfficeTestSupport.await(() -> ShadowDialog.getLatestDialog() != dialog);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private View firstRow() {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(0);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private int rows() {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private String page() {
        return ((TextView) activity.findViewById(R.id.pageNumber)).getText().toString();
    }
}
