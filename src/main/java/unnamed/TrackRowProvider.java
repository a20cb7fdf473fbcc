/*
 * Supplies an ItemLogger as a SearchItemLogger built from an EventLogger4 fetched through
 * ServiceLocator and the injected FeatureIdentifier and FeatureContext. It mirrors
 * PlaybackHistoryProvider but yields a different logger type.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackRowProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureContext> featureContextProvider;

    static {
        boolean disabled = !TrackRowProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Null checks run only when assertions are enabled for this class.
     */
    private TrackRowProvider(Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider) {
        if (!assertionsDisabled && identifierProvider == null) {
            throw new AssertionError();
        }
        this.identifierProvider = identifierProvider;
        if (!assertionsDisabled && featureContextProvider == null) {
            throw new AssertionError();
        }
        this.featureContextProvider = featureContextProvider;
    }

    public static Factory<ItemLogger> create(Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider) {
        return new TrackRowProvider(identifierProvider, featureContextProvider);
    }

    @Override
    public final Object get() {
        // The identifier and context providers run before the ServiceLocator lookup. A new
        // SearchItemLogger is made per get(), while its EventLogger4 is whatever ServiceLocator
        // returns at that moment.
        FeatureIdentifier featureIdentifier = this.identifierProvider.get();
        FeatureContext featureContext = this.featureContextProvider.get();
        return (ItemLogger) Preconditions.checkNotNull(new SearchItemLogger(ServiceLocator.get(EventLogger4.class), featureIdentifier, featureContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
