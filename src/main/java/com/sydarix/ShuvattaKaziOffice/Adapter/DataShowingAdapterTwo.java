/*
 * Shows a list of DataModel records as RecyclerView rows and lets the user change seven text
 * fields of any record through a dialog that sends the new value to a server. onBindViewHolder
 * fills each row through MyViewHolder.bind and wires seven edit buttons to alertDialogueMethod,
 * passing a type key, the record's note id and that field's current value. alertDialogueMethod
 * builds the dialog for the key, checks the typed text and, when a connection exists, shows the
 * shared loading dialog and calls the matching update method. Each update method enqueues a
 * Retrofit call, dismisses the loading dialog in every outcome branch, shows a toast, and on a
 * reported success calls onEvent(1) on the SearchActivity. The context must be an Activity,
 * because the dialog handlers cast it to one for the loading dialog.
 */
package com.sydarix.ShuvattaKaziOffice.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.ShuvattaKaziOffice.InternetConfig.HttpClient;
import com.sydarix.ShuvattaKaziOffice.LoadingProgressbar;
import com.sydarix.ShuvattaKaziOffice.R;
import com.sydarix.ShuvattaKaziOffice.SearchActivity;
import com.sydarix.ShuvattaKaziOffice.Utils.DataModel;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;
import com.sydarix.ShuvattaKaziOffice.databinding.DataShowingBindingBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for the search results; besides binding rows it owns the whole edit flow (dialog,
 * validation, network call, result toast), so all seven fields follow one pattern that differs
 * only in texts and in the API method used.
 */
public class DataShowingAdapterTwo extends RecyclerView.Adapter<DataShowingAdapterTwo.MyViewHolder> {

    /**
     * Used for every dialog, inflater, connectivity check and toast in this class, and cast to
     * Activity when the loading dialog is shown, so it must be an Activity instance.
     */
    Context context;
    /**
     * Passed unchanged as the last argument of every update request; it is fixed for the life of
     * the adapter.
     */
    String serverId;
    /**
     * Held by reference as given to the constructor; getItemCount and onBindViewHolder read it
     * directly, so it must be non-null and match what the RecyclerView was last told about.
     */
    List<DataModel> list;
    /**
     * Set by the constructor. Only the SearchActivity passed in receives onEvent(1) after an
     * update succeeds.
     */
    SearchActivity activity;
    /**
     * One-method callback taking an integer event id; the update methods call onEvent on the
     * activity field with id 1 after a confirmed change.
     */
    public interface EventListener {
        void onEvent(int eventId);
    }

    /**
     * A single loading dialog shared by all seven update flows: each dialog handler shows it just
     * before a request and each callback branch dismisses it.
     */
    LoadingProgressbar loadingProgressbar = new LoadingProgressbar();


    /**
     * Stores the four references without copying or checking them; the list must not be null
     * because getItemCount calls size on it.
     */
    public DataShowingAdapterTwo(List<DataModel> list, Context context, SearchActivity activity, String serverId) {
        this.list = list;
        this.context = context;
        this.activity = activity;
        this.serverId = serverId;
    }

    /**
     * Inflates the generated row binding; attachToRoot is false because the RecyclerView attaches
     * the row view itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataShowingBindingBinding binding = DataShowingBindingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Listeners are set again on every bind because holders are reused for other positions; each
     * lambda captures currentItem, so a click acts on the record that was bound at that moment
     * rather than looking up the position later.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final DataModel currentItem = list.get(position);
        // Ten values in the order bind expects: the seven field values first, then the
        // registration day, month and year.
        holder.bind(currentItem.getN(), currentItem.getF(), currentItem.getVi(), currentItem.getD(), currentItem.getY(), currentItem.getV(), currentItem.getP(), currentItem.getReg_day(), currentItem.getReg_month(), currentItem.getReg_year());

        // Each button passes a type key that must match one branch of alertDialogueMethod exactly,
        // the record's note id as the update target, and the field's present value so an unchanged
        // entry can be rejected.
        holder.binding.editN.setOnClickListener(v -> alertDialogueMethod("editN", currentItem.getNoteId(), currentItem.getN()));
        holder.binding.editF.setOnClickListener(v -> alertDialogueMethod("editF", currentItem.getNoteId(), currentItem.getF()));
        holder.binding.editVi.setOnClickListener(v -> alertDialogueMethod("editVi", currentItem.getNoteId(), currentItem.getVi()));
        holder.binding.editD.setOnClickListener(v -> alertDialogueMethod("editD", currentItem.getNoteId(), currentItem.getD()));
        holder.binding.editY.setOnClickListener(v -> alertDialogueMethod("editY", currentItem.getNoteId(), currentItem.getY()));
        holder.binding.editV.setOnClickListener(v -> alertDialogueMethod("editV", currentItem.getNoteId(), currentItem.getV()));
        holder.binding.editP.setOnClickListener(v -> alertDialogueMethod("editP", currentItem.getNoteId(), currentItem.getP()));
    }

    /**
     * Row count equals the backing list's size; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the generated binding so bind and onBindViewHolder reach the row's views directly
     * instead of through findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final DataShowingBindingBinding binding;

        public MyViewHolder(DataShowingBindingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each text view gets a fixed label prefix followed by the raw value; string concatenation
         * turns a null value into the text null after the label. The lint suppression covers
         * setText with concatenated text.
         */
        @SuppressLint("SetTextI18n")
        public void bind(String N, String F, String Vi, String D, String Y, String V, String P, String day, String month, String year) {
            binding.N.setText("\u09ae\u09c7\u09df\u09c7\u09b0 \u09a8\u09be\u09ae: " + N);
            binding.F.setText("বাবার নাম: " + F);
            binding.Vi.setText("গ্রাম: " + Vi);
            binding.D.setText("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0: " + D);
            binding.Y.setText("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2: " + Y);
            binding.V.setText("\u09ac\u0987\u09df\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0: " + V);
            binding.P.setText("পাতা নাম্বার: " + P);
            // Joins the three registration parts with slashes in day, month, year order, so parts
            // D, M and Y read as Added Day: D/M/Y.
            binding.Date.setText("Added Day: " + day + "/" + month + "/" + year);
        }
    }

    /**
     * Dispatches on the type key to one of seven branches that all use the same dialog layout and
     * the same checks; itemId and currentData are captured by the button lambda for use when the
     * user confirms.
     */
    private void alertDialogueMethod(String type, String itemId, String currentData) {
        if (type.equals("editN")){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("নাম পরিবর্তন করুন");
            // Registering the buttons with a null listener still creates them, which getButton
            // below relies on; the positive button's click handling is replaced after show.
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            // The layout is inflated with no parent, and the builder places the view inside the
            // dialog.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            // The field starts empty with only a hint, so the user types the complete new value
            // rather than editing the old one.
            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("নাম পরিবর্তন করুন");
            // show() creates the dialog's buttons, so getButton can only return the positive
            // button after this call.
            final AlertDialog alertDialog = builder.show();

            // Listener is attached after show() so the dialog stays open on invalid input
            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Because this replaces the button's own click handling, the dialog closes only
            // through the explicit dismiss below; every rejected input returns early and leaves it
            // open.
            mPositiveButton.setOnClickListener(v -> {
                // Leading and trailing spaces are removed, so "  abc " is checked and sent as
                // "abc"; input of only spaces becomes empty and is rejected next.
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("নাম লিখুন");
                    return;
                }
                // Compared with the stored value as it is, not trimmed; a stored value with a
                // trailing space and the same visible text counts as a change. A null currentData
                // never equals the input, so the check passes.
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                // Connectivity is checked before the dialog is closed, so when offline the typed
                // text stays in the open dialog and only a toast appears.
                if (NetworkUtils.isInternetConnected(context)) {
                    // The input dialog is closed before the loading dialog appears, so only one
                    // dialog is on screen during the request.
                    alertDialog.dismiss();
                    // Throws ClassCastException if the adapter was built with a context that is
                    // not an Activity.
                    loadingProgressbar.showDialog((Activity) context);
                    // Starts the asynchronous request; this handler returns at once and the
                    // loading dialog stays up until a callback dismisses it.
                    updateNValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("editF")){
            // Same flow as the first branch, differing only in title, hint, empty-input error and
            // the update method called.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("বাবার নাম পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("বাবার নাম পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                // Rejects empty trimmed input with this branch's own error text and keeps the
                // dialog open.
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("বাবার নাম লিখুন");
                    return;
                }
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();
                    loadingProgressbar.showDialog((Activity) context);
                    // Hands the record's note id and the trimmed value to the matching update
                    // request.
                    updateFValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("editVi")){
            // Same validation and network flow again; only the texts and the target update method
            // change.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("গ্রামের নাম পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("গ্রামের নাম পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("গ্রামের নাম লিখুন");
                    return;
                }
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();

                    loadingProgressbar.showDialog((Activity) context);
                    // The loading dialog is shown first, so the update callbacks always have a
                    // visible dialog to dismiss.
                    updateViValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("editD")){
            // Same dialog pattern; the title and hint are built by adding a common suffix to a
            // field label.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0 পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("\u09a6\u09c7\u09a8\u09ae\u09cb\u09b9\u09b0 পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    // Error shown when the trimmed input is empty; the dialog stays open for
                    // correction.
                    editText.setError("\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 লিখুন");
                    return;
                }
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();

                    loadingProgressbar.showDialog((Activity) context);
                    updateDValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("editY")){
            // Same pattern, except that this field's input is limited to numbers.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            // Numeric input type brings up a digit keyboard; the value is still sent as text, and
            // no length or range check is made here.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setHint("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 লিখুন");
                    return;
                }
                // A year typed the same as the stored one is rejected with the shared error, so an
                // unchanged value never reaches the server.
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();

                    loadingProgressbar.showDialog((Activity) context);
                    updateYValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (type.equals("editV")){
            // Same pattern for the next field, with free text input as in the earlier branches.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার লিখুন");
                    return;
                }
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();

                    loadingProgressbar.showDialog((Activity) context);
                    // Sends the new value to the matching update endpoint through updateVValue.
                    updateVValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        }else if (type.equals("editP")){
            // Last branch; a type key that matches none of the seven falls through and the method
            // returns without showing a dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("পাতা নাম্বার পরিবর্তন করুন");
            builder.setPositiveButton("Change", null);
            builder.setNegativeButton("Cancel", null);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.update_info_alerdialoug_layout, null);
            builder.setView(view);

            final EditText editText = view.findViewById(R.id.edit_Text_updateProfile);
            editText.setHint("পাতা নাম্বার পরিবর্তন করুন");
            final AlertDialog alertDialog = builder.show();

            Button mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            mPositiveButton.setOnClickListener(v -> {
                String updateData = editText.getText().toString().trim();
                if (updateData.isEmpty()) {
                    editText.requestFocus();
                    editText.setError("পাতা নাম্বার লিখুন");
                    return;
                }
                if (updateData.equals(currentData)) {
                    editText.requestFocus();
                    editText.setError("Same Input");
                    return;
                }

                if (NetworkUtils.isInternetConnected(context)) {
                    alertDialog.dismiss();

                    loadingProgressbar.showDialog((Activity) context);
                    // The confirmed, trimmed value goes to updatePValue together with the captured
                    // note id.
                    updatePValue(itemId, updateData);


                } else {
                    Toast.makeText(context, "Please turn on your internet connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends one field change and reports the result; every branch of both callbacks dismisses the
     * shared loading dialog, so a new edit can show it again afterwards.
     */
    private void updateNValue(String itemId, String updateData) {
        // A fresh DataModel is created only to read its server key, so the key sent does not
        // depend on any row's data.
        DataModel dataModel = new DataModel();
        // Arguments are passed as server key, new value, note id and server id; this order must
        // match the declared API method.
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateN(dataModel.getServerKey(), updateData, itemId, serverId);

        // enqueue runs the request in the background and returns at once; the result arrives in
        // one of the two callbacks below.
        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                // isSuccessful is true only for HTTP status codes 200 to 299; any other status
                // goes to the else branch below.
                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // A missing body or an empty array counts as a failed change even though the
                    // HTTP status was successful.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every element of the returned list is checked in turn and gets its own
                        // dismiss and toast; a reply holding one element whose isUpdated is "true"
                        // gives one dismiss, one onEvent(1) and one success toast.
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                // The comparison is exact and case-sensitive, so values such as
                                // "True", "TRUE" or "1" take the failure branch.
                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // The activity is notified before the success toast is shown.
                                    activity.onEvent(1);

                                    Toast.makeText(context, "নাম পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                // An element with a null or empty isUpdated is treated the same as
                                // an explicit refusal.
                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Reached for a non-2xx status such as 404 or 500; the body is not read in
                    // this case.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                // Called when the request could not be made or its response could not be turned
                // into a list, for example a network error or a body that is not valid JSON.
                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling as updateNValue, using the updateF endpoint and this
     * field's toast texts.
     */
    private void updateFValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateF(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // A null or empty reply body is reported as a failed change.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                // Only the exact text "true" counts as success and triggers
                                // onEvent(1).
                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    activity.onEvent(1);

                                    Toast.makeText(context, "বাবার নাম পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "বাবার নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Non-2xx replies get the generic server message, not the field-specific
                    // failure text.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                // Transport or conversion failures dismiss the loading dialog and show the generic
                // error.
                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling for the updateVi endpoint.
     */
    private void updateViValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateVi(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // An empty or missing body gives this field's failure toast.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // Tells the activity that a change succeeded; no other event
                                    // id is sent anywhere in this adapter.
                                    activity.onEvent(1);

                                    Toast.makeText(context, "গ্রামের নাম পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "গ্রামের নাম পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Reached for any status outside 200 to 299.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling for the updateD endpoint.
     */
    private void updateDValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateD(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // A missing or empty body is treated as a refused change.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // The success path dismisses the loading dialog, notifies the
                                    // activity, then shows the toast, the same order as the other
                                    // update methods.
                                    activity.onEvent(1);

                                    Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "\u09a6\u09c7\u09a8\u09ae\u09c7\u09be\u09b9\u09b0 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Non-2xx status: generic server message.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling for the updateY endpoint; the value arrives as the digit
     * text typed in the numeric field.
     */
    private void updateYValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateY(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // A missing or empty body counts as a failed change.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // Success notification to the activity with the same id used
                                    // by every field.
                                    activity.onEvent(1);

                                    Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "\u09ac\u09bf\u09df\u09c7\u09b0 \u09b8\u09be\u09b2 পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Any non-2xx status ends here with the generic message.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling for the updateV endpoint.
     */
    private void updateVValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateV(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // A null or empty list body gives this field's failure toast.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // On the exact value "true" the activity is told through
                                    // onEvent(1).
                                    activity.onEvent(1);

                                    Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "\u09ac\u0987\u09df\u09c7\u09b0 নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // Non-2xx status: the loading dialog is dismissed and the generic server
                    // message is shown.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Same request and result handling for the updateP endpoint, the last of the seven update
     * methods.
     */
    private void updatePValue(String itemId, String updateData) {
        DataModel dataModel = new DataModel();
        Call<List<DataModel>> call = HttpClient
                .getInstance()
                .getApi()
                .updateP(dataModel.getServerKey(), updateData, itemId, serverId);

        call.enqueue(new Callback<List<DataModel>>() {
            @Override
            public void onResponse(Call<List<DataModel>> call, Response<List<DataModel>> response) {

                if (response.isSuccessful()) {
                    List<DataModel> list = response.body();

                    // An empty or missing reply counts as a failed change.
                    if (list == null || list.isEmpty()) {
                        loadingProgressbar.dismissDialog();

                        Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                    } else {
                        for (DataModel item : list) {

                            if (item.getIsUpdated() != null && !item.getIsUpdated().isEmpty()) {

                                if (item.getIsUpdated().equals("true")) {

                                    loadingProgressbar.dismissDialog();
                                    // Notifies the activity after a confirmed change of this
                                    // field.
                                    activity.onEvent(1);

                                    Toast.makeText(context, "পাতা নাম্বার পরিবর্তন করা \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();


                                } else {
                                    loadingProgressbar.dismissDialog();

                                    Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                loadingProgressbar.dismissDialog();

                                Toast.makeText(context, "পাতা নাম্বার পরিবর্তন ব্যার্থ \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {

                    // A status outside 200 to 299 ends the request with the generic server
                    // message.
                    loadingProgressbar.dismissDialog();

                    Toast.makeText(context, "Failed to connect with server, please try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<DataModel>> call, Throwable t) {

                // The loading dialog is dismissed here too, so no failure path leaves it on
                // screen.
                loadingProgressbar.dismissDialog();

                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
