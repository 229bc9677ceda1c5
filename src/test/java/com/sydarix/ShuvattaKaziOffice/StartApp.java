package com.sydarix.ShuvattaKaziOffice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.OfficeServer;

/**
 * The start command's host (not part of the test run): starts the stand-in office server, with the
 * users given as -Dusers=email:password:fullName,..., launches the launcher activity SplashScreen as
 * Android would, lets its delay and the server's answers run, and prints the screen in front.
 * Run: mvn test -Dtest=StartApp [-Dusers=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        OfficeServer server = OfficeTestSupport.server();
        for (String user : System.getProperty("users", "").split(",")) {
            String[] parts = user.split(":");
            if (parts.length == 3) {
                System.out.println("user " + parts[0] + " -> " + server.addUser(parts[0], parts[1], parts[2]));
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity front = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        for (int step = 0; step < 50; step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            sleep();
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null) {
                front = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        }
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog in front:");
            print(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
