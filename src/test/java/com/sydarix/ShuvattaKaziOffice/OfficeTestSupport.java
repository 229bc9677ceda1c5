package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import java.util.function.BooleanSupplier;

import stubs.OfficeServer;

/**
 * Shared test helper: the stand-in office server, a signed-in user, and waiting for answers.
 */
public final class OfficeTestSupport {
    private static OfficeServer server;
    private static int port;

    private OfficeTestSupport() {
    }

    /** Starts the stand-in on a free port (later on that same port) and points HttpClient at it. */
    public static synchronized OfficeServer server() {
        if (server == null) {
            server = OfficeServer.start(port);
            port = server.port();
        }
        System.setProperty("office.server.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Stops the stand-in, so the app's calls fail to connect, until server() starts a fresh one. */
    public static synchronized void stopServer() {
        server.stop();
        server = null;
    }

    /** Adds the user on the server and stores them as the app's logged-in user; returns the server userId. */
    public static String signIn(Context context, String email, String pass) {
        String fullName = email.split("@")[0];
        String userId = server().addUser(email, pass, fullName);
        UserDb userDb = new UserDb(context);
        userDb.insertUser(userId, email, fullName, "", "True");
        userDb.close();
        context.getSharedPreferences("UserCred", Context.MODE_PRIVATE).edit().putString("pass", pass).commit();
        return userId;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
