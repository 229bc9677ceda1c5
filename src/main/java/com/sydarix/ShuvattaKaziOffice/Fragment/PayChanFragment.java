/*
 * Reads the plan name and price from its arguments and shows them above three channel buttons. A
 * tap on a button becomes an Intent for Transaction carrying the name, the price and that button's
 * channel string, and then the sheet closes itself.
 */
package com.sydarix.ShuvattaKaziOffice.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sydarix.ShuvattaKaziOffice.R;
import com.sydarix.ShuvattaKaziOffice.Transaction;

/**
 * Bottom sheet that lets the user pick a payment channel for the plan given in the "planName"
 * and "planPrice" arguments, then opens the Transaction screen for that plan and channel.
 */
public class PayChanFragment extends BottomSheetDialogFragment {
    String planName, planPrice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_chan, container, false);

        // With no arguments, both fields stay null and are passed on as null extras.
        if (getArguments() != null) {
            planName = getArguments().getString("planName");
            planPrice = getArguments().getString("planPrice");
        }

        TextView message = view.findViewById(R.id.message_TV_PayChanFrag);
        // Example: planName "Gold" and planPrice "500" give "Gold (500 টাকা)", then a line break,
        // then "Pay with".
        message.setText(planName + " (" + planPrice + " টাকা)\nPay with");

        // Transaction compares these exact strings with equals to pick a logo and sends them to
        // the server as channelType, so their spelling and case must match there.
        view.findViewById(R.id.bKash).setOnClickListener(v -> openTransaction("bKash"));
        view.findViewById(R.id.nagad).setOnClickListener(v -> openTransaction("nagad"));
        view.findViewById(R.id.rocket).setOnClickListener(v -> openTransaction("rocket"));

        return view;
    }

    private void openTransaction(String channelType) {
        Intent intent = new Intent(requireContext(), Transaction.class);
        intent.putExtra("planName", planName);
        intent.putExtra("planPrice", planPrice);
        intent.putExtra("channelType", channelType);
        // The screen is started while the sheet is still attached to its host; dismiss then
        // removes the sheet, so it is gone when the user comes back.
        startActivity(intent);
        dismiss();
    }
}
