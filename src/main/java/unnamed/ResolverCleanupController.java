/*
 * Extends the base upsell binding so that a bind made with requestingNow also changes a setting
 * through the ContentResolver held by the DelegatingUpsellActions. DISABLE_SETTING disables it,
 * ENABLE_SETTING enables it, and any other reason, or a holder whose reference yields null,
 * changes nothing.
 */
package unnamed;

import android.content.ContentResolver;

import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * After binding, applies the content resolver setting that belongs to the reason.
 */

public final class ResolverCleanupController extends UpsellViewBinder {
    /**
     * The same DelegatingUpsellActions is passed to the superclass; it is kept here typed as the
     * subclass so that its contentResolverHolder and getReason() are reachable.
     */
    private final DelegatingUpsellActions upsellState;

    public ResolverCleanupController(DelegatingUpsellActions state, TrackHolder track, UpsellBenchmark benchmark) {
        super(state, track, benchmark);

        this.upsellState = state;
    }

    @Override
    public void bindView(ImageCardView overlay, SlateCardView upsell, boolean requestingNow) {
        // The base binding runs first, so the setting change always follows the normal view setup.
        super.bindView(overlay, upsell, requestingNow);
        if (requestingNow) {
            DelegatingUpsellActions delegatingUpsellActions = this.upsellState;
            ContentResolverHolder contentResolverHolder = delegatingUpsellActions.contentResolverHolder;
            Reason reason = delegatingUpsellActions.getReason();
            if (contentResolverHolder.resolverRef.get() != null) {
                ContentResolver contentResolver = contentResolverHolder.resolverRef.get();
                if (Reason.DISABLE_SETTING.equals(reason)) {
                    ContentResolverUtil.disableSetting(contentResolver);
                } else if (Reason.ENABLE_SETTING.equals(reason)) {
                    ContentResolverUtil.enableSetting(contentResolver);
                }
            }
        }
    }
}
