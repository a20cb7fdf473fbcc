package com.spotify.mobile.android.ui.activity.upsell;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;

import unnamed.IntentFactory2;
import unnamed.PlaybackFlags;
import unnamed.UpsellServices;

/**
 * Shows an upsell for a reason (the "reason" extra names its view URI): it opens the upsell page
 * when upsells are on for the user's flags, and does nothing otherwise.
 */
public class UpsellService extends IntentService {

    public static final String EXTRA_REASON_URI = "reason";

    public Flags flags;

    public UpsellService() {
        super("UpsellService");
    }

    public static Intent createIntent(Context context, String reasonUri) {
        return new Intent(context, UpsellService.class).putExtra(EXTRA_REASON_URI, reasonUri);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UpsellServices.component(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String reasonUri = intent == null ? null : intent.getStringExtra(EXTRA_REASON_URI);
        if (reasonUri == null) {
            return;
        }
        if (!PlaybackFlags.isUpsellEnabled(flags)) {
            Logger.debug("upsell %s not shown: upsells are off", reasonUri);
            return;
        }
        Intent open = IntentFactory2.create(this, reasonUri).intent;
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(open);
    }
}
