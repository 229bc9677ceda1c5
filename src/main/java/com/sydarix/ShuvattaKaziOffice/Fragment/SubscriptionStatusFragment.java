/*
 * Shows the text from the "Message" argument with two buttons. One button always opens the plans
 * screen. The other is made visible only when "planStatus" is "Active"; it opens MainActivity and
 * finishes the host activity.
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
import com.google.android.material.button.MaterialButton;
import com.sydarix.ShuvattaKaziOffice.MainActivity;
import com.sydarix.ShuvattaKaziOffice.MembershipPlanActivity;
import com.sydarix.ShuvattaKaziOffice.R;

/**
 * Bottom sheet that shows the plan or trial status message. Only an "Active" status offers a way
 * on to MainActivity; every status offers the plans.
 */
public class SubscriptionStatusFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription_status, container, false);
        // Blocks dismissal by back press or by a touch outside the sheet, so one of the buttons is
        // the only way on.
        setCancelable(false);

        TextView message_TV = view.findViewById(R.id.message_TV);
        MaterialButton buySubscription_MB = view.findViewById(R.id.buySubscription_MB);
        MaterialButton FreeContinue_MB = view.findViewById(R.id.FreeContinue_MB);

        Bundle bundle = getArguments();
        if (bundle != null) {
            message_TV.setText(bundle.getString("Message"));
            // The match is exact and case-sensitive. With no arguments, the continue button keeps
            // whatever visibility the layout gives it.
            if ("Active".equals(bundle.getString("planStatus"))) {
                FreeContinue_MB.setVisibility(View.VISIBLE);
            }
        }

        // The host and this sheet stay underneath, so going back from the plans screen shows the
        // status again.
        buySubscription_MB.setOnClickListener(v -> startActivity(new Intent(requireContext(), MembershipPlanActivity.class)));

        FreeContinue_MB.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), MainActivity.class));
            // Finishing the host takes it off the back stack, so back from MainActivity does not
            // lead to it.
            requireActivity().finish();
        });

        return view;
    }
}
