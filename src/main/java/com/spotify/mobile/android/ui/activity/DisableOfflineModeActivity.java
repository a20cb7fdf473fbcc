/*
 * Shows a single dialog asking the user to go online. The activity finishes as soon as the user
 * answers or dismisses the dialog, leaving the result for the caller to read.
 */
package com.spotify.mobile.android.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import unnamed.R;

/**
 * Asks whether to leave offline mode so that a login can go through: the result is RESULT_OK when
 * the user agrees, RESULT_CANCELED otherwise.
 */
public class DisableOfflineModeActivity extends Activity {

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set first so that every way out except the positive button reports
        // RESULT_CANCELED, including back, cancelling the dialog and the activity being destroyed.
        setResult(RESULT_CANCELED);
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.disable_offline_mode_message)
                .setPositiveButton(R.string.disable_offline_mode_go_online, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The result has to be set before finish for the caller to receive
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        finish();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity when the activity
        // is destroyed while the dialog still shows.
        dialog.dismiss();
        super.onDestroy();
    }

    /** The question shown (for tests and the start command). */
    public final AlertDialog getDialog() {
        return dialog;
    }
}
