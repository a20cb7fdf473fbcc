package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.ui.activity.dynamicupsell.UpsellResponse;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The premium upsell dialog for a reason (ads, premium-only action, ...): the dynamic upsell
 * dialog activity, opened for the reason with the creative its ad slot has in the core's store.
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

    /**
     * Opens the dialog with the creative the core's store holds for the reason's ad slot, picked
     * within its timeout (TimedCreativeFetch) and its fetch time logged (FetchTimeTracker). Without
     * one in time the dialog shows its own card for the reason.
     */
    public final void show(final Context context) {
        final TimestampHolder timer = new TimestampHolder();
        timer.mark();
        if (this.reason == null) {
            open(context, null, timer);
            return;
        }
        final UpsellCreatives store = new UpsellCreatives();
        final TimedCreativeFetch fetch = new TimedCreativeFetch(new CreativeTimeoutProvider(ServiceLocator.get(FeatureFlags.class)), timer);
        final FetchTimeTracker tracker = new FetchTimeTracker(new EventLogger3(), fetch);
        fetch.fetchCreative(store.fetch(ServiceLocator.get(RxResolver.class)), this.reason).take(1)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UpsellResponse>() {
                    @Override
                    public void call(UpsellResponse response) {
                        open(context, fetch.getCreative() == null ? null : store.json(reason.mAdSlotName), timer);
                        tracker.logFetchTime(true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        new TimeoutHandler(tracker).call(error);
                        open(context, null, timer);
                    }
                });
    }

    private void open(Context context, String creativeJson, TimestampHolder timer) {
        Intent intent = DynamicUpsellDialogActivity.createIntent(context, this.reason, creativeJson)
                .putExtra("start_time", timer.timestamp);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
