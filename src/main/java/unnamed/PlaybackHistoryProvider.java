/*
 * Supplies a HubsInteractionLogger implemented by DefaultHubsInteractionLogger. It receives an
 * EventLogger4 looked up from ServiceLocator, plus the injected FeatureIdentifier and
 * FeatureContext.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackHistoryProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureContext> featureContextProvider;

    static {
        boolean disabled = !PlaybackHistoryProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Both providers are null-checked only with assertions enabled; otherwise a null one fails on
     * the first get().
     */
    private PlaybackHistoryProvider(Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider) {
        if (!assertionsDisabled && identifierProvider == null) {
            throw new AssertionError();
        }
        this.identifierProvider = identifierProvider;
        if (!assertionsDisabled && featureContextProvider == null) {
            throw new AssertionError();
        }
        this.featureContextProvider = featureContextProvider;
    }

    public static Factory<HubsInteractionLogger> create(Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider) {
        return new PlaybackHistoryProvider(identifierProvider, featureContextProvider);
    }

    @Override
    public final Object get() {
        // The identifier and context are fetched before the ServiceLocator lookup, so their
        // providers run first. The EventLogger4 comes from the locator rather than from injection,
        // so it depends on what ServiceLocator holds when get() runs, not on this factory's
        // providers.
        FeatureIdentifier featureIdentifier = this.identifierProvider.get();
        FeatureContext featureContext = this.featureContextProvider.get();
        return (HubsInteractionLogger) Preconditions.checkNotNull(new DefaultHubsInteractionLogger(ServiceLocator.get(EventLogger4.class), featureIdentifier, featureContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
