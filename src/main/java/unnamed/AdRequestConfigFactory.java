/*
 * Dagger factory that builds an AdRequestConfig for the promoted track feature. get() asks the
 * injected provider for a FeatureIdentifier, fills a fresh AdRequestConfigBuilder and returns its
 * result, so every call yields a new config.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class AdRequestConfigFactory implements Factory<AdRequestConfig>
{
    /**
     * True when assertions are disabled for this class, so the constructor's null check only runs
     * with assertions on.
     */
    private static boolean assertionsDisabled;
    private final Provider<FeatureIdentifier> featureIdentifierSource;
    
    static {
        AdRequestConfigFactory.assertionsDisabled = (AdRequestConfigFactory.class.desiredAssertionStatus() ^ true);
    }
    
    private AdRequestConfigFactory(final Provider<FeatureIdentifier> featureIdentifierSource) {
        if (!AdRequestConfigFactory.assertionsDisabled && featureIdentifierSource == null) {
            throw new AssertionError();
        }
        this.featureIdentifierSource = featureIdentifierSource;
    }
    
    public static Factory<AdRequestConfig> create(final Provider<FeatureIdentifier> featureIdentifierSource) {
        return new AdRequestConfigFactory(featureIdentifierSource);
    }
    
    @Override
    public final AdRequestConfig get() {
        final FeatureIdentifier featureIdentifier = this.featureIdentifierSource.get();
        final AdRequestConfigBuilder adRequestConfigBuilder = new AdRequestConfigBuilder();
        // viewUri is always the fixed PROMOTED_TRACK name, while featureIdentifier and featureName
        // both take the injected identifier's name.
        adRequestConfigBuilder.viewUri = FeatureIdentifiers.PROMOTED_TRACK.getName();
        adRequestConfigBuilder.featureIdentifier = featureIdentifier.getName();
        adRequestConfigBuilder.featureName = featureIdentifier.getName();
        // Slot id and type are empty strings; enabled, priority, referrer and the other fields
        // keep the builder defaults of false, 0 and null.
        adRequestConfigBuilder.slotId = "";
        adRequestConfigBuilder.slotType = "";
        // checkNotNull throws NullPointerException with this message if build() returns null.
        return Preconditions.checkNotNull(adRequestConfigBuilder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
