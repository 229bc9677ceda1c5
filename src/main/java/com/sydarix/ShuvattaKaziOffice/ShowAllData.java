/*
 * Loads the signed-in user's records from the server one page at a time and shows them in a
 * RecyclerView. Two pairs of controls, text and image, change currentPage first and then call
 * showAllData for that page. A non-empty reply fills the list and records the page in shownPage.
 * An empty reply steps the counter back one page. A server or network error puts the counter back
 * to shownPage. The adapter gets this activity as its listener, and onEvent reloads the current
 * page. The serverId that checkRoom finds must be present, or no request is made.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.Adapter.DataShowingAdapter;
import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowAllData extends AppCompatActivity implements DataShowingAdapter.EventListener {
    RecyclerView recyclerView;
    UserDb userDb;
    TextView loading,tvP,tvN,pageNumber;
    ProgressBar progress_bar;
    ImageButton back;
    String SERVER_KEY,serverId;
    DataModel dataModel = new DataModel();
    ImageView nextBtn,prevBtn;
    LinearLayout pageCount;
    /**
     * The page requested next; the buttons change it before the reply arrives.
     */
    int currentPage = 1;
    // The page whose rows are on screen. A failed load sets the counter back to it.
    int shownPage = 1;
    int limitPerPage = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_data);
        progress_bar = findViewById(R.id.progress_bar);
        loading = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.recyclerView);
        nextBtn = findViewById(R.id.nextBtn);
        prevBtn = findViewById(R.id.prevBtn);
        tvP = findViewById(R.id.tvP);
        tvN = findViewById(R.id.tvN);
        pageNumber = findViewById(R.id.pageNumber);
        pageCount = findViewById(R.id.pageCount);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Next has no upper bound; the end is found when the server returns an empty list.
        tvN.setOnClickListener(v->{
            currentPage++;
            showAllData();
        });
        tvP.setOnClickListener(v->{
            if (currentPage > 1) {
                currentPage--;
                showAllData();
                // Set before the reply; onResponse sets it again from the final value.
                pageNumber.setText((""+currentPage));
            }else{
                Toast.makeText(this, "এটাই ১ম পেইজ", Toast.LENGTH_SHORT).show();
            }
        });
        nextBtn.setOnClickListener(v->{
            currentPage++;
            showAllData();
        });
        prevBtn.setOnClickListener(v->{
            if (currentPage > 1) {
                currentPage--;
                showAllData();
                pageNumber.setText((""+currentPage));
            } else {
                Toast.makeText(this, "এটাই ১ম পেইজ", Toast.LENGTH_SHORT).show();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Visible from the start; only the callbacks in showAllData hide them.
        progress_bar.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        loading.setText("লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন");
        userDb=new UserDb(this);
        userDb.getWritableDatabase();
        checkRoom();
        SERVER_KEY = dataModel.getServerKey();
        // With no signed-in user no request is sent, and the loading views stay on screen.
        if (serverId!=null && !serverId.isEmpty()){
            showAllData();
        }else{
            Toast.makeText(this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
            Log.d("Warning","No logged in user found, please login");
        }

    }

    private void showAllData(){
        // The list and pager are hidden while a page loads and shown again by each callback
        // branch.
        recyclerView.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        pageCount.setVisibility(View.GONE);
        // The 1-based currentPage goes to the server as the page number.
        Call<List<DataModel>> call = HttpClient.getInstance().getApi().fetchingAllData(SERVER_KEY,serverId,currentPage);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                progress_bar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    List<DataModel> dataModels = response.body();
                    if(dataModels!=null && !dataModels.isEmpty()){
                        // A new adapter is built for each page. It gets this activity as its
                        // EventListener along with serverId.
                        DataShowingAdapter adapter = new DataShowingAdapter(dataModels,ShowAllData.this,ShowAllData.this,serverId);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ShowAllData.this));
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        pageCount.setVisibility(View.VISIBLE);
                        pageNumber.setText(String.valueOf(currentPage));
                        shownPage = currentPage;
                        Toast.makeText(ShowAllData.this, "Page "+currentPage+" loaded", Toast.LENGTH_SHORT).show();
                    }else{
                        // The old adapter is kept, so the last page's rows stay. Example: on page
                        // 3, Next makes currentPage 4; an empty reply brings it back to 3, and
                        // page 3's rows remain. On page 1 it stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        pageNumber.setText(String.valueOf(currentPage));
                        Toast.makeText(ShowAllData.this, "No more data", Toast.LENGTH_SHORT).show();
                        recyclerView.setVisibility(View.VISIBLE);
                        pageCount.setVisibility(View.VISIBLE);
                    }

                }else{
                    // A server error keeps the old rows, and the counter and pager go back to them.
                    Toast.makeText(ShowAllData.this, "Server Error", Toast.LENGTH_SHORT).show();
                    recyclerView.setVisibility(View.VISIBLE);
                    // Example: shownPage is 2 and Next set currentPage to 3; this sets it back to
                    // 2, so the next Next asks for 3 again.
                    currentPage = shownPage;
                    pageNumber.setText(String.valueOf(currentPage));
                    pageCount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                progress_bar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                Toast.makeText(ShowAllData.this, "Network Error", Toast.LENGTH_SHORT).show();
                recyclerView.setVisibility(View.VISIBLE);
                // Same restore as for a server error, so a dropped request does not move the
                // counter.
                currentPage = shownPage;
                pageNumber.setText(String.valueOf(currentPage));
                pageCount.setVisibility(View.VISIBLE);
            }
        });
    }

    private void checkRoom() { //find the server id of the logged-in user
        Cursor cursor = userDb.userData();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                if(cursor.getString(2).equals("True")){
                    serverId = cursor.getString(1);
                    break;
                }
            }
        }
        cursor.close();
    }

    @Override
    public void onEvent(int data) {
        showAllData();
    }
}
