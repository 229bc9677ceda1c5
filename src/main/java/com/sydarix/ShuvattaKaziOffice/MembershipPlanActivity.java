/*
 * Fetches the membership plans from the server with the shared key and lists them vertically in a
 * RecyclerView through MembershipPlanAdapter, which also receives the fragment manager. The
 * request is only made when NetworkUtils reports a connection. The list stays hidden and the
 * progress bar stays visible until a non-empty body arrives.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydarix.ShuvattaKaziOffice.Adapter.MembershipPlanAdapter;
import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.databinding.ActivityMembershipPlanBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembershipPlanActivity extends AppCompatActivity {
    private ActivityMembershipPlanBinding binding;
    String SERVER_KEY;
    DataModel dataModel = new DataModel();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipPlanBinding.inflate(getLayoutInflater());
        View view =binding.getRoot();
        setContentView(view);

        SERVER_KEY = dataModel.getServerKey();

        // When offline, no request is made and nothing retries; the screen has to be opened again
        // to try once more.
        if (NetworkUtils.isInternetConnected(this)) {
            Call<List<DataModel>> call = HttpClient
                    .getInstance()
                    .getApi().getAllPlan(SERVER_KEY);
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if (response.isSuccessful()) {
                        List<DataModel> gets = response.body();
                        // A successful but null or empty body leaves the progress bar showing and
                        // the list hidden, with no message.
                        if (gets != null && !gets.isEmpty()) {
                            MembershipPlanAdapter membershipPlanAdapter = new MembershipPlanAdapter(MembershipPlanActivity.this, gets, getSupportFragmentManager());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MembershipPlanActivity.this);
                            binding.recyclerView.setLayoutManager(linearLayoutManager);
                            binding.recyclerView.setAdapter(membershipPlanAdapter);
                            // Tells RecyclerView that adapter changes do not alter its own size,
                            // so it can skip a full relayout on updates.
                            binding.recyclerView.setHasFixedSize(true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        Toast.makeText(MembershipPlanActivity.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    // Network and parse errors both show the same generic toast, and the progress
                    // bar remains visible.
                    Toast.makeText(MembershipPlanActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
