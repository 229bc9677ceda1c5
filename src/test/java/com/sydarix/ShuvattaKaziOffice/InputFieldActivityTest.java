/*
 * Drives InputFieldActivity for a freshly signed-in user against the test OfficeServer. setUp runs
 * its steps in this order: the server call sets the server URL property, the media registration
 * lets the activity's raw sound load under Robolectric, and signIn stores the user before the
 * activity is created. Each test types seven values into the N, F, Vi, D, Y, V and P fields with
 * fill and clicks submitData. It then waits on the P field or idles the looper, and reads back
 * what the server stored.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import stubs.OfficeServer;

/** Job 5: entering a record on InputFieldActivity for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class InputFieldActivityTest {
    private OfficeServer server;
    private String userId;
    private InputFieldActivity activity;

    @Before
    public void setUp() {
        server = OfficeTestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        // Registers a 200 ms duration with no preparation delay for the raw sound's resource URI,
        // because ShadowMediaPlayer only accepts data sources it has media info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName()
                + "/" + R.raw.sound), new ShadowMediaPlayer.MediaInfo(200, 0));
        userId = OfficeTestSupport.signIn(context, "entry@office.test", "secret1");
        activity = Robolectric.buildActivity(InputFieldActivity.class).setup().get();
    }

    @Test
    public void savedRecordShowsDialogClearsNamesAndAdvancesPage() {
        fill("Rina", "Karim", "Kushtia", "50000", "2020", "3", "14");
        activity.findViewById(R.id.submitData).performClick();
        // Saving is asynchronous, so the P field going from 14 to 15 is the sign that the save
        // finished and the field advanced by one.
        OfficeTestSupport.await(() -> "15".equals(text(R.id.P)));

        Map<String, String> saved = server.records(userId).get(0);
        // The server keys N, F, Vi, D, Y, V and P hold the seven typed values, in the same order
        // as fill's ids.
        assertEquals(Arrays.asList("Rina", "Karim", "Kushtia", "50000", "2020", "3", "14"),
                Arrays.asList(saved.get("N"), saved.get("F"), saved.get("Vi"), saved.get("D"),
                        saved.get("Y"), saved.get("V"), saved.get("P")));
        assertEquals("সফলভাবে তথ্য জমা হয়েছে", ShadowToast.getTextOfLatestToast());
        TextView whomKabin = ShadowDialog.getLatestDialog().findViewById(R.id.whomKabin);
        assertEquals("Rina এর কাবিননামা সফলভাবে তথ্য জমা হয়েছে\nপরবর্তী তথ্য জমা করুন", whomKabin.getText().toString());
        // N, F and Vi must each be cleared, since the concatenation is empty only if all three
        // are.
        assertEquals("", text(R.id.N) + text(R.id.F) + text(R.id.Vi));
        assertTrue(activity.findViewById(R.id.submitData).isEnabled());

        // The next record, typed on top (D may be left empty), lands as well.
        fill("Sima", "Rahim", "Pabna", "", "2020", "3", "15");
        activity.findViewById(R.id.submitData).performClick();
        OfficeTestSupport.await(() -> "16".equals(text(R.id.P)));
        assertEquals(2, server.records(userId).size());
        assertEquals("Sima", server.records(userId).get(1).get("N"));
        assertEquals("15", server.records(userId).get(1).get("P"));
    }

    @Test
    public void pageTypedWithSpacesIsSavedTrimmedAndStillAdvances() {
        // The P value is typed with a space on each side. The server gets 14, and the field still
        // moves to 15.
        fill("Rina", "Karim", "Kushtia", "50000", "2020", "3", " 14 ");
        activity.findViewById(R.id.submitData).performClick();
        OfficeTestSupport.await(() -> "15".equals(text(R.id.P)));
        assertEquals("14", server.records(userId).get(0).get("P"));
    }

    @Test
    public void emptyFatherNameIsRefusedAndNothingSent() {
        fill("Rina", "", "Kushtia", "50000", "2020", "3", "14");
        activity.findViewById(R.id.submitData).performClick();
        // No server reply is awaited here, so idling the main looper once runs the click's work
        // before the checks that nothing changed.
        ShadowLooper.idleMainLooper();

        assertEquals("কনের বাবার নাম লিখুন", ((EditText) activity.findViewById(R.id.F)).getError().toString());
        assertTrue(activity.findViewById(R.id.submitData).isEnabled());
        assertEquals("14", text(R.id.P));
        assertTrue(server.records(userId).isEmpty());
    }

    @Test
    public void speechResultForFatherVoiceFillsF() {
        activity.findViewById(R.id.fVoice).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());

        // Recognition results come as a list, and the first entry is the one expected in F.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("করিম উদ্দিন", "করিম")));
        // receiveResult matches the intent to its pending request and delivers the result to the
        // activity's onActivityResult.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        assertEquals("করিম উদ্দিন", text(R.id.F));
        assertEquals("", text(R.id.N) + text(R.id.Vi));

        // A cancelled recognition leaves the field as it is.
        activity.findViewById(R.id.fVoice).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with null data must leave F unchanged.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals("করিম উদ্দিন", text(R.id.F));
    }

    /**
     * Sets the seven fields by position, so values needs at least seven entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private void fill(String... values) {
        int[] ids = {R.id.N, R.id.F, R.id.Vi, R.id.D, R.id.Y, R.id.V, R.id.P};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
