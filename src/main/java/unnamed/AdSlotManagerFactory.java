/*
 * Dagger factory that builds a new AdSlotManager2 on each get() call from eleven injected
 * providers. The constructor checks each provider for null in parameter order through nested ifs
 * and stores it once its check passes. get() asks each provider for a value and passes ten of them
 * to the AdSlotManager2 constructor, keeping the parameter order.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AdSlotManagerFactory implements Factory<AdSlotManager2>
{
    /**
     * True when assertions are disabled for this class; then every assertionsDisabled || condition
     * in the constructor succeeds at once and no null provider is rejected.
     */
    private static boolean assertionsDisabled;
    private final Provider<AdSlotLoader> configProviderSource;
    private final Provider<Uri> contextUriSource;
    private final Provider<BannerEventFactory> eventFactorySource;
    private final Provider<String> playlistUriSource;
    private final Provider<ActionLauncher> requestFactorySource;
    private final Provider<FeatureFlags> sessionProviderSource;
    private final Provider<EventSender> sessionStateSource;
    private final Provider<SlotApi> slotApiSource;
    private final Provider<AdSlotHandler> slotHandlerSource;
    private final Provider<AdStateStore> stateStoreSource;
    private final Provider<PromotedTrackApi> trackRepositorySource;

    static {
        // Runs once at class load; desiredAssertionStatus() ^ true is simply its negation.
        AdSlotManagerFactory.assertionsDisabled = (AdSlotManagerFactory.class.desiredAssertionStatus() ^ true);
    }

    /**
     * Providers are checked in the order sessionProviderSource, sessionStateSource,
     * requestFactorySource, eventFactorySource, slotHandlerSource, trackRepositorySource,
     * stateStoreSource, configProviderSource, slotApiSource, playlistUriSource, contextUriSource;
     * with assertions on, the first null one ends construction with AssertionError.
     */
    private AdSlotManagerFactory(final Provider<FeatureFlags> sessionProviderSource, final Provider<EventSender> sessionStateSource, final Provider<ActionLauncher> requestFactorySource, final Provider<BannerEventFactory> eventFactorySource, final Provider<AdSlotHandler> slotHandlerSource, final Provider<PromotedTrackApi> trackRepositorySource, final Provider<AdStateStore> stateStoreSource, final Provider<AdSlotLoader> configProviderSource, final Provider<SlotApi> slotApiSource, final Provider<String> playlistUriSource, final Provider<Uri> contextUriSource) {
        // Each level stores its field only after its check passes and nests the next check inside,
        // so all eleven final fields are assigned only on the path that reaches the return.
        if (AdSlotManagerFactory.assertionsDisabled || sessionProviderSource != null) {
            this.sessionProviderSource = sessionProviderSource;
            if (AdSlotManagerFactory.assertionsDisabled || sessionStateSource != null) {
                this.sessionStateSource = sessionStateSource;
                if (AdSlotManagerFactory.assertionsDisabled || requestFactorySource != null) {
                    this.requestFactorySource = requestFactorySource;
                    if (AdSlotManagerFactory.assertionsDisabled || eventFactorySource != null) {
                        this.eventFactorySource = eventFactorySource;
                        if (AdSlotManagerFactory.assertionsDisabled || slotHandlerSource != null) {
                            this.slotHandlerSource = slotHandlerSource;
                            if (AdSlotManagerFactory.assertionsDisabled || trackRepositorySource != null) {
                                this.trackRepositorySource = trackRepositorySource;
                                if (AdSlotManagerFactory.assertionsDisabled || stateStoreSource != null) {
                                    this.stateStoreSource = stateStoreSource;
                                    if (AdSlotManagerFactory.assertionsDisabled || configProviderSource != null) {
                                        this.configProviderSource = configProviderSource;
                                        if (AdSlotManagerFactory.assertionsDisabled || slotApiSource != null) {
                                            this.slotApiSource = slotApiSource;
                                            if (AdSlotManagerFactory.assertionsDisabled || playlistUriSource != null) {
                                                this.playlistUriSource = playlistUriSource;
                                                if (AdSlotManagerFactory.assertionsDisabled || contextUriSource != null) {
                                                    this.contextUriSource = contextUriSource;
                                                    // Reaching this return means all eleven providers
                                                    // were stored.
                                                    return;
                                                }
                                                // Thrown when contextUriSource is null, the last of
                                                // the checks.
                                                throw new AssertionError();
                                            }
                                            else {
                                                // Thrown when playlistUriSource is null.
                                                throw new AssertionError();
                                            }
                                        }
                                        else {
                                            throw new AssertionError();
                                        }
                                    }
                                    else {
                                        throw new AssertionError();
                                    }
                                }
                                else {
                                    throw new AssertionError();
                                }
                            }
                            else {
                                throw new AssertionError();
                            }
                        }
                        else {
                            throw new AssertionError();
                        }
                    }
                    else {
                        throw new AssertionError();
                    }
                }
                else {
                    throw new AssertionError();
                }
            }
            else {
                throw new AssertionError();
            }
        }
        else {
            // Thrown when sessionProviderSource is null, the first check, before any field has
            // been assigned.
            throw new AssertionError();
        }
    }

    /**
     * Static entry point; each call makes a new factory holding the same eleven providers, with
     * nothing cached.
     */
    public static Factory<AdSlotManager2> create(final Provider<FeatureFlags> sessionProviderSource, final Provider<EventSender> sessionStateSource, final Provider<ActionLauncher> requestFactorySource, final Provider<BannerEventFactory> eventFactorySource, final Provider<AdSlotHandler> slotHandlerSource, final Provider<PromotedTrackApi> trackRepositorySource, final Provider<AdStateStore> stateStoreSource, final Provider<AdSlotLoader> configProviderSource, final Provider<SlotApi> slotApiSource, final Provider<String> playlistUriSource, final Provider<Uri> contextUriSource) {
        return new AdSlotManagerFactory(sessionProviderSource, sessionStateSource, requestFactorySource, eventFactorySource, slotHandlerSource, trackRepositorySource, stateStoreSource, configProviderSource, slotApiSource, playlistUriSource, contextUriSource);
    }

    /**
     * Resolves the providers on every call, so each AdSlotManager2 gets whatever instances the
     * providers hand out at that moment; a null playlist or context URI fails in the
     * AdSlotManager2 constructor because it wraps them with Optional.of.
     */
    @Override
    public final AdSlotManager2 get() {
        // Providers are asked in parameter order: these three first, then the rest as the
        // constructor arguments are evaluated.
        final FeatureFlags sessionProvider = this.sessionProviderSource.get();
        final EventSender eventSender = this.sessionStateSource.get();
        final ActionLauncher actionLauncher = this.requestFactorySource.get();
        this.eventFactorySource.get();
        // Java evaluates these arguments left to right, so slotHandlerSource through
        // contextUriSource are asked in that order; the result is never cached.
        return new AdSlotManager2(sessionProvider, eventSender, actionLauncher, this.slotHandlerSource.get(), this.trackRepositorySource.get(), this.stateStoreSource.get(), this.configProviderSource.get(), this.slotApiSource.get(), this.playlistUriSource.get(), this.contextUriSource.get());
    }
}
