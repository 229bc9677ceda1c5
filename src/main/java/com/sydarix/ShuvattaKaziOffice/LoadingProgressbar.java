package com.sydarix.ShuvattaKaziOffice;

import android.app.Activity;
import android.app.Dialog;

/**
 * A progress dialog that can't be cancelled, shown while a request runs.
 */
public class LoadingProgressbar {
    private Dialog dialog;

    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loading_progressbar_layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
