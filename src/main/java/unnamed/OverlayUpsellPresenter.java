/*
 * Answers the overlay's upsell actions with one fixed creative and logs each action under the
 * reason's ad slot name. Impressions go to one tracker, and the user actions go to another. The
 * creative is built once in the constructor, so getCreative returns the same object on every call.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The actions of an overlay upsell that has no creative of its own: it shows the default
 * creative of the context's language and logs what the user does with it.
 */
public class OverlayUpsellPresenter implements OverlayActions {
    final Context context;
    final Reason reason;
    final ClientEventLogger clientEventLogger;
    final ClickTracker2 impressions;
    final ClickTracker clicks;
    final DataStoreHolder dataStore;
    private final CreativeViewModel creative;

    public OverlayUpsellPresenter(Context context, Reason reason, ClientEventLogger clientEventLogger,
            ClickTracker2 impressions, ClickTracker clicks, DataStoreHolder dataStore) {
        this.context = context;
        this.reason = reason;
        this.clientEventLogger = clientEventLogger;
        this.impressions = impressions;
        this.clicks = clicks;
        this.dataStore = dataStore;
        // Built from the context's defaults with type overlay, once, before any action can ask for
        // it.
        this.creative = CreativeViewModel.builderWithDefaults(context).type("overlay").build();
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    public void trackImpression() {
        // A null reason logs a null slot name instead of failing; the other actions do the same.
        impressions.logClick(reason == null ? null : reason.mAdSlotName, "impression");
    }

    @Override
    public void onOptionPressed(String action) {
        // The action string passes through unchanged, while fire, content, back, dismiss and swipe
        // log their own fixed names.
        clicks.logClick(reason == null ? null : reason.mAdSlotName, action);
    }

    @Override
    public void fire() {
        clicks.logClick(reason == null ? null : reason.mAdSlotName, "primary");
    }

    @Override
    public void onContentClick() {
        clicks.logClick(reason == null ? null : reason.mAdSlotName, "content");
    }

    @Override
    public void onBackPressed() {
        clicks.logClick(reason == null ? null : reason.mAdSlotName, "back");
    }

    @Override
    public void onDismiss() {
        clicks.logClick(reason == null ? null : reason.mAdSlotName, "dismiss");
    }

    @Override
    public void onSwipeDismissed() {
        clicks.logClick(reason == null ? null : reason.mAdSlotName, "swipe");
    }
}
