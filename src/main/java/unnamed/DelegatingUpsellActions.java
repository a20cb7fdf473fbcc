/*
 * Wraps another UpsellActions and forwards each getter and click handler to it unchanged, so the
 * upsell flow behaves exactly as the delegate does. The only addition is the package-visible
 * contentResolverHolder, which other code in the package can read from the wrapper.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * UpsellActions that passes everything to another, and carries the ContentResolver with which
 * the special reasons (settings switched on or off) are applied (see ResolverCleanupController).
 */
public final class DelegatingUpsellActions implements UpsellActions {
    private final UpsellActions delegate;
    final ContentResolverHolder contentResolverHolder;

    public DelegatingUpsellActions(UpsellActions delegate, ContentResolverHolder contentResolverHolder) {
        // Both arguments pass through Preconditions2.checkNotNull before being stored, and the
        // forwarding methods never check delegate again, so they all rely on what was set here.
        this.delegate = Preconditions2.checkNotNull(delegate);
        this.contentResolverHolder = Preconditions2.checkNotNull(contentResolverHolder);
    }

    @Override
    public Reason getReason() {
        return delegate.getReason();
    }

    @Override
    public CreativeViewModel getCreative() {
        return delegate.getCreative();
    }

    @Override
    public void onPrimaryClick() {
        delegate.onPrimaryClick();
    }

    @Override
    public void onTrialClicked() {
        delegate.onTrialClicked();
    }

    @Override
    public void onCtaClicked() {
        delegate.onCtaClicked();
    }

    @Override
    public void onIapClicked() {
        delegate.onIapClicked();
    }

    @Override
    public void onLearnMore() {
        delegate.onLearnMore();
    }

    @Override
    public void onSecondaryClick() {
        delegate.onSecondaryClick();
    }
}
