/*
 * Shows a dialog that names the client (its package, else its client id) and lists the scopes it
 * asked for. OK answers authorized, while Cancel or dismissing the dialog answers not authorized.
 * The answer goes out as a local broadcast on ACTION_RESULT. The caller must therefore register a
 * receiver through registerResultReceiver before starting the intent from createIntent, and decode
 * the answer with getResult. The answered flag keeps it to at most one broadcast, and onDestroy
 * sends a refusal if the screen finishes without an answer.
 */
package com.spotify.mobile.android.spotlets.appprotocol.authenticator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

/**
 * Asks the user whether a partner app may control playback with the scopes it asked for, and
 * broadcasts the answer to the receiver the authorization step registered.
 */
public class AccountsActivity extends Activity {
    static final String EXTRA_PARAMS = "accounts_params";
    static final String EXTRA_AUTHORIZED = "authorized";
    static final String ACTION_RESULT = "com.spotify.mobile.android.spotlets.appprotocol.authenticator.RESULT";

    /**
     * Set once a result has been broadcast, so neither answer nor onDestroy sends a second one.
     */
    private boolean answered;

    /** The user's answer. */
    public static final class Result {
        public final boolean authorized;

        Result(boolean authorized) {
            this.authorized = authorized;
        }
    }

    public static Intent createIntent(Context context, AccountsParams params) {
        Intent intent = new Intent(context, AccountsActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        // NEW_TASK lets a context that is not an activity, such as a service, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void registerResultReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_RESULT));
    }

    public static void unregisterResultReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static Result getResult(Intent intent) {
        // A null intent or a missing extra reads as not authorized.
        return new Result(intent != null && intent.getBooleanExtra(EXTRA_AUTHORIZED, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountsParams params = (AccountsParams) getIntent().getSerializableExtra(EXTRA_PARAMS);
        // Without params there is nothing to ask, so the request is refused at once and the screen
        // closes.
        if (params == null) {
            answer(false);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(params.packageName == null ? params.clientId : params.packageName)
                .setMessage(TextUtils.join(", ", params.scopes))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        answer(false);
                    }
                })
                .show();
    }

    /** Sends the answer once and closes the screen. */
    void answer(boolean authorized) {
        if (!answered) {
            answered = true;
            Intent result = new Intent(ACTION_RESULT);
            result.putExtra(EXTRA_AUTHORIZED, authorized);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        }
        // finish runs even after a result has been sent, so a repeated tap still closes the
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is destroyed to be recreated, for example after a
        // configuration change. Only a real close, with no answer given, broadcasts a refusal.
        if (!answered && isFinishing()) {
            answered = true;
            Intent result = new Intent(ACTION_RESULT);
            result.putExtra(EXTRA_AUTHORIZED, false);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
        }
        super.onDestroy();
    }
}
