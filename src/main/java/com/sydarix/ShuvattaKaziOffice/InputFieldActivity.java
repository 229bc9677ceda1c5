/*
 * Lets a logged-in user fill in one record with the fields N, F, Vi, D, Y, V and P, and posts it
 * to the server through the shared HTTP client. On creation it reads the server key from DataModel
 * and looks up the active user's server id in the local UserDb, and submission is refused while
 * that id is missing. Three voice buttons launch Bengali speech recognition, and the first result
 * goes into N, F or Vi according to the activeEditText flag set just before the launch. After an
 * accepted insert, P is advanced by one, N, F and Vi are cleared, and a confirmation dialog with a
 * sound is shown, so consecutive pages can be entered in a row.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;
import com.sydarix.ShuvattaKaziOffice.databinding.ActivityInputFieldBinding;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputFieldActivity extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    //UserDb
    UserDb userDb;
    DataModel model;
    /**
     * Sent with every API call; read once from DataModel in onCreate.
     */
    String SERVER_KEY;
    /**
     * Server id of the logged-in user, set by checkRoom; it stays null when no local row is
     * flagged, and that blocks submission.
     */
    String serverId;

    //ViewBinding
    private ActivityInputFieldBinding binding;
    ImageButton back;
    MaterialButton submitData;
    ProgressBar progress_bar;

    private static final int SPEECH_REQUEST_CODE = 2;
    private static final int REQUEST_MICROPHONE = 1;

    private int activeEditText = 1; // 1 for N, 2 for F, 3 for Vi
    /**
     * Scratch value for the page increment after a successful insert.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ViewBinding
        binding = ActivityInputFieldBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //UserDb
        userDb = new UserDb(InputFieldActivity.this);
        userDb.getWritableDatabase();

        //DataModel
        model = new DataModel();
        SERVER_KEY = model.getServerKey();
        // The submit listener reads the serverId set here, so this lookup has to happen before the
        // user can tap submit.
        checkRoom();

        //back button
        back = findViewById(R.id.back);
        submitData = findViewById(R.id.submitData);
        progress_bar = findViewById(R.id.progress_bar);

        // Sound played by ShowDialogBox after each successful insert; released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.sound);

        // Check for microphone permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the microphone permission
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_MICROPHONE);
        }
        // Each voice button records its target field before launching the recognizer, because
        // onActivityResult only sees the shared SPEECH_REQUEST_CODE and relies on activeEditText
        // to choose the field.
        binding.nVoice.setOnClickListener(v -> {
            activeEditText = 1;
            startSpeechToText("মেয়ের নাম");
        });

        binding.fVoice.setOnClickListener(v -> {
            activeEditText = 2;
            startSpeechToText("মেয়ের বাবার নাম");
        });

        binding.viVoice.setOnClickListener(v -> {
            activeEditText = 3;
            startSpeechToText("গ্রামের নাম");
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // setOrientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding.submitData.setOnClickListener(v -> {
            // A null or empty serverId means checkRoom found no local row marked "True", so
            // nothing is sent.
            if (serverId != null && !serverId.isEmpty()) {
                // Fields are checked in the order N, F, Vi, Y, V, P; the first empty one gets an
                // error and focus and the click ends there, so only one error shows at a time.
                String N = binding.N.getText().toString().trim();
                String F = binding.F.getText().toString().trim();
                String Vi = binding.Vi.getText().toString().trim();
                // D is neither trimmed nor checked, so it may be sent empty.
                String D = binding.D.getText().toString();
                String Y = binding.Y.getText().toString().trim();
                String V = binding.V.getText().toString().trim();
                String P = binding.P.getText().toString().trim();

                //input validation
                if (N.isEmpty()) {
                    binding.N.setError("কনের নাম লিখুন");
                    binding.N.requestFocus();
                    return;
                } else if (F.isEmpty()) {
                    binding.F.setError("কনের বাবার নাম লিখুন");
                    binding.F.requestFocus();
                    return;
                } else if (Vi.isEmpty()) {
                    binding.Vi.setError("গ্রামের নাম লিখুন");
                    binding.Vi.requestFocus();
                    return;
                } else if (Y.isEmpty()) {
                    binding.Y.setError("বিয়ের সাল লিখুন");
                    binding.Y.requestFocus();
                    return;
                } else if (V.isEmpty()) {
                    binding.V.setError("বইয়ের নাম্বার লিখুন");
                    binding.V.requestFocus();
                    return;
                } else if (P.isEmpty()) {
                    binding.P.setError("বইয়ের পেইজ নাম্বার লিখুন");
                    binding.P.requestFocus();
                    return;
                } else {
                    // The button is disabled and swapped for the progress bar so a second tap
                    // cannot send a duplicate insert while the call is in flight; the failure
                    // branches below restore them.
                    binding.submitData.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    submitData.setVisibility(View.GONE);
                    // Arguments go in the fixed order key, serverId, N, F, Vi, D, Y, V, P taken by
                    // insertUserNote.
                    Call<DataModel> call = HttpClient
                            .getInstance()
                            .getApi().insertUserNote(SERVER_KEY, serverId, N, F, Vi, D, Y, V, P);

                    // Retrofit runs the request off the main thread and delivers both callbacks on
                    // the main thread, so views can be touched directly inside them.
                    call.enqueue(new Callback<DataModel>() {
                        @Override
                        public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                            // A non-2xx status restores the controls and only logs; the user sees
                            // no message.
                            if (!response.isSuccessful()) {
                                binding.submitData.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                submitData.setVisibility(View.VISIBLE);
                                Log.d("Post onResponse", "Failed to Insert Data");
                            }
                        }

                        @Override
                        public void onFailure(Call<DataModel> call, Throwable t) {
                            // The server answers a successful insert with an empty body
                            if (Objects.equals(t.getMessage(), "End of input at line 1 column 1 path $")) {
                                Toast.makeText(InputFieldActivity.this, "সফলভাবে তথ্য জমা হয়েছে", Toast.LENGTH_SHORT).show();
                                binding.submitData.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                submitData.setVisibility(View.VISIBLE);
                                // P must parse as an integer at this point; for example a page of
                                // "12" becomes 13 and is written back, so the next record starts
                                // on the following page while Y, V and D are kept.
                                String numberString = binding.P.getText().toString().trim();
                                pageNumber = Integer.parseInt(numberString);
                                pageNumber = pageNumber + 1;
                                binding.P.setText(pageNumber + "");
                                // N still holds the submitted name here, which the dialog text
                                // needs before it clears the field.
                                ShowDialogBox();
                            } else {
                                // Any other failure, such as a network error or a different parse
                                // error, counts as a failed insert: the controls are restored and
                                // the failure is only logged.
                                binding.submitData.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                submitData.setVisibility(View.VISIBLE);
                                Log.d("Post onFailure", "Failed to Insert Data");
                            }
                        }
                    });
                }
            } else {
                Toast.makeText(this, "No Login user Found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Scans the local user rows for the first one whose column 2 equals "True" and takes its
     * column 1 as serverId. With no rows or no match, serverId keeps its previous value, which is
     * null on first use. It opens its own UserDb and closes both the cursor and the database
     * before returning.
     */
    private void checkRoom() {
        UserDb userDb = new UserDb(InputFieldActivity.this);
        userDb.getWritableDatabase();
        Cursor cursor = userDb.userData();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(2).equals("True")) {
                    serverId = cursor.getString(1);
                    break;
                }
            }
        }
        cursor.close();
        userDb.close();
    }

    private void ShowDialogBox() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        alert.setView(mView);
        TextView whomKabin = mView.findViewById(R.id.whomKabin);
        // The name is read before the fields are cleared below, so the message shows the record
        // just submitted.
        String SN = binding.N.getText().toString();
        whomKabin.setText(SN + " এর কাবিননামা সফলভাবে তথ্য জমা হয়েছে\nপরবর্তী তথ্য জমা করুন");

        // Only N, F and Vi are cleared; Y, V, P and D carry over to the next record.
        binding.N.setText("");
        binding.F.setText("");
        binding.Vi.setText("");
        AlertDialog alertDialog = alert.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        mediaPlayer.start();
    }

    /**
     * Asks the system recognizer for free-form speech in "bn-BD" with the given prompt. If no app
     * can handle the intent, startActivityForResult throws, and a toast is shown instead.
     */
    private void startSpeechToText(String text) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "bn-BD");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, text);

        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (Exception e) {
            Toast.makeText(this, "Your device does not support speech input!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog's sound player is released with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and a cancelled recognizer, are ignored, and the fields
        // stay unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && result.size() > 0) {
                    // Only the top-ranked hypothesis is used, and it replaces the field's text
                    // instead of appending to it.
                    String speechText = result.get(0);
                    if (activeEditText == 1) {
                        binding.N.setText(speechText);
                    } else if (activeEditText == 2) {
                        binding.F.setText(speechText);
                    } else {
                        // Any activeEditText value other than 1 or 2 lands here in Vi.
                        binding.Vi.setText(speechText);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the outcome is reported; the voice buttons do not check the permission and still
        // launch the recognizer when tapped.
        if (requestCode == REQUEST_MICROPHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Microphone Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Microphone Permission Denied!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
