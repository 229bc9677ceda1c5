/*
 * Shows a list of records in a RecyclerView, one row per record, and lets the user delete a record
 * or change one of its seven text fields through server requests. onBindViewHolder fills each row
 * and attaches eight click listeners. The delete button goes to deleteRecord, which asks for
 * confirmation three times before it sends a Retrofit delete call. Each edit button goes to
 * alertDialogueMethod with a key such as "editN"; that method opens an input dialog, checks the
 * text, shows the loading dialog and calls the matching updateXValue method. Every request sends
 * the server key from a fresh DataModel and the adapter's serverId, and a server-confirmed success
 * ends in activity.onEvent(1).
 */
package com.sydarix.ShuvattaKaziOffice.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.LoadingProgressbar;
import com.sydarix.ShuvattaKaziOffice.R;
import com.sydarix.ShuvattaKaziOffice.ShowAllData;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.databinding.DataShowingBindingBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are read from the list reference given to the constructor. The adapter never notifies
 * itself of changes, so a caller that changes that list must call the usual RecyclerView notify
 * methods before rows update.
 */
public class DataShowingAdapter extends RecyclerView.Adapter<DataShowingAdapter.MyViewHolder> {
    /**
     * Backing data. getItemCount returns its size and onBindViewHolder reads it by position, so it
     * must not be null once the adapter is attached.
     */
    List<DataModel> list;
    /**
     * Used for every dialog, toast, inflater lookup and network check. It is also cast to Activity
     * before each loading dialog is shown, so passing a non-Activity context makes that cast
     * throw.
     */
    Context context;
    /**
     * One instance serves the delete call and all seven update calls. Each showDialog before a
     * request is paired with dismissDialog calls in that request's callbacks, and all of them act
     * on this same object.
     */
    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();
    /**
     * Set by the constructor. onEvent is always called on the activity passed in.
     */
    ShowAllData activity;
    /**
     * Passed unchanged as the last argument to deleteRecord's call and to every update call.
     */
    String serverId;



    /**
     * Stores the four references as given, with no copying and no null checks.
     */
    public DataShowingAdapter(List<DataModel> list, Context context, ShowAllData activity, String serverId) {
        this.list = list;
        this.context = context;
        this.activity = activity;
        this.serverId = serverId;
    }

    /**
     * Holds the generated view binding for one row, so that views are looked up once per inflated
     * row and not on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter reads this private field directly in onBindViewHolder to attach click
         * listeners, which Java allows because this class is nested in the adapter.
         */
        private final DataShowingBindingBinding binding;
        public MyViewHolder(DataShowingBindingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Writes each value after a fixed Bengali label. Because Java string concatenation turns
         * null into the text "null", a missing value shows as that word rather than as an empty
         * field.
         */
        public void bind(String N, String F, String Vi,String D,String Y,String V,String P,
                         String day,String month,String year) {
            // The label and the value are joined with no formatting, so the value shows exactly as
            // DataModel returns it, including any leading or trailing spaces.
            binding.N.setText("মেয়ের নাম: "+N);
            binding.F.setText("বাবার নাম: "+F);
            binding.Vi.setText("গ্রাম: "+Vi);
            binding.D.setText("দেনমোহর: "+D);
            binding.Y.setText("বিয়ের সাল: "+Y);
            binding.V.setText("বইয়ের নাম্বার: "+V);
            binding.P.setText("পাতা নাম্বার: "+P);
            // The three parts are joined with slashes and are not padded or parsed. For example,
            // day "1", month "2" and year "3" give "Added Day: 1/2/3".
            binding.Date.setText("Added Day: "+day+"/"+month+"/"+year);


        }
    }


    /**
     * The binding is created against the parent's context so that the row's theme matches the list
     * it is shown in.
     */
    @NonNull
    @Override
    public DataShowingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing the parent
        // still lets the layout's root layout params resolve against it.
        DataShowingBindingBinding binding = DataShowingBindingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataShowingAdapter.MyViewHolder(binding);

    }

    /**
     * Runs on each bind, including when a holder is recycled for another position, so every
     * listener below is replaced and no stale item is kept.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The lambdas below capture this item. A click therefore acts on the record that was bound
        // at the time, not on whatever position the holder shows later.
        DataModel currentItem = list.get(position);
        // The argument order must match bind's parameters: the seven field getters first, then the
        // day, month and year of registration in that order.
        holder.bind(currentItem.getN(), currentItem.getF(), currentItem.getVi(),
                currentItem.getD(), currentItem.getY(), currentItem.getV(), currentItem.getP(),
                currentItem.getReg_day(), currentItem.getReg_month(), currentItem.getReg_year());

        // Deleting needs only the record's note id. The confirmation chain and the server call
        // both happen inside deleteRecord.
        holder.binding.tvDeleteData.setOnClickListener(v -> {
            deleteRecord(currentItem.getNoteId());
        });

        // The key string selects a branch in alertDialogueMethod by exact equals. The current
        // value is passed so that the dialog can refuse input that is the same as what is already
        // stored.
        holder.binding.editN.setOnClickListener(v -> {
            alertDialogueMethod("editN", currentItem.getNoteId(),
                    currentItem.getN());
        });

        // Same pattern as the N button. The key "editF" leads to updateFValue.
        holder.binding.editF.setOnClickListener(v -> {
            alertDialogueMethod("editF", currentItem.getNoteId(),
                    currentItem.getF());
        });

        // The key "editVi" must match alertDialogueMethod exactly. A key that matches no branch
        // falls through all of them and shows no dialog.
        holder.binding.editVi.setOnClickListener(v -> {
            alertDialogueMethod("editVi", currentItem.getNoteId(),
                    currentItem.getVi());
        });

        // The key "editD" leads to the branch that calls updateDValue.
        holder.binding.editD.setOnClickListener(v -> {
            alertDialogueMethod("editD", currentItem.getNoteId(),
                    currentItem.getD());
        });

        // "editY" is the only key whose dialog sets a numeric input type on the text field.
        holder.binding.editY.setOnClickListener(v -> {
            alertDialogueMethod("editY", currentItem.getNoteId(),
                    currentItem.getY());
        });

        // The key "editV" leads to updateVValue. Its dialog accepts free text, because no input
        // type is set in that branch.
        holder.binding.editV.setOnClickListener(v -> {
            alertDialogueMethod("editV", currentItem.getNoteId(),
                    currentItem.getV());
        });

        // The key "editP" leads to the last branch, which calls updatePValue.
        holder.binding.editP.setOnClickListener(v -> {
            alertDialogueMethod("editP", currentItem.getNoteId(),
                    currentItem.getP());
        });


    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it matches the list's current state
        // rather than its size when the adapter was built.
        return list.size();
    }

    /**
     * Opens three nested confirmation dialogs, each from the previous one's positive button. The
     * delete request is sent only when the third is confirmed, and any "Cancel" or "No" stops the
     * chain with no request.
     */
    private void deleteRecord(String noteId) {
        // First dialog of the chain. The later dialogs reuse the same title, message and icon, and
        // only the positive button's label changes.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete Record");
        builder.setMessage("Are you sure you want to delete this record?");
        builder.setIcon(R.drawable.stop); // optional
        // The positive labels count down from "Delete 3" to "Delete 1" across the three dialogs,
        // so the user can tell how many confirmations are left.
        builder.setPositiveButton("Delete 3", (dialog1, which) -> {
            // Show confirmation dialog
            new AlertDialog.Builder(context)
                    .setTitle("Delete Record")
                    .setMessage("Are you sure you want to delete this record?")
                    .setIcon(R.drawable.stop) // optional
                    .setPositiveButton("Delete 2", new DialogInterface.OnClickListener() {
                        // Show confirmation dialog
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Third dialog. It is built only after the second is confirmed, so all
                            // three are never on screen at once.
                            new AlertDialog.Builder(context)
                                    .setTitle("Delete Record")
                                    .setMessage("Are you sure you want to delete this record?")
                                    .setIcon(R.drawable.stop) // optional
                                    .setPositiveButton("Delete 1", new DialogInterface.OnClickListener() {
                                        // Final confirmation. Everything from the network check to
                                        // the server call happens here.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Connectivity is checked only at this last step, not
                                            // when the first dialog opens. If there is no
                                            // connection, only a toast is shown and no loading
                                            // dialog appears.
                                            if (NetworkUtils.isInternetConnected(context)) {
                                                // The Internet Connection is on
                                                loadingProgressbar.showDialog((Activity) context);
                                                // A new DataModel is created only to read the server
                                                // key. The key's value comes from DataModel and is
                                                // not set anywhere in this adapter.
                                                DataModel dataModel = new DataModel();
                                                // Argument order for delete is server key, note id,
                                                // serverId. The update calls instead put the new
                                                // value between the key and the id.
                                                Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                                                        .deleteRecord(dataModel.getServerKey(),noteId,serverId);
                                                // enqueue runs the request off the main thread. On
                                                // Android, Retrofit delivers the callbacks on the
                                                // main thread, which is why they can show toasts and
                                                // call the activity directly.
                                                call.enqueue(new Callback<List<DataModel>>() {
                                                    @Override
                                                    public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                                                        // Dismissed before any branching, so every outcome
                                                        // of onResponse, success or failure, clears the
                                                        // loading dialog exactly once.
                                                        loadingProgressbar.dismissDialog();
                                                        // isSuccessful is true only for HTTP 2xx codes. Any
                                                        // other code goes to the "Failed to connect with
                                                        // server" toast, even though the server did answer.
                                                        if (response.isSuccessful()) {
                                                            // This local list shadows the adapter's list field.
                                                            // Only the response body is checked here; the
                                                            // displayed rows are not changed by this code.
                                                            List<DataModel> list = response.body();
                                                            // A null body, for example one that could not be
                                                            // converted, and an empty array are both treated as
                                                            // a failed delete.
                                                            if (list != null && !list.isEmpty()) {
                                                                // Each element of the body is checked on its own. A
                                                                // body with two entries that both report true gives
                                                                // two onEvent(1) calls and two success toasts.
                                                                for (DataModel getData : list) {
                                                                    // Only the exact lowercase string "true" counts as
                                                                    // deleted. "TRUE", "1" or null all take the failure
                                                                    // toast, and the null check comes first so equals is
                                                                    // never called on null.
                                                                    if (getData.getIsDeleted() != null && getData.getIsDeleted().equals("true")) {
                                                                        // Event code 1 is the same code sent after every
                                                                        // successful field update, so the activity cannot
                                                                        // tell a delete from an edit by the code alone.
                                                                        activity.onEvent(1);
                                                                        Toast.makeText(context, "Record deleted successfully", Toast.LENGTH_SHORT).show();

                                                                    } else {
                                                                        // Reached when an element's flag is missing or is
                                                                        // anything other than "true". It is reported per
                                                                        // element, just as the success case is.
                                                                        Toast.makeText(context, "Failed to delete record", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            } else {
                                                                // Covers a 2xx response whose body is null or empty.
                                                                // No onEvent is sent, so the activity is not told to
                                                                // react.
                                                                Toast.makeText(context, "Failed to delete record", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            // Covers non-2xx responses. The loading dialog was
                                                            // already dismissed at the top of onResponse.
                                                            Toast.makeText(context, "Failed to connect with server", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<List<DataModel>> call, Throwable t) {
                                                        loadingProgressbar.dismissDialog();
                                                        // Network or conversion failure. onResponse never
                                                        // ran, so the dialog is dismissed here too.
                                                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();

                                                    }
                                                });


                                            } else {

                                                // The Internet is off
                                                Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                                            }


                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        // Dismisses only the third dialog. The first two were
                                        // already closed by their own button clicks, so the chain
                                        // simply ends.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // do nothing
                                        }
                                    })
                                    .show();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        // Ends the chain at the second dialog. No request is made and the loading
                        // dialog was never shown.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .show();
        });
        // A null listener still dismisses the dialog on click, because AlertDialog closes itself
        // after any button press.
        builder.setNegativeButton("Cancel", null);
        // Nothing in deleteRecord blocks. show() returns at once and the rest happens in the
        // button callbacks.
        builder.show();
    }


    /**
     * Picks one of seven branches by exact match on value. Each branch builds the same input
     * dialog with its own title, hint and error text, and calls its own update method. A value
     * that matches none of them does nothing.
     */
    private void alertDialogueMethod(String value, String itemId, String currentData) {
        if (value.equals("editN")) {
            // Every branch builds a new dialog and a new inflated view, so two dialogs opened one
            // after another never share an EditText.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("নাম পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            // The positive button is added with a null listener only so that it exists. Its real
            // listener is set on the Button after show(), which keeps the dialog open when
            // validation fails, because AlertDialog's own handling would dismiss it on any click.
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            // Every branch inflates this same layout and finds the same EditText id in it. A
            // change to the layout affects all seven edit dialogs at once.
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // Only a hint is set. The field starts empty and is not filled with currentData, so
            // the user always types the full new value.
            editText_updateName.setHint("নাম পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Must come after builder.show(). Before the dialog is shown, AlertDialog has not
            // created its buttons, and getButton returns null.
            mPositiveButton.setOnClickListener(v -> {

                // The text is trimmed before every check and before sending. For example, "  abc
                // " becomes "abc", and input made only of spaces becomes empty.
                String updateData = editText_updateName.getText().toString().trim();
                // The empty check runs first, so whitespace-only input gets the "enter a value"
                // error and not the "Same Input" error.
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    // setError shows the message on the field itself. The dialog stays open
                    // because the listener does not call dismiss on this path.
                    editText_updateName.setError("নাম লিখুন");

                } else if (updateData.equals(currentData)) {
                    // The comparison is exact and case-sensitive, on trimmed input. With
                    // currentData "abc", typing " abc " trims to "abc" and is rejected. If
                    // currentData is null, equals returns false and the input goes through.
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    // When there is no connection, the dialog stays open with the typed text still
                    // in it, so the user can retry after reconnecting.
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The input dialog is dismissed and the loading dialog shown before this
                        // call. From here on, updateNValue's callbacks are what dismiss the
                        // loading dialog.
                        updateNValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });

        } else if (value.equals("editF")) {
            // Same structure as the editN branch. Only the Bengali title, hint and empty-input
            // error differ, and the update goes to updateFValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("বাবার নাম পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            // The negative button has a null listener, so it just closes the dialog with no
            // request.
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // The hint is the only text inside the field, and it disappears once the user types.
            editText_updateName.setHint("বাবার নাম পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Replaces the default button handling for this dialog only, as in the editN branch,
            // so that invalid input leaves the dialog open.
            mPositiveButton.setOnClickListener(v -> {

                // Trimmed here as well, so the value sent to updateFValue never has leading or
                // trailing whitespace.
                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("বাবার নাম লিখুন");

                } else if (updateData.equals(currentData)) {
                    editText_updateName.requestFocus();
                    // Repeats the unchanged-value check against the value that was bound when the
                    // row's listener was attached.
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The second argument is the trimmed text, and it goes to the server
                        // exactly as typed. No other format check is applied.
                        updateFValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });

        } else if (value.equals("editVi")) {
            // Branch for the "editVi" key. It has the same flow as the editN branch and ends in
            // updateViValue.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("গ্রামের নাম পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // As in the other branches, the text field starts empty.
            editText_updateName.setHint("গ্রামের নাম পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {

                // Whitespace is trimmed but nothing is normalised inside the text, so "a  b" with
                // two spaces is sent unchanged.
                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("গ্রামের নাম লিখুন");

                } else if (updateData.equals(currentData)) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The loading dialog is already showing when this runs. updateViValue
                        // dismisses it in every callback path.
                        updateViValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });

        } else if (value.equals("editD")) {
            // Branch for the "editD" key. The value is accepted as free text, since no numeric
            // input type is set.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("দেনমোহর পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            editText_updateName.setHint("দেনমোহর পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {

                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    // This error text is spelled the same way as the toasts in updateDValue.
                    editText_updateName.setError("দেনমেোহর লিখুন");

                } else if (updateData.equals(currentData)) {
                    // The comparison is a string comparison. "500" and "500.0" count as different
                    // values, so the second would be sent.
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The call is made only after the empty, unchanged and connectivity checks
                        // have all passed.
                        updateDValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });

        } else if (value.equals("editY")) {
            // Branch for the "editY" key. It is the only branch that restricts the keyboard to
            // digits.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("বিয়ের সাল পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // TYPE_CLASS_NUMBER limits what the keyboard offers, but there is no range or length
            // check, so "0" or "99999" would be sent as typed.
            editText_updateName.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText_updateName.setHint("বিয়ের সাল পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {

                // A number-only field can still be left blank, so the trim and empty check below
                // still apply.
                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("বিয়ের সাল লিখুন");

                } else if (updateData.equals(currentData)) {
                    // If the stored year and the typed digits are the same string, the request is
                    // refused, just as in the text branches.
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The digits are sent as a string. No parsing to an integer happens in
                        // this adapter.
                        updateYValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });

        } else if (value.equals("editV")) {
            // Branch for the "editV" key. Unlike the editY branch, no input type is set, so
            // letters are accepted too.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("বইয়ের নাম্বার পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // The hint is set after the view is attached to the builder but before show(), so it
            // is visible when the dialog first opens.
            editText_updateName.setHint("বইয়ের নাম্বার পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {

                // The same trim-and-compare flow as the other branches, ending in updateVValue.
                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("বইয়ের নাম্বার লিখুন");

                } else if (updateData.equals(currentData)) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // After the call, the adapter keeps no reference to the dialog. Only the
                        // loading dialog stays open until the callback runs.
                        updateVValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }

                }


            });


        } else if (value.equals("editP")) {
            // Last branch, for the "editP" key. If value matches none of the seven keys, the
            // method returns without showing anything.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            //set the AlertDialog Property
            builder.setTitle("পাতা নাম্বার পরিবর্তন করুন");
            //it must be under builder
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);

            //set the corresponding layout on alertDialogue
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            builder.setView(view);

            //find the edit text by Id
            EditText editText_updateName = view.findViewById(R.id.edit_Text_updateProfile);
            // As in editV, any text is accepted. Only emptiness and equality with the current
            // value are checked.
            editText_updateName.setHint("পাতা নাম্বার পরিবর্তন করুন");

            //create alert dialogue
            AlertDialog alertDialog = builder.show();
            // Get the "Positive" button and override its click listener
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {

                // The trimmed text is both checked and sent, so the value checked is the value the
                // server receives.
                String updateData = editText_updateName.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("পাতা নাম্বার লিখুন");

                } else if (updateData.equals(currentData)) {
                    editText_updateName.requestFocus();
                    editText_updateName.setError("Same Input");

                } else {
                    if (NetworkUtils.isInternetConnected(context)) {
                        // The Internet Connection is on

                        //dismiss the alert dialogue
                        alertDialog.dismiss();
                        //show custom loading progressbar
                        loadingProgressbar.showDialog((Activity) context);

                        // The final dispatch for the editP key. The loading dialog shown just
                        // above is dismissed only in updatePValue's callbacks.
                        updatePValue(itemId, updateData);


                    } else {

                        // The Internet is off
                        Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();

                    }


                }

            });


        }

    }

    /**
     * Expects the caller to have already shown the loading dialog, because every callback path
     * here dismisses it. The arguments go to the server as key, new value, record id, serverId.
     */
    private void updateNValue(String itemId, String updateData) {
        // As in deleteRecord, a fresh DataModel is created only to read the server key.
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateN(dataModel.getServerKey(),updateData,itemId,serverId);
        // Runs asynchronously. The adapter holds no handle to the call, so it is never cancelled
        // from here.
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                // A non-2xx code skips body parsing and goes straight to the "Failed to connect
                // with server" toast.
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // A null body or an empty array is treated as a failed update and gives the
                    // Bengali failure toast.
                    if(list != null && !list.isEmpty()){
                        // Each element is handled separately, so dismissDialog, onEvent and the
                        // toast can all run once per element of a multi-element body.
                        for(DataModel getData : list){
                            // Two steps: a null or empty isUpdated value fails here, and a
                            // non-empty value that is not exactly "true" fails in the inner else.
                            // Both show the same failure toast.
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // Tells the activity that a change succeeded. The adapter does
                                    // not change the shown row itself, so the displayed value
                                    // stays stale until something rebinds it.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "নাম পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                // Covers an element whose isUpdated is null or empty. The failure
                                // toast is the same as for an explicit non-"true" value.
                                Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    // The English server-error text is shared by all seven update methods. Only
                    // the success and failure toasts carry field-specific Bengali text.
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                // onFailure covers network errors and body conversion errors. Like every other
                // path, it dismisses the loading dialog first.
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }


    /**
     * Same response handling as updateNValue, but it calls updateF and uses its own Bengali toast
     * text.
     */
    private void updateFValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateF(dataModel.getServerKey(),updateData,itemId,serverId);
        // Both callbacks capture the adapter's context and activity, so they act on those objects
        // even if the user has moved on by the time the response arrives.
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if(list != null && !list.isEmpty()){
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // Only the exact string "true" counts as success. Any other
                                // non-empty flag gives the failure toast.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // Sends the same event code, 1, as every other success path in
                                    // the adapter.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "বাবার নাম পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    // Reached for non-2xx responses, after the loading dialog has been dismissed.
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Same flow as updateNValue, sending the updateVi request with the arguments in the same
     * order.
     */
    private void updateViValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateVi(dataModel.getServerKey(),updateData,itemId,serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    // The local list shadows the adapter field. The rows shown in the RecyclerView
                    // are not touched here.
                    List<DataModel> list = response.body();
                    if(list != null && !list.isEmpty()){
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // A missing or empty flag is caught by the check just above, so
                                // equals is only called on a non-empty string.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // Success is reported to the activity before the toast, with
                                    // the dismiss call already done.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "গ্রামের নাম পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                // The Throwable is not shown or logged. The user sees only the generic message.
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the updateD request. The new value is whatever text passed the dialog's checks, with
     * no numeric parsing.
     */
    private void updateDValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateD(dataModel.getServerKey(),updateData,itemId,serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // An empty array gives the failure toast, so the server must return at least
                    // one element for a success to be reported.
                    if(list != null && !list.isEmpty()){
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // Case-sensitive match against "true". A boolean JSON value turns
                                // into this string only if DataModel's mapping makes it one.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // onEvent runs once for each element that reports true.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "দেনমেোহর পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "দেনমেোহর পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "দেনমেোহর পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "দেনমেোহর পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                // Same handling as the other update failures: the loading dialog is dismissed and
                // a generic toast is shown.
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the updateY request with the digits from the numeric-only field as a string.
     */
    private void updateYValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateY(dataModel.getServerKey(),updateData,itemId,serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    if(list != null && !list.isEmpty()){
                        // Iterates the whole body. There is no early exit after the first element.
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // Any value other than "true", for example "false", gives the
                                // Bengali failure toast.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // Tells the activity that the change succeeded. The adapter
                                    // itself does not change the year shown in the row.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "বিয়ের সাল পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "বিয়ের সাল পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    // The same server-error path as the other update methods.
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the updateV request. The value may contain any characters, since the editV branch sets
     * no input type.
     */
    private void updateVValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateV(dataModel.getServerKey(),updateData,itemId,serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // Guards against a null body before iterating, so a failed conversion cannot
                    // cause a null iteration here.
                    if(list != null && !list.isEmpty()){
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // The nested check keeps equals from running on a null or empty
                                // flag, because that case is handled by the outer else.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // Sends event code 1, the same code used for delete and for
                                    // the other field updates.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "বইয়ের নাম্বার পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "বইয়ের নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    // A non-2xx code is reported without reading the error body.
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Sends the updateP request. It is the last of the seven update methods, each with the same
     * response handling.
     */
    private void updatePValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient.getInstance().getApi()
                .updateP(dataModel.getServerKey(),updateData,itemId,serverId);
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {
                if(response.isSuccessful()){
                    List<DataModel> list = response.body();
                    // A null or empty body counts as a failure and gives the Bengali failure
                    // toast.
                    if(list != null && !list.isEmpty()){
                        for(DataModel getData : list){
                            if(getData.getIsUpdated() != null && !getData.getIsUpdated().isEmpty()){
                                // The flag must be exactly "true" for the success path, including
                                // onEvent(1), to run.
                                if(getData.getIsUpdated().equals("true")){
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    // The activity is told once for each successful element. No
                                    // position or record id is passed with the code.
                                    activity.onEvent(1);
                                    Toast.makeText(context, "পাতা নাম্বার পরিবর্তন করা হয়েছে", Toast.LENGTH_SHORT).show();
                                }else {
                                    //remove progressbar if exist
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                //remove progressbar if exist
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        //remove progressbar if exist
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ হয়েছে", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    //remove progressbar if exist
                    loadingProgressbar.dismissDialog();
                    // Reached when the HTTP code is outside the 2xx range.
                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {
                //remove progressbar if exist
                loadingProgressbar.dismissDialog();
                // Reached on network or conversion errors. Apart from the toast, the outcome is
                // the same as for the other failures.
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Declares a single callback that takes an integer event code. The adapter itself calls
     * onEvent on its ShowAllData field, and passes 1 on every success path.
     */
    public interface EventListener {
        void onEvent(int eventCode);
    }
}
