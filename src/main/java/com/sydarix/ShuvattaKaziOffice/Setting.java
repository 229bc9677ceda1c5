/*
 * Settings screen that finds the signed-in user's server id in the local user table when it opens,
 * then wires the back button and the logout, rate and delete cards. Logout and a confirmed account
 * deletion end the same way: UserDb marks the user logged out, the "UserCred" preferences are
 * cleared, and LoginActivity starts in a fresh task. Deletion goes through six confirmation
 * dialogs before requestToRemove sends the server key and id to the remote API. Local state is
 * cleared only after the reply reports the deletion. Both actions read the serverId field that
 * checkRoom sets once in onCreate.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.Utils.UserDb;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Setting extends AppCompatActivity {
    UserDb userDb;
    /**
     * Used here only to supply the server key in onCreate.
     */
    DataModel dataModel = new DataModel();
    /**
     * serverId stays null when no local row is marked as signed in; SERVER_KEY goes with every
     * delete request.
     */
    String serverId,SERVER_KEY;
    ImageButton back;
    CardView logout,share,rate,privacy,more,delete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        userDb = new UserDb(this);
        // Opens the database ahead of the query in checkRoom.
        userDb.getWritableDatabase();
        // Must run before any card is clicked, because the logout and delete handlers read
        // serverId when they fire.
        checkRoom();

        SERVER_KEY = dataModel.getServerKey();
        back = findViewById(R.id.back);
        logout=findViewById(R.id.logout);
        rate = findViewById(R.id.rate);
        delete = findViewById(R.id.delete);
        rate.setOnClickListener(v -> rateMe(Setting.this));
        // The lambda reads the serverId field at click time, not at the time the listener is set.
        delete.setOnClickListener(v -> deleteAc(serverId));

        logout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
            builder.setIcon(R.drawable.logout);
            builder.setTitle("Logout message");
            builder.setMessage("Do you want to Logout?");
            builder.setPositiveButton("Yes", (dialogInterface, i) -> {
                // With no signed-in user found, Yes just closes the dialog with no message and no
                // change.
                if (serverId != null && !serverId.isEmpty()) {
                    // The preferences are cleared only when the local logout reports success, so a
                    // failed update leaves the stored credentials in place.
                    boolean success = userDb.LogOutUser(serverId);
                    if (success) {
                        SharedPreferences sharedPreferences = getSharedPreferences("UserCred", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();  // Clear all data from SharedPreferences
                        // commit writes synchronously, so the preferences are already empty when
                        // LoginActivity starts.
                        editor.commit();
                        Toast.makeText(Setting.this, "Log Out Success", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Setting.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK); // Clears activity stack
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(Setting.this, "Failed to log out", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            builder.setNegativeButton("Cancel", (dialogInterface, i) ->
                    Toast.makeText(Setting.this, "Not Logout", Toast.LENGTH_SHORT).show()
            );
            AlertDialog dialog = builder.create();
            dialog.show();

        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }




    public void rateMe(Context context) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))); // opens the store page by package name, falling back to the web page
        } catch (ActivityNotFoundException e) {
            // Reached only when no installed app handles the market scheme; the same package name
            // goes into the web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void checkRoom() { //find the server id of the logged-in user
        Cursor cursor = userDb.userData();
        // Rows are scanned in cursor order and the first row whose third column is exactly "True"
        // wins; its second column is taken as the server id.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                if(cursor.getString(2).equals("True")){
                    serverId = cursor.getString(1);
                    break;
                }
            }
        }
        // Closed on every path, including an empty table.
        cursor.close();
    }

    /**
     * Each positive button builds and shows the next dialog, so there are six in all, with buttons
     * labelled "Delete", then "Delete 5" down to "Delete 1". Only the first dialog has Cancel.
     * Dismissing any later one ends the chain and sends no request. Id is the value passed when
     * the delete card was clicked.
     */
    private  void deleteAc(String Id){
        AlertDialog.Builder builder = new AlertDialog.Builder(Setting.this);
        builder.setIcon(R.drawable.baseline_back_hand_24);
        builder.setTitle("আপনি কী সত্যিই আপনার একাউন্ট ডিলেট করতে চাচ্ছেন?");
        builder.setMessage("যদি একাউন্ট ডিলেট করেন তাহলে একাউন্টের সাথে আপনার সব কাবিননামার তথ্য ও ডিলেট হয়ে যাবে।");
        builder.setPositiveButton("Delete", (dialogInterface, i) -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(Setting.this);
            builder2.setIcon(R.drawable.baseline_back_hand_24);
            builder2.setTitle("৫ বার ক্লিক করে একাউন্ট ডিলেট করুন");
            builder2.setPositiveButton("Delete 5", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(Setting.this);
                    builder3.setIcon(R.drawable.baseline_back_hand_24);
                    builder3.setTitle("৪ বার ক্লিক করে একাউন্ট ডিলেট করুন");
                    builder3.setPositiveButton("Delete 4", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            AlertDialog.Builder builder4 = new AlertDialog.Builder(Setting.this);
                            builder4.setIcon(R.drawable.baseline_back_hand_24);
                            builder4.setTitle("৩ বার ক্লিক করে একাউন্ট ডিলেট করুন");
                            builder4.setPositiveButton("Delete 3", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    AlertDialog.Builder builder5 = new AlertDialog.Builder(Setting.this);
                                    builder5.setIcon(R.drawable.baseline_back_hand_24);
                                    builder5.setTitle("২ বার ক্লিক করে একাউন্ট ডিলেট করুন");
                                    builder5.setPositiveButton("Delete 2", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            AlertDialog.Builder builder6 = new AlertDialog.Builder(Setting.this);
                                            builder6.setIcon(R.drawable.baseline_back_hand_24);
                                            builder6.setTitle("১ বার ক্লিক করে একাউন্ট ডিলেট করুন");
                                            // Only this last press reaches the network.
                                            builder6.setPositiveButton("Delete 1", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    requestToRemove(Id);
                                                }
                                            });
                                            AlertDialog dialog4 = builder6.create();
                                            dialog4.show();
                                        }
                                    });
                                    AlertDialog dialog3 = builder5.create();
                                    dialog3.show();
                                }
                            });
                            AlertDialog dialog2 = builder4.create();
                            dialog2.show();
                        }
                    });
                    AlertDialog dialog = builder3.create();
                    dialog.show();
                }
            });
            AlertDialog confirmDialog2 = builder2.create();
            confirmDialog2.show();
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) ->
                Toast.makeText(Setting.this, "Thank you for stay with us!", Toast.LENGTH_SHORT).show()
        );
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    private void requestToRemove(String id){
        // Without a connection no request is made and only a toast is shown.
        boolean internet = NetworkUtils.isInternetConnected(Setting.this);
        if(internet) {
            // The reply is a list of DataModel; each entry's deleted flag decides the outcome.
            Call<List<DataModel>> call = HttpClient.getInstance().getApi().deleteAC(SERVER_KEY,id);
            // enqueue runs the call in the background, and Retrofit delivers these callbacks on
            // the Android main thread, so toasts and activity changes here are allowed.
            call.enqueue(new Callback<List<DataModel>>() {
                @Override
                public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                    if(response.isSuccessful()){
                        List<DataModel> dataModels = response.body();
                        if(dataModels!=null && !dataModels.isEmpty()){
                            for (DataModel dataModel : dataModels){
                                // The server flag is compared with lowercase "true", unlike the
                                // "True" that checkRoom looks for in the local table.
                                if(dataModel.getIsDeleted().equals("true")){
                                    // With a null or empty id nothing happens here, even though
                                    // the server reported the deletion.
                                    if(id!=null && !id.isEmpty()){
                                        boolean isLoggedOut = userDb.LogOutUser(id);
                                        if(isLoggedOut){
                                            SharedPreferences sharedPreferences = getSharedPreferences("UserCred",MODE_PRIVATE);
                                            SharedPreferences.Editor editor  = sharedPreferences.edit();
                                            editor.clear();
                                            editor.commit();
                                            Toast.makeText(Setting.this, "আপনার একাউন্টটি ডিলেট করা হয়েছে।", Toast.LENGTH_SHORT).show();
                                            // As on logout, the task is cleared, so back from the
                                            // login screen cannot return to signed-in screens.
                                            startActivity(new Intent(Setting.this,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                            finish();
                                        }else{
                                            Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else{
                                    // Checked for each entry, so a reply with several entries that
                                    // are not deleted shows several toasts.
                                    Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else{
                            // A successful status with a null or empty body counts as a failed
                            // deletion.
                            Toast.makeText(Setting.this, "Failed to delete", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        // Reached for any status outside the 2xx range.
                        Toast.makeText(Setting.this, "Failed to delete, please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<DataModel>> call, Throwable t) {
                    // Called on connection or conversion failure; no local state is changed.
                    Toast.makeText(Setting.this, "Failed to connect with internet", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(this, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

}
