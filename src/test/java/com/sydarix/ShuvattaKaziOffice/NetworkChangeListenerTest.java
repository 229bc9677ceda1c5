/*
 * Checks the offline notice shown by LoginActivity. With no active network, a connectivity
 * broadcast shows a dialog. Retry while still offline closes it and shows a new one, and retry
 * once the network is back closes it with nothing left showing.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeListenerTest {

    @Test
    public void offlineNoticeStaysUntilRetryFindsTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network info is kept so it can be restored before the final retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.btnRetry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(notice.isShowing());
        assertNotSame(notice, again);
        assertTrue(again.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        again.findViewById(R.id.btnRetry).performClick();
        assertFalse(again.isShowing());
        // Every dialog shown during the test must be closed, not just the latest.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
