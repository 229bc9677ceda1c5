/*
 * Decides where the app goes at launch by checking the local user table and the server. With no
 * logged-in row it waits two seconds and opens the login screen. With a logged-in server id it
 * sends a membership check, and falls back to a trial check when the server returns no membership
 * entries. Depending on the returned plan or trial status it either opens the main screen, shows a
 * status bottom sheet, or logs the user out locally and returns to login. Alongside this it starts
 * an immediate in-app update check and listens for connectivity changes while the screen is
 * visible.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.sydarix.ShuvattaKaziOffice.Fragment.SubscriptionStatusFragment;
import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utility.NetworkChangeListener;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {
    /**
     * Used here only to read the server key; the API responses are also lists of this same model
     * type.
     */
    DataModel dataModel = new DataModel();
    /**
     * Filled in onCreate before checkRoom runs, so both the membership and trial requests send it.
     */
    String SERVER_KEY;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * splash is visible.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    UserDb userDb;
    /**
     * Set only when a row's login flag equals "True"; it decides whether checkRoom's fallback
     * navigation to login runs.
     */
    boolean isLoginUser = false;
    /**
     * Taken from column 1 of the logged-in row and passed to both server checks and to LogOutUser.
     */
    String serverId;

    /**
     * Assigned in checkForInAppUpdate and handed to the update flow when an immediate update is
     * started.
     */
    private ActivityResultLauncher activityResultLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);

        userDb = new UserDb(this);
        userDb.getWritableDatabase();

        // Must run before checkRoom, because checkSubscription reads SERVER_KEY when it builds the
        // request.
        SERVER_KEY = dataModel.getServerKey();

        checkRoom();

        // Runs independently of the login routing; the update flow can appear on top of whatever
        // checkRoom opens.
        checkForInAppUpdate();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Scans the user rows for the first one whose column 2 is exactly "True", keeping column 1 as
     * the server id. An empty table, or rows with no "True" flag, both lead to the login screen
     * after 2000 ms; a match hands off to checkSubscription instead.
     */
    private void checkRoom() {
        Cursor cursor = userDb.userData();
        if (cursor.getCount() == 0) {
            Handler handler = new Handler();
            // finish() after starting login removes the splash from the back stack, so Back does
            // not return here.
            handler.postDelayed(() -> {
                Intent myIntent = new Intent(SplashScreen.this, LoginActivity.class);
                startActivity(myIntent);
                finish();
            }, 2000);
        } else if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // The match is case-sensitive, so a stored "true" is not treated as logged in;
                // break stops at the first matching row.
                if (cursor.getString(2).equals("True")) {
                    isLoginUser = true;
                    serverId = cursor.getString(1);

                    // With a null or empty id, isLoginUser is still true, so neither this call nor
                    // the login fallback below navigates anywhere.
                    if (serverId != null && !serverId.isEmpty()) {
                        checkSubscription();
                    }
                    break;
                }
            }
            if (!isLoginUser) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    Intent myIntent = new Intent(SplashScreen.this, LoginActivity.class);
                    startActivity(myIntent);
                    finish();
                }, 2000);
            }
        }
        // The delayed runnables do not touch the cursor, so closing it here before they fire has
        // no effect on them.
        cursor.close();
    }

    /**
     * Sends the stored server id and password to the membership endpoint and routes on the reply.
     * A missing password logs the user out locally; an empty list goes to the trial check; a
     * credential status other than "Valid" logs out; otherwise the first entry with a known plan
     * status chooses the outcome.
     */
    private void checkSubscription() {
        if (serverId != null && !serverId.isEmpty()) {
            // The password is read from the private "UserCred" preferences under the key "pass";
            // null and empty are treated the same.
            SharedPreferences mPrefs = getSharedPreferences("UserCred", Context.MODE_PRIVATE);
            String pass = mPrefs.getString("pass", null);
            if (pass != null && !pass.isEmpty()) {
                Call<List<DataModel>> call = HttpClient
                        .getInstance()
                        .getApi()
                        .checkMemberShip(
                                SERVER_KEY,
                                serverId,
                                pass
                        );
                // The request runs asynchronously; Retrofit on Android delivers these callbacks on
                // the main thread, which is why they can show toasts and fragments directly.
                call.enqueue(new Callback<List<DataModel>>() {
                    @Override
                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                        if (response.isSuccessful()) {
                            List<DataModel> list = response.body();
                            // A null or empty body means no membership record, which sends the
                            // flow to loadTrialPeriod rather than logging out.
                            if (list != null && !list.isEmpty()) {
                                DataModel modelObj = list.get(0);
                                modelObj.getCredStatus();

                                // Only the first entry's credential status decides validity for
                                // the whole list.
                                if (modelObj.getCredStatus() != null && modelObj.getCredStatus().equals("Valid")) {
                                    // Each branch below returns, so the first entry with "Active",
                                    // "Expired", "Plan Expired", "Reject" or "Pending" ends the
                                    // method; entries with any other status are skipped.
                                    for (DataModel model : list) {
                                        String planStatus = model.getPlan_status();

                                        if (planStatus.equals("Active")) {
                                            String planLeft = model.getPlan_left();
                                            if (planLeft != null && !planLeft.isEmpty()) {
                                                // For example, "7" parses to 7, which is at most 10,
                                                // so the sheet opens with a message that begins with
                                                // 7; "30" opens the main screen instead.
                                                int leftPlanDays = Integer.parseInt(planLeft);

                                                if (leftPlanDays <= 10) {
//                                            show bottom sheet fragment
                                                    SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("planStatus", "Active");
                                                    bundle.putString("Message", leftPlanDays + " দিন পর আপনার প্যাকেজের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                                    fragment.setArguments(bundle);
                                                    // The splash is not finished on this path, so it
                                                    // stays open beneath the bottom sheet.
                                                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                                                } else {
                                                    Intent myIntent = new Intent(SplashScreen.this, MainActivity.class);
                                                    startActivity(myIntent);
                                                    finish();
                                                }
                                            }
                                            // Returns even when plan_left is null or empty, in
                                            // which case no screen is opened.
                                            return;
                                        } else if (planStatus.equals("Expired") || planStatus.equals("Plan Expired")) {
//                                    plan is expired and show message
                                            SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();
                                            Bundle bundle = new Bundle();
                                            // The fragment receives the keys "planStatus" and
                                            // "Message"; every branch here fills both.
                                            bundle.putString("planStatus", "Expired");
                                            bundle.putString("Message", "আপনার প্যাকেজের মেয়াদ শেষ। অনুগ্রহ করে পুনরায় প্যাকেজ কিনুন।");
                                            fragment.setArguments(bundle);
                                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                                            return;
                                        } else if (planStatus.equals("Reject")) {
                                            SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("planStatus", "Reject");
                                            bundle.putString("Message", " আপনার পেমেন্টটি গ্রহন করা হয় নি, কারন আপনার Transaction অথবা User Number ভুল দিয়েছেন। অনুগ্রহ করে আপনার পেমেন্ট হওয়া সঠিক Transaction এবং User Number দিন।");
                                            fragment.setArguments(bundle);
                                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                                            return;
                                        } else if (planStatus.equals("Pending")) {
                                            SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("planStatus", "Pending");
                                            bundle.putString("Message", " আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।");
                                            fragment.setArguments(bundle);
                                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                                            return;
                                        }
                                    }
                                } else {
                                    // A credential status other than "Valid" clears the local
                                    // login; the login screen opens only if LogOutUser reports
                                    // success.
                                    Toast.makeText(SplashScreen.this, "Logout", Toast.LENGTH_SHORT).show();
                                    if (serverId != null && !serverId.isEmpty()) {
                                        boolean isLoggedOut = userDb.LogOutUser(serverId);
                                        if (isLoggedOut) {
                                            startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                                            finish();
                                        }
                                    }
                                }
                            } else {
                                // No membership entries, so the same id is checked against the
                                // trial endpoint.
                                loadTrialPeriod(serverId);
                            }
                        } else {
                            // An HTTP error status leaves the user on the splash with only a
                            // toast.
                            Toast.makeText(SplashScreen.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                        // Network or conversion failures also leave the user on the splash.
                        Toast.makeText(SplashScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Without a stored password the server cannot be asked, so the local login is
                // cleared instead.
                Toast.makeText(this, "Couldn't Found any valid user", Toast.LENGTH_SHORT).show();
                if (serverId != null && !serverId.isEmpty()) {
                    boolean isLoggedOut = userDb.LogOutUser(serverId);
                    if (isLoggedOut) {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                }
            }
        } else {
            // Reached only if serverId is empty; checkRoom already filters that case, so this
            // toast does not fire from there.
            Toast.makeText(this, "No Log in user found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors checkSubscription against the trial endpoint, using trial_status and trial_left
     * instead of the plan fields. The same "Valid" credential rule and the same local logout on a
     * missing password or an invalid credential apply.
     */
    private void loadTrialPeriod(String serverId) {
        SharedPreferences mPrefs = getSharedPreferences("UserCred", Context.MODE_PRIVATE);
        String pass = mPrefs.getString("pass", null);
        if (pass != null && !pass.isEmpty()) {
            Call<List<DataModel>> call = HttpClient
                    .getInstance()
                    .getApi()
                    .checkTrialPeriod(
                            SERVER_KEY,
                            serverId,
                            pass
                    );
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> list = response.body();
                        if (list != null && !list.isEmpty()) {
                            DataModel modelObj = list.get(0);
                            if (modelObj.getCredStatus() != null && modelObj.getCredStatus().equals("Valid")) {
                                // Unlike the plan loop, only the "Expired" branch returns, so an
                                // "Active" entry does not stop the loop and later entries are
                                // still handled.
                                for (DataModel model : list) {
                                    String trialStatus = model.getTrial_status();
                                    // Entries with a null or empty trial status are skipped
                                    // silently.
                                    if (trialStatus != null && !trialStatus.isEmpty()) {
                                        if (trialStatus.equals("Expired")) {
//                                    plan is expired and show message
                                            SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("planStatus", "Expired");
                                            bundle.putString("Message", " আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ। অ্যাপটি চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                            fragment.setArguments(bundle);
                                            fragment.show(getSupportFragmentManager(), fragment.getTag());
                                            return;
                                        } else if (trialStatus.equals("Active")) {
                                            String dayLeft = model.getTrial_left();
                                            if (dayLeft != null && !dayLeft.isEmpty()) {
                                                // For example, "3" gives 3, which is at most 10, so
                                                // the warning sheet opens; "14" opens the main
                                                // screen and finishes the splash.
                                                int leftTrialDays = Integer.parseInt(dayLeft);
                                                if (leftTrialDays <= 10) {
//                                            show bottom sheet fragment
                                                    SubscriptionStatusFragment fragment = new SubscriptionStatusFragment();

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("planStatus", "Active");
                                                    bundle.putString("Message", leftTrialDays + " দিন পর আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                                    fragment.setArguments(bundle);
                                                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                                                } else {
                                                    Intent myIntent = new Intent(SplashScreen.this, MainActivity.class);
                                                    startActivity(myIntent);
                                                    finish();
                                                }
                                            }
                                        } else {
                                            // An unrecognised non-empty trial status only shows a
                                            // toast; the loop then moves on to the next entry.
                                            Toast.makeText(SplashScreen.this, "No User Found", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else {
                                // Same logout path as the membership check when the first entry's
                                // credential status is not "Valid".
                                Toast.makeText(SplashScreen.this, "Logout", Toast.LENGTH_SHORT).show();
                                if (serverId != null && !serverId.isEmpty()) {
                                    boolean isLoggedOut = userDb.LogOutUser(serverId);
                                    if (isLoggedOut) {
                                        startActivity(new Intent(SplashScreen.this, LoginActivity.class));
                                        finish();
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(SplashScreen.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    Toast.makeText(SplashScreen.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Repeats the missing-password handling so this method behaves the same when called on
            // its own.
            Toast.makeText(this, "Couldn't Found any valid user", Toast.LENGTH_SHORT).show();
            if (serverId != null && !serverId.isEmpty()) {
                boolean isLoggedOut = userDb.LogOutUser(serverId);
                if (isLoggedOut) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        // Registered on every start so the receiver is active whenever the splash is visible;
        // onStop undoes it.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Balances the registration in onStart; each onStart/onStop pair registers and unregisters
        // once.
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }

    /**
     * Asks Play for update info and starts an immediate, blocking update flow only when an update
     * is available and that type is allowed. The result launcher is registered here as well, so
     * this method must run during onCreate, since AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private void checkForInAppUpdate() {

        // The application context is passed so the update manager does not hold a reference to
        // this activity.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(
                SplashScreen.this.getApplicationContext()
        );

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The listener runs later, after the task completes, by which point activityResultLauncher
        // below has been assigned.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Both conditions are needed: an update may exist while the immediate type is not
            // allowed, and then nothing is shown.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                );
            }
        });

        // The launcher uses the IntentSender contract, which is what startUpdateFlowForResult
        // expects for its result.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                result.getResultCode();
            }
        });
    }

}
