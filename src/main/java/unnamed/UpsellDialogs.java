package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The premium upsell dialog for a reason (ads, premium-only action, ...): shown on a
 * FragmentActivity as an UpsellDialogFragment.
 */
public final class UpsellDialogs {
    private final Flags flags;
    private final Reason reason;
    private final String title;
    private final String body;

    public UpsellDialogs() {
        this(null, null, null, null);
    }

    private UpsellDialogs(Flags flags, Reason reason, String title, String body) {
        this.flags = flags;
        this.reason = reason;
        this.title = title;
        this.body = body;
    }

    public static UpsellDialogs create(Flags flags, Reason reason, String title, String body) {
        return new UpsellDialogs(flags, reason, title, body);
    }

    public final Reason getReason() {
        return this.reason;
    }

    public final void show(Context context) {
        if (!(context instanceof FragmentActivity)) {
            Logger.warn("Upsell dialog (%s) needs an activity", this.reason);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        UpsellDialogFragment.newInstance(this.flags, this.title, this.body, null, false)
                .show(activity.getSupportFragmentManager(), "upsell:" + (this.reason == null ? "" : this.reason.name()));
    }
}
