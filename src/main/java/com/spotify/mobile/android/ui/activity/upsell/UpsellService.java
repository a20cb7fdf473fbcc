package com.spotify.mobile.android.ui.activity.upsell;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;

import unnamed.UpsellDialogs;
import unnamed.UpsellServices;

/**
 * Shows the upsell for a reason (the "reason" extra: a reason's view URI, or the upsell link the
 * user met a restriction by): the upsell dialog for that reason (UpsellDialogs), for a premium
 * upsell when the URI names none of the reasons.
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
        Logger.debug("showing the upsell for %s", reasonUri);
        UpsellDialogs.create(flags, reasonOf(reasonUri), null, null).show(this);
    }

    /** The reason whose view URI this is; PREMIUM for any other upsell URI. */
    static Reason reasonOf(String reasonUri) {
        for (Reason reason : Reason.values()) {
            if (reason.mViewUri.toString().equals(reasonUri)) {
                return reason;
            }
        }
        return Reason.PREMIUM;
    }
}
