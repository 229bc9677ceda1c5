package com.sydarix.ShuvattaKaziOffice.Utility;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.sydarix.ShuvattaKaziOffice.R;
import com.sydarix.ShuvattaKaziOffice.Utils.NetworkUtils;

/**
 * Shows a notice that can't be cancelled while the device is offline. Retry checks again and
 * shows the notice once more if the network is still off.
 */
public class NetworkChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isInternetConnected(context)) {
            View layout_dialog = LayoutInflater.from(context).inflate(R.layout.no_internet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(layout_dialog);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();

            Button btnRetry = layout_dialog.findViewById(R.id.btnRetry);
            btnRetry.setOnClickListener(v -> {
                dialog.dismiss();
                onReceive(context, intent);
            });
        }
    }
}
