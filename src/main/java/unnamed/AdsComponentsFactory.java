/*
 * Dagger factory that creates a new AdsComponents on every get() call from four providers, asking
 * each once in constructor order: AdSlotManager2, CollectionActions, the PlayerState observable
 * and Resources. The observable is passed on as the provider returns it, without subscribing.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import javax.inject.Provider;
import rx.Observable;
import dagger.internal.Factory;

public final class AdsComponentsFactory implements Factory<AdsComponents>
{
    /**
     * Negation of desiredAssertionStatus(); when true, the constructor's null checks are skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<AdSlotManager2> adSlotManagerProvider;
    private final Provider<Observable<PlayerState>> playerStateProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CollectionActions> sessionStateProvider;
    
    static {
        AdsComponentsFactory.assertionsDisabled = (AdsComponentsFactory.class.desiredAssertionStatus() ^ true);
    }
    
    /**
     * With assertions on, each provider is checked before its field is set, so a null one throws
     * AssertionError and leaves the later fields unset.
     */
    private AdsComponentsFactory(final Provider<AdSlotManager2> adSlotManagerProvider, final Provider<CollectionActions> sessionStateProvider, final Provider<Observable<PlayerState>> playerStateProvider, final Provider<Resources> resourcesProvider) {
        if (!AdsComponentsFactory.assertionsDisabled && adSlotManagerProvider == null) {
            throw new AssertionError();
        }
        this.adSlotManagerProvider = adSlotManagerProvider;
        if (!AdsComponentsFactory.assertionsDisabled && sessionStateProvider == null) {
            throw new AssertionError();
        }
        this.sessionStateProvider = sessionStateProvider;
        if (!AdsComponentsFactory.assertionsDisabled && playerStateProvider == null) {
            throw new AssertionError();
        }
        this.playerStateProvider = playerStateProvider;
        if (!AdsComponentsFactory.assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }
    
    /**
     * Each call returns a new factory; nothing is cached between calls.
     */
    public static Factory<AdsComponents> create(final Provider<AdSlotManager2> adSlotManagerProvider, final Provider<CollectionActions> sessionStateProvider, final Provider<Observable<PlayerState>> playerStateProvider, final Provider<Resources> resourcesProvider) {
        return new AdsComponentsFactory(adSlotManagerProvider, sessionStateProvider, playerStateProvider, resourcesProvider);
    }
    
    @Override
    public final AdsComponents get() {
        // Arguments are evaluated left to right, matching the AdsComponents constructor order.
        return new AdsComponents(this.adSlotManagerProvider.get(), this.sessionStateProvider.get(), this.playerStateProvider.get(), this.resourcesProvider.get());
    }
}
