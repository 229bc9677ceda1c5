package com.sydarix.ShuvattaKaziOffice;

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
    String serverId;
    UserDb userDb;
    String year;
    DataModel dataModel = new DataModel();
    String SERVER_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySearchBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);
        this.userDb = new UserDb(this);
        this.userDb.getWritableDatabase();
        this.SERVER_KEY = this.dataModel.getServerKey();
        // serverId is set only here, so a login made while this activity is open is not seen until
        // the activity is created again.
        checkRoom();
        this.back = (ImageButton) findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.onBackPressed();
            }
        });
        // A value of 1 locks the screen to portrait.
        setRequestedOrientation(1);
        // The watcher field is assigned during construction, before onCreate runs, so it is
        // already non-null here even though it is declared below. Both fields share it, so a
        // change to either one triggers a search.
        this.binding.year.addTextChangedListener(this.textWatcher);
        this.binding.name.addTextChangedListener(this.textWatcher);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.loading = (TextView) findViewById(R.id.loading);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            SearchActivity.this.progressBar.setVisibility(0);
            SearchActivity.this.loading.setVisibility(0);
            SearchActivity.this.loading.setText("লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            SearchActivity.this.name = SearchActivity.this.binding.name.getText().toString().trim();
            SearchActivity.this.year = SearchActivity.this.binding.year.getText().toString().trim();
            // A search runs only when the name is non-empty. An empty year is still sent, so
            // name-only searches work.
            if (!SearchActivity.this.name.isEmpty()) {
                SearchActivity.this.searchQuery(SearchActivity.this.name, SearchActivity.this.year);
            } else {
                SearchActivity.this.progressBar.setVisibility(8);
                SearchActivity.this.loading.setVisibility(8);
            }
            if (SearchActivity.this.name.isEmpty() && SearchActivity.this.binding.recyclerView.getVisibility() == 0) {
                SearchActivity.this.binding.recyclerView.setVisibility(8);
            }
            if (SearchActivity.this.name.isEmpty() && SearchActivity.this.year.isEmpty() && SearchActivity.this.binding.recyclerView.getVisibility() == 0) {
                SearchActivity.this.binding.recyclerView.setVisibility(8);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void searchQuery(String nameM, String yearM) {
        // A null or empty serverId means no logged-in user was found, so no request is made.
        if (this.serverId != null && !this.serverId.isEmpty()) {
            // Each keystroke enqueues a separate request, and a new adapter replaces the list on
            // every non-empty response.
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().searchQuery(this.SERVER_KEY, this.serverId, yearM, nameM);
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call2, Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> dataModels = response.body();
                        if (dataModels != null && !dataModels.isEmpty()) {
                            DataShowingAdapterTwo fiveRecipeAdapter = new DataShowingAdapterTwo(dataModels, SearchActivity.this, SearchActivity.this, SearchActivity.this.serverId);
                            SearchActivity.this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                            SearchActivity.this.binding.recyclerView.setAdapter(fiveRecipeAdapter);
                            SearchActivity.this.binding.recyclerView.setHasFixedSize(true);
                            SearchActivity.this.progressBar.setVisibility(8);
                            SearchActivity.this.loading.setVisibility(8);
                            if (SearchActivity.this.binding.recyclerView.getVisibility() == 8) {
                                SearchActivity.this.binding.recyclerView.setVisibility(0);
                                return;
                            }
                            return;
                        }
                        // A successful response with a null or empty body hides the list and
                        // clears the loading indicator.
                        SearchActivity.this.binding.recyclerView.setVisibility(8);
                        Toast.makeText(SearchActivity.this, "No data found with this query", 0).show();
                        Log.d("onResponse", "No Data Found");
                        SearchActivity.this.progressBar.setVisibility(8);
                        SearchActivity.this.loading.setVisibility(8);
                    } else {
                        SearchActivity.this.progressBar.setVisibility(8);
                        SearchActivity.this.loading.setVisibility(8);
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call2, Throwable t) {
                    SearchActivity.this.progressBar.setVisibility(8);
                    SearchActivity.this.loading.setVisibility(8);
                    Toast.makeText(SearchActivity.this, "Network Error", 0).show();
                }
            });
            return;
        }
        this.progressBar.setVisibility(8);
        this.loading.setVisibility(8);
        Toast.makeText(this, "No Login user found", 0).show();
    }

    // Picks the server id of the stored user whose login flag is "True".
    private void checkRoom() {
        Cursor cursor = this.userDb.userData();
        // Column 2 holds the login flag and column 1 the server id. If no row matches, serverId
        // stays null and every search only shows the "No Login user found" toast.
        if (cursor.getCount() > 0) {
            do {
                if (!cursor.moveToNext()) {
                    cursor.close();
                    return;
                }
            } while (!cursor.getString(2).equals("True"));
            this.serverId = cursor.getString(1);
        }
        cursor.close();
    }

    /**
     * The adapter calls back here. The fields are read again rather than relying on the cached
     * name and year, so the search reflects what is on screen now.
     */
    @Override
    public void onEvent(int data) {
        this.name = this.binding.name.getText().toString().trim();
        this.year = this.binding.year.getText().toString().trim();
        searchQuery(this.name, this.year);
    }
}
