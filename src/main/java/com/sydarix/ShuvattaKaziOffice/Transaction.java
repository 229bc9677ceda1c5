/*
 * Reads the plan name, price and channel from the launching Intent, sets the logo and message, and
 * finds the signed-in user id in the local user table. It then fetches the channel's receiving
 * number from the server. The paid button checks the entered id and the user id before
 * sendTransaction posts them. serverId is shared state: checkRoom sets it once, and the button
 * handler and sendTransaction read it. Both network calls show the progress bar while they run and
 * report each outcome by toast. A confirmed insert closes the screen.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;
import com.sydarix.ShuvattaKaziOffice.databinding.ActivityTransactionBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Records a payment made outside the app: shows the chosen channel's number and the signed-in
 * user id, and sends the transaction id the user enters. The server then marks the plan Pending.
 */
public class Transaction extends AppCompatActivity {
    private ActivityTransactionBinding binding;
    /**
     * Used only to supply the server key below.
     */
    DataModel dataModel = new DataModel();
    String SERVER_KEY, serverId;
    String planName, planPrice, channelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // This key goes as the first field of both server calls.
        SERVER_KEY = dataModel.getServerKey();

        planName = getIntent().getStringExtra("planName");
        planPrice = getIntent().getStringExtra("planPrice");
        channelType = getIntent().getStringExtra("channelType");

        binding.AcTypeTV.setText(channelType);
        // Only the three exact strings sent by PayChanFragment get a logo; any other value leaves
        // the image as the layout sets it.
        if ("bKash".equals(channelType)) {
            binding.payChannelIV.setImageResource(R.drawable.bkash_logo);
        } else if ("nagad".equals(channelType)) {
            binding.payChannelIV.setImageResource(R.drawable.nagad_logo);
        } else if ("rocket".equals(channelType)) {
            binding.payChannelIV.setImageResource(R.drawable.rocket_logo);
        }
        // Example: price "500" and plan "Gold" give "Send 500 টাকা for Gold to the number below,
        // …".
        binding.transactionMessege.setText("Send " + planPrice + " টাকা for " + planName + " to the number below, "
                + "use your user id as reference, then enter the transaction id.");

        // checkRoom must run first because it is what sets serverId. If no row matches, serverId
        // stays null and the user id view is left unfilled.
        checkRoom();
        if (serverId != null && !serverId.isEmpty()) {
            binding.userIdTV.setText(serverId);
        } else {
            Toast.makeText(this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
        }

        // The number is fetched even with no signed-in user, so the payment number can still be
        // shown.
        loadChannelNumber();

        // Copies the text shown at tap time, so a tap before the number arrives copies whatever
        // the view holds then.
        binding.copyNumber.setOnClickListener(v -> copyText("Number", binding.payNumber.getText().toString()));
        binding.copyUserId.setOnClickListener(v -> copyText("User Id", binding.userIdTV.getText().toString()));

        binding.paidBt.setOnClickListener(v -> {
            // Trimmed, so an id made only of spaces counts as empty.
            String transactionId = binding.transactionIdET.getText().toString().trim();
            if (transactionId.isEmpty()) {
                binding.transactionIdET.setError("Enter transaction id");
                binding.transactionIdET.requestFocus();
                return;
            }
            // Checked again because onCreate only warns. Without this check, a null userId would
            // be left out of the form body.
            if (serverId == null || serverId.isEmpty()) {
                Toast.makeText(this, "No logged in user found, please login", Toast.LENGTH_SHORT).show();
                return;
            }
            sendTransaction(transactionId);
        });
    }

    /**
     * Takes the column 1 value of the first row whose column 2 holds the string "True".
     */
    private void checkRoom() {
        UserDb userDb = new UserDb(Transaction.this);
        userDb.getWritableDatabase();
        Cursor cursor = userDb.userData();
        // The loop stops at the first row marked "True", so if several rows are marked, the
        // earliest in cursor order wins.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(2).equals("True")) {
                    serverId = cursor.getString(1);
                    break;
                }
            }
        }
        cursor.close();
    }

    private void copyText(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
    }

    private void loadChannelNumber() {
        // When offline it returns before showing the progress bar, so no call is made and the
        // number view stays as it is.
        if (!NetworkUtils.isInternetConnected(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi().getChannelNumber(SERVER_KEY, channelType);
        // HttpClient posts callbacks to the main looper, so the views can be updated directly
        // inside them.
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();
                    // Only the first row is read. An empty list, a null body and a null number all
                    // count as "not found".
                    if (list != null && !list.isEmpty() && list.get(0).getChannel_number() != null) {
                        binding.payNumber.setText(list.get(0).getChannel_number());
                    } else {
                        Toast.makeText(Transaction.this, "No number found for this channel", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx replies end up here; network errors and unparseable bodies go to
                    // onFailure instead.
                    Toast.makeText(Transaction.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(Transaction.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendTransaction(String transactionId) {
        if (!NetworkUtils.isInternetConnected(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Stays disabled while the request runs so repeated taps can't post the same id twice;
        // both callbacks enable it again.
        binding.paidBt.setEnabled(false);
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi().insertTransaction(SERVER_KEY, serverId, planName, channelType, transactionId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                binding.progressBar.setVisibility(View.GONE);
                binding.paidBt.setEnabled(true);
                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();
                    // Success needs the first row's isInserted to be exactly "true"; any other
                    // value, including "True", counts as failure and keeps the screen open.
                    if (list != null && !list.isEmpty() && "true".equals(list.get(0).getIsInserted())) {
                        Toast.makeText(Transaction.this, "আপনার পেমেন্টটি পেন্ডিং অবস্থায় আছে, কিছুক্ষনের মধ্যেই আপনার অ্যাপটি একটিভ করা হবে।", Toast.LENGTH_LONG).show();
                        // Closing returns to the screen below this one; the sheet that started it
                        // has already dismissed itself.
                        finish();
                    } else {
                        Toast.makeText(Transaction.this, "Failed to submit, please try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Transaction.this, "Failed to communicate with server", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.paidBt.setEnabled(true);
                Toast.makeText(Transaction.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
