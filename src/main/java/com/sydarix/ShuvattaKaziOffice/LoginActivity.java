/*
 * Runs the login screen. On create it checks a local user table and opens MainActivity when any
 * row is marked logged in; otherwise it shows an email and password form. A valid form is sent to
 * the server. Each accepted user record is saved or re-marked as logged in through UserDb, and the
 * password is written to the "UserCred" preferences before the membership check runs. The
 * membership reply opens MainActivity, shows a SubscriptionStatusFragment sheet, or, when no
 * membership rows come back, starts a trial-period check that follows the same pattern. It also
 * listens for network changes between onStart and onStop and asks Play for an immediate update.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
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
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private static final int RC_SIGN_IN = 1;
    EditText email_edit_text;
    EditText pass_edit_text;
    Button login_btn;
    ProgressBar progress_bar;
    SignInButton signInButton;
    TextView tvDisplay;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Starts as a Uri parsed from plain text. getUserInformation overwrites it with the Google
     * account photo URL, which may be null.
     */
    Uri personPhoto = Uri.parse("No Photo Available");
    UserDb userDb;
    /**
     * Used in onCreate to read the server key.
     */
    DataModel dataModel = new DataModel();
    /**
     * Raw-typed launcher. It is assigned inside checkForInAppUpdate and handed to the Play update
     * flow.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Read once in onCreate and passed as the first argument of every API call in this class.
     */
    String SERVER_KEY;
    /**
     * Sentinel the login reply places in user fields. If any of the four checked fields equals it,
     * the attempt is treated as a wrong password.
     */
    String incorrect = "incorrect";
    Button contact;
    TextView marqueeText;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * screen is visible.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    Button work;
    AppCompatButton video;
    /**
     * Set by checkInput. checkSubscription later sends inputPassword, so the membership request
     * uses the password typed in this session.
     */
    String inputEmail,inputPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Runs before the layout is set. If it finds a logged-in row it starts MainActivity and
        // calls finish(). finish() does not return from this method, so the rest of onCreate still
        // runs for the finishing activity.
        checkRoom();
        setContentView(R.layout.activity_login);
        // Must run before the click listener below, because login_btn and the other form fields
        // are only assigned inside findingWidget.
        findingWidget();
        SERVER_KEY = dataModel.getServerKey();
        // Builds a Google sign-in client that also asks for the account email. The client is kept
        // in mGoogleSignInClient.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // With edge-to-edge enabled, content would draw under the status and navigation bars.
        // Padding the root view by the system bar insets keeps the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // setDefaultNightMode is app-wide, so every screen uses the light theme regardless of the
        // system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        login_btn.setOnClickListener(v->{
            checkInput();
        });

        // These two buttons are looked up here rather than in findingWidget. They must be found
        // before their listeners are set just below.
        work = findViewById(R.id.work);
        video = findViewById(R.id.video);

        work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this,Work.class);
                startActivity(intent);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and URL reach the WebView screen through static fields. They must be
                // assigned before startActivity so the new screen reads the current values.
                WebView.setTitle = "কীভাবে পরিচালনা করবেন তা দেখুন";
                WebView.url = "https://youtu.be/mHDujambSz8";
                Intent intent = new Intent(LoginActivity.this, WebView.class);
                startActivity(intent);

            }
        });


        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called last in onCreate. It also registers activityResultLauncher, and that registration
        // has to happen before the activity is started.
        checkForInAppUpdate();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty email, email format, empty
     * password, then length. Each failure marks the field, focuses it and returns. Length is
     * measured after trimming, so "abc12" (5 characters) fails the minimum and a 13-character
     * password fails the maximum.
     */
    private void checkInput() {
        inputEmail = email_edit_text.getText().toString().trim();
        inputPassword = pass_edit_text.getText().toString().trim();
        if (inputEmail.isEmpty()){
            email_edit_text.setError("Please enter your email");
            email_edit_text.requestFocus();
            return;
        }
        boolean validation = Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches();
        if (!validation){
            email_edit_text.setError("Please enter a valid email");
            email_edit_text.requestFocus();
            return;
        }
        // Clears any error left from an earlier attempt once the email passes.
        email_edit_text.setError(null);
        if (inputPassword.isEmpty()){
            pass_edit_text.setError("Please enter a password");
            pass_edit_text.requestFocus();
            return;
        }
        if (inputPassword.length()<6){
            pass_edit_text.setError("Password must be at least 6 digits");
            pass_edit_text.requestFocus();
            return;
        }
        if (inputPassword.length()>12){
            pass_edit_text.setError("Password cannot be more than 12 digits");
            pass_edit_text.requestFocus();
            return;
        }
        pass_edit_text.setError(null);
        // The spinner replaces the button so the form cannot be sent twice. Every failure path
        // below swaps them back.
        progress_bar.setVisibility(View.VISIBLE);
        login_btn.setVisibility(View.GONE);
//        Hide the keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Objects.requireNonNull throws a NullPointerException when no view holds focus, because
        // getCurrentFocus then returns null.
        imm.hideSoftInputFromWindow(Objects.requireNonNull(this.getCurrentFocus()).getWindowToken(),0);
        // Only reachable after all input checks pass. When offline, no request is made.
        boolean isConnected = NetworkUtils.isInternetConnected(this);
        //        Now check user email and password in server

        if (isConnected) {
            // Sends the server key, the trimmed email and the trimmed password. The reply is a
            // list of user records.
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().authenticateEmailAndPassword(SERVER_KEY, inputEmail,inputPassword);
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    // A non-2xx status goes to the else branch. A 2xx reply with a null or empty
                    // body is reported as an unknown email.
                    if (response.isSuccessful()) {
                        List<DataModel> list = response.body();
                        if (list!= null&&!list.isEmpty()){
                            for(DataModel model : list){
                                String userSerId = model.getUserId();
                                String userFullName = model.getFullName();
                                String userEmail = model.getLogEmail();
                                String uGooglePersonId = model.getGooglePersonId();
                                // All four fields must differ from the sentinel. For example, a
                                // record with user id "42" and real name, email and Google id goes
                                // to insertUserDB. A record with any field equal to "incorrect"
                                // shows the wrong-password toast. Each record in the list is
                                // handled separately, so several records lead to several
                                // insertUserDB calls.
                                if (!userSerId.equals(incorrect)&&!userFullName.equals(incorrect)&&!userEmail.equals(incorrect)&&!uGooglePersonId.equals(incorrect)){
                                    insertUserDB(userSerId,userFullName,userEmail,uGooglePersonId,inputPassword);
                                    // On success the spinner stays visible and the button stays
                                    // hidden. The next screen or sheet is decided later by
                                    // checkSubscription.
                                    Toast.makeText(LoginActivity.this, "Login Successful", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(LoginActivity.this, "Incorrect Password", Toast.LENGTH_SHORT).show();
                                    progress_bar.setVisibility(View.GONE);
                                    login_btn.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        else {
                            Toast.makeText(LoginActivity.this, "E-mail does not exist!", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);
                            login_btn.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // HTTP error status: restores the button and logs the failure.
                        Toast.makeText(LoginActivity.this, "Failed to authenticate", Toast.LENGTH_SHORT).show();
                        progress_bar.setVisibility(View.GONE);
                        login_btn.setVisibility(View.VISIBLE);
                        Log.d("onResponse", "Failed to make request");
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "Failed to Connect with internet", Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                    login_btn.setVisibility(View.VISIBLE);
                    Log.d("onFailure","Failed to connect with server");
                }
            });
        }
        else {
            // No connectivity was detected before sending, so the spinner is undone at once.
            Toast.makeText(this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
            progress_bar.setVisibility(View.GONE);
            login_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three cases. An empty table gets a new logged-in row. If any row is already marked
     * "True", only a toast is shown and nothing is stored. Otherwise a "False" row matching both
     * email and server id is flipped to "True", or a new row is inserted. Each success path saves
     * the password with commit() and calls checkSubscription only when that commit succeeds.
     */
    private void insertUserDB(String userSerId, String userFullName, String userEmail, String uGooglePersonId,String inputPassword) {
        Cursor cursor = userDb.userData();
        if (cursor.getCount()==0){
            // insertUser takes the email before the full name, which is the reverse of this
            // method's parameter order. The last argument marks the row as logged in.
            long isInserted = userDb.insertUser(userSerId,userEmail,userFullName,uGooglePersonId,"True");
            // The code treats a positive result as a stored row and -1 as a failed insert. Any
            // other value shows nothing.
            if (isInserted>0){
                SharedPreferences sharedPreferences = getSharedPreferences("UserCred",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("pass",inputPassword);
                // commit() writes synchronously and returns whether it succeeded. The next step
                // depends on that boolean.
                boolean success = editor.commit();
                if (success){
                    checkSubscription(userSerId);
                }
            }
            else if (isInserted==-1){
                Toast.makeText(this, "Failed to insert user", Toast.LENGTH_SHORT).show();
                progress_bar.setVisibility(View.GONE);
                login_btn.setVisibility(View.VISIBLE);
            }
        } else if (cursor.getCount()>0) {
            boolean isLoginUser = false;
            while (cursor.moveToNext()){
                // Column index 2 holds the login status string, the same column checkRoom reads.
                String checkLoginStatus = cursor.getString(2);
                if (checkLoginStatus.equals("True")){
                    isLoginUser = true;
                    // Login stops here without storing anything or calling checkSubscription. The
                    // spinner is left as it was.
                    Toast.makeText(this, "Something went wrong please re-install the app", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            if (!isLoginUser){
                // A second cursor is opened because the first one was already advanced to its end
                // by the loop above. This one is closed right after its loop, and the first is
                // closed at the end of the method.
                Cursor cursorTwo = userDb.userData();
                while (cursorTwo.moveToNext()){
                    String status = cursorTwo.getString(2);
                    if (status.equals("False")){
                        // Column 4 is compared with the email and column 1 with the server id.
                        // Both must match for the row to be reused.
                        String emailIdFromRoom = cursorTwo.getString(4);
                        String userServerId = cursorTwo.getString(1);
                        if (userEmail.equals(emailIdFromRoom)&&userSerId.equals(userServerId)){
                            isLoginUser = true;
                            // A result above zero is taken as at least one row updated. Only then
                            // are the password stored and the membership check started.
                            int status1 = userDb.updateReLogInStatus(userServerId,userEmail,"True");
                            if (status1>0) {
                                SharedPreferences sharedPreferences = getSharedPreferences("UserCred", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("pass", inputPassword);
                                boolean success = editor.commit();
                                if (success) {
                                    checkSubscription(userSerId);
                                }
                            }
                            // Stops at the first matching row whatever the update result.
                            // isLoginUser is already true, so the insert below is skipped.
                            break;
                        }
                    }
                }
                cursorTwo.close();
            }
            // No logged-out row matched this user, so a new row is added beside the existing ones.
            // The table can therefore hold rows for several accounts.
            if (!isLoginUser){

                long isInserted = userDb.insertUser(userSerId,userEmail,userFullName,uGooglePersonId,"True");
                if (isInserted>0){
                    SharedPreferences sharedPreferences = getSharedPreferences("UserCred",MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("pass",inputPassword);
                    boolean success = editor.commit();
                    if (success){
                        checkSubscription(userSerId);
                    }
                }
                else if (isInserted==-1){
                    Toast.makeText(this, "Failed to insert user", Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                    login_btn.setVisibility(View.VISIBLE);
                }
            }
        }
        // The first cursor is closed on every path through the method, including the empty-table
        // case.
        cursor.close();
    }

    /**
     * Reads the last Google account signed in on this device. It keeps only the photo URL in
     * personPhoto. Name, email and id are just checked for null and logged.
     */
    private void getUserInformation() {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
            String personName = acct.getDisplayName();
            String personEmail = acct.getEmail();
            String personId = acct.getId();
            personPhoto = acct.getPhotoUrl();

            if (personName == null || personEmail == null || personId == null) {
                Log.d("Sign in ","Failed to get Profile information");
            }

        }
        else {
            Log.d("Sign in ","Failed to getting information");
        }

    }

    /**
     * Also creates the field userDb and opens its writable database. insertUserDB and
     * loadTrialPeriod's logout call rely on that field being set here.
     */
    private void findingWidget() {
        email_edit_text = findViewById(R.id.email_edit_text);
        pass_edit_text = findViewById(R.id.pass_edit_text);
        login_btn = findViewById(R.id.login_btn);
        progress_bar = findViewById(R.id.progress_bar);
        tvDisplay = findViewById(R.id.tvDisplay);
        userDb = new UserDb(this);
        userDb.getWritableDatabase();
    }


    /**
     * Uses its own local UserDb, separate from the field, and closes it before returning. It stops
     * at the first row whose status column is "True".
     */
    private void checkRoom() {
        UserDb userDb = new UserDb(this);
        userDb.getWritableDatabase();
        Cursor cursor = userDb.userData();
        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(2);
                if (data.equals("True")) {
                    Intent myIntent = new Intent(this, MainActivity.class);
                    startActivity(myIntent);
                    finish();
                    break;
                }
            }
        }
        cursor.close();
        userDb.close();
    }

    @Override
    protected void onStart() {
        // Listens for connectivity broadcasts while visible. Registering here and unregistering in
        // onStop keeps the two calls paired, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        IntentFilter intentFilter =  new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener,intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkChangeListener);
        super.onStop();
    }


    /**
     * Does nothing but show a toast when the id is null or empty. Otherwise it sends the server
     * key, the id and the password typed in this session.
     */
    private void checkSubscription(String userServerId) {
        if (userServerId!=null&&!userServerId.isEmpty()){
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().checkMemberShip(SERVER_KEY,userServerId,inputPassword);
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if (response.isSuccessful()){
                        List<DataModel> list = response.body();
                        if (list !=null&&!list.isEmpty()){
                            // Only the first record's credential status is checked, and it gates
                            // the whole list.
                            DataModel modelObj = list.get(0);
                            String credStatus = modelObj.getCredStatus();
                            if (credStatus!=null&&credStatus.equals("Valid")){
                                // Records are examined in order. The first record with "Active",
                                // "Expired", "Plan Expired", "Reject" or "Pending" acts and ends
                                // the loop. A record with any other status is skipped. An "Active"
                                // record with an empty day count ends the loop without navigating.
                                for (DataModel model : list){
                                    String planStatus = model.getPlan_status();
                                    if (planStatus.equals("Active")){
                                        String planLeft = model.getPlan_left();
                                        if (planLeft!=null&&!planLeft.isEmpty()){
                                            // Integer.parseInt throws NumberFormatException if the
                                            // server sends a non-numeric day count.
                                            int leftPlanDays = Integer.parseInt(planLeft);
                                            // With "7" days left, a warning sheet with that count
                                            // appears and the user stays on this screen. With
                                            // "30", MainActivity opens and this activity finishes.
                                            if (leftPlanDays<=10){
                                                SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                                Bundle message = new Bundle();
                                                message.putString("planStatus","Active");
                                                message.putString("Message",leftPlanDays+" দিন পর আপনার প্যাকেজের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                                bottomSheetDialogFragment.setArguments(message);
                                                bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                            }
                                            else {
                                                Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(myIntent);
                                                finish();
                                            }

                                        }
                                        break;
                                    }
                                    else if (planStatus.equals("Expired")||planStatus.equals("Plan Expired")) {
                                        SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                        Bundle message = new Bundle();
                                        message.putString("planStatus","Expired");
                                        message.putString("Message","আপনার প্যাকেজের মেয়াদ শেষ। অনুগ্রহ করে পুনরায় প্যাকেজ কিনুন।");
                                        bottomSheetDialogFragment.setArguments(message);
                                        bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                        break;
                                    } else if (planStatus.equals("Reject")) {
                                        SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                        Bundle message = new Bundle();
                                        message.putString("planStatus","Reject");
                                        message.putString("Message"," আপনার পেমেন্টটি গ্রহন করা হয় নি, কারন আপনার Transaction অথবা User Number ভুল দিয়েছেন। অনুগ্রহ করে আপনার পেমেন্ট হওয়া সঠিক Transaction এবং User Number দিন।");
                                        bottomSheetDialogFragment.setArguments(message);
                                        bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                        break;
                                    } else if (planStatus.equals("Pending")) {
                                        SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                        Bundle message = new Bundle();
                                        message.putString("planStatus","Pending");
                                        message.putString("Message"," আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।");
                                        bottomSheetDialogFragment.setArguments(message);
                                        bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                        break;
                                    }
                                }
                            }
                            else {
                                // A first record without a "Valid" credential status only shows a
                                // toast. The local row stays marked as logged in.
                                Toast.makeText(LoginActivity.this, "Your Credential has been lost", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
//                            Go to Check TrialPeriod
                            loadTrialPeriod(userServerId);
                        }

                    }else {
                        // Non-2xx reply. Only a toast is shown and the spinner remains.
                        Toast.makeText(LoginActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Toast.makeText(this, "No Log in user found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the password from the "UserCred" preferences instead of the form. getString returns
     * null when the key is absent, and that null is sent as is.
     */
    private void loadTrialPeriod(String userServerId) {
        SharedPreferences sharedPreferences = getSharedPreferences("UserCred",MODE_PRIVATE);
        String pass = sharedPreferences.getString("pass",null);
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().checkTrialPeriod(SERVER_KEY,userServerId,pass);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if (response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // A null or empty body falls through both branches and shows nothing.
                    if (list!=null&&!list.isEmpty()){
                        DataModel modelObj = list.get(0);
                        String credStatus = modelObj.getCredStatus();
                        if (credStatus!=null&&credStatus.equals("Valid")){
                            // Unlike the membership loop, only "Expired" ends the loop. "Active"
                            // and unrecognised statuses let later records be handled as well, so
                            // several sheets or toasts can follow from one reply.
                            for(DataModel model : list){
                                String trialStatus = model.getTrial_status();
                                if (trialStatus!=null&&!trialStatus.isEmpty()){
                                    // An expired trial shows the purchase sheet with the "Expired"
                                    // status and stops the loop.
                                    if (trialStatus.equals("Expired")){
                                        SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                        Bundle message = new Bundle();
                                        message.putString("planStatus","Expired");
                                        message.putString("Message"," আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ। অ্যাপটি চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                        bottomSheetDialogFragment.setArguments(message);
                                        bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                        break;
                                    }
                                    else if (trialStatus.equals("Active")){
                                        String dayLeft = model.getTrial_left();
                                        if (dayLeft!=null&&!dayLeft.isEmpty()){
                                            int leftTrialDays = Integer.parseInt(dayLeft);
                                            // Same threshold as the membership check. Ten days or
                                            // fewer shows a warning sheet, and more than ten opens
                                            // MainActivity and finishes this screen.
                                            if (leftTrialDays<=10){
                                                SubscriptionStatusFragment bottomSheetDialogFragment = new SubscriptionStatusFragment();
                                                Bundle message = new Bundle();
                                                message.putString("planStatus","Active");
                                                message.putString("Message",leftTrialDays+" দিন পর আপনার ফ্রি ট্রায়ালের মেয়াদ শেষ হবে। অ্যাপটি সুন্দরভাবে চালিয়ে যাওয়ার জন্য আমাদের প্যাকেজ কিনুন।");
                                                bottomSheetDialogFragment.setArguments(message);
                                                bottomSheetDialogFragment.show(getSupportFragmentManager(),bottomSheetDialogFragment.getTag());
                                            }
                                            else {
                                                Intent myIntent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(myIntent);
                                                finish();
                                            }

                                        }
                                    }
                                    else {
                                        // A trial status other than "Expired" or "Active" shows
                                        // this toast for each such record.
                                        Toast.makeText(LoginActivity.this, "No User Found", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }
                        else {
                            // If the credential is no longer valid, the local row for this server
                            // id is logged out, provided the id is present.
                            Toast.makeText(LoginActivity.this, "Your Credential Has been Lost", Toast.LENGTH_SHORT).show();
                            if (userServerId!=null&&!userServerId.isEmpty()){
                                userDb.LogOutUser(userServerId);
                            }
                        }
                    }
                }
                else {
                    // Non-2xx reply from the trial endpoint. Only a toast is shown.
                    Toast.makeText(LoginActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                // Request could not complete. Only a toast is shown.
                Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }


//    Check for an update from Play Store

    private void checkForInAppUpdate() {
        // The update info is fetched asynchronously. An update flow starts only when an update is
        // available and the immediate type is allowed.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            }
        });

        // Registered in the same call as the request above, so it is assigned before the success
        // listener can run. A listener added without an executor runs on the main thread after
        // onCreate returns.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        result.getResultCode();
                    }
                });
    }

}
