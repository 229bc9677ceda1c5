/*
 * Lets the logged-in user search records on the server by name and optional year, sending a new
 * request after each edit to either field. onCreate opens the local user database and calls
 * checkRoom, which sets serverId from the stored row flagged as logged in. searchQuery needs that
 * id, sends it with SERVER_KEY and both field values, and puts the results into a new
 * DataShowingAdapterTwo. The adapter reports back through onEvent, which repeats the search with
 * the current field text. The progress bar and loading text appear before each edit and are hidden
 * once a response, a failure or an empty name ends that attempt.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydarix.ShuvattaKaziOffice.Adapter.DataShowingAdapterTwo;
import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;
import com.sydarix.ShuvattaKaziOffice.databinding.ActivitySearchBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements DataShowingAdapterTwo.EventListener {
    ImageButton back;
    private ActivitySearchBinding binding;
    TextView loading;
    String name;
    ProgressBar progressBar;
    /**
     * Stays null when no stored row has the login flag "True", and then every search stops with
     * the "No Login user found" toast.
     */
    String serverId;
    UserDb userDb;
    String year;
    DataModel dataModel = new DataModel();
    String SERVER_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        userDb = new UserDb(this);
        userDb.getWritableDatabase();
        // Read once here and sent unchanged with every search request.
        SERVER_KEY = dataModel.getServerKey();
        checkRoom();
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // One watcher serves both fields, so editing either one re-reads both and searches with
        // the pair.
        binding.year.addTextChangedListener(textWatcher);
        binding.name.addTextChangedListener(textWatcher);
        progressBar = findViewById(R.id.progress_bar);
        loading = findViewById(R.id.loading);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs for every edit, so each path below or in the network callbacks has to hide
            // these views again.
            progressBar.setVisibility(View.VISIBLE);
            loading.setVisibility(View.VISIBLE);
            loading.setText("লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            name = binding.name.getText().toString().trim();
            year = binding.year.getText().toString().trim();
            // Name is required: with an empty name no request is sent even when year has text. An
            // empty year is sent as an empty string.
            if (!name.isEmpty()) {
                searchQuery(name, year);
            } else {
                progressBar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }
            if (name.isEmpty() && binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            }
            if (name.isEmpty() && year.isEmpty() && binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void searchQuery(String nameM, String yearM) {
        // Without a server id from checkRoom no request is made and the indicator is hidden at
        // once.
        if (serverId != null && !serverId.isEmpty()) {
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().searchQuery(SERVER_KEY, serverId, yearM, nameM);
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> dataModels = response.body();
                        // A successful response with a null or empty list hides the list and shows
                        // a toast. A non-successful status only hides the indicator and leaves any
                        // earlier results on screen.
                        if (dataModels != null && !dataModels.isEmpty()) {
                            // A new adapter and layout manager are set on each response, and this
                            // activity is passed in as the listener so item events come back to
                            // onEvent.
                            DataShowingAdapterTwo adapter = new DataShowingAdapterTwo(dataModels, SearchActivity.this, SearchActivity.this, serverId);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setHasFixedSize(true);
                            progressBar.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            if (binding.recyclerView.getVisibility() == View.GONE) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                        binding.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(SearchActivity.this, "No data found with this query", Toast.LENGTH_SHORT).show();
                        Log.d("onResponse", "No Data Found");
                        progressBar.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    Toast.makeText(SearchActivity.this, "Network Error", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        progressBar.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        Toast.makeText(this, "No Login user found", Toast.LENGTH_SHORT).show();
    }

    // Picks the server id of the stored user whose login flag is "True".
    private void checkRoom() {
        Cursor cursor = userDb.userData();
        if (cursor.getCount() > 0) {
            // The do-while moves the cursor before reading it, so the first row is checked on the
            // first pass. For example, with flags "False" then "True", the loop stops on the
            // second row and serverId takes that row's column 1. If no row matches, moveToNext
            // returns false and the method returns with serverId unchanged.
            do {
                if (!cursor.moveToNext()) {
                    cursor.close();
                    return;
                }
            } while (!cursor.getString(2).equals("True"));
            serverId = cursor.getString(1);
        }
        cursor.close();
    }

    @Override
    public void onEvent(int data) {
        name = binding.name.getText().toString().trim();
        year = binding.year.getText().toString().trim();
        searchQuery(name, year);
    }
}
