package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The premium upsell dialog for a reason (ads, premium-only action, ...): the dynamic upsell
 * dialog activity, opened for the reason.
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
        Intent intent = DynamicUpsellDialogActivity.createIntent(context, this.reason, null);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
