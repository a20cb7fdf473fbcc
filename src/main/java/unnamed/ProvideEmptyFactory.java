/*
 * A stateless singleton whose get returns the same "nft-onboarding" FeatureIdentifier on every
 * call.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.Factory;

/** Provides the feature the onboarding intro page belongs to. */
public final class ProvideEmptyFactory implements Factory<FeatureIdentifier> {
    /**
     * Built once when the class loads and then shared, so every get returns this one object and
     * identity comparisons hold.
     */
    static final FeatureIdentifier NFT_ONBOARDING = new FeatureIdentifier("nft-onboarding");
    private static final ProvideEmptyFactory INSTANCE = new ProvideEmptyFactory();

    public static Factory<FeatureIdentifier> create() {
        return INSTANCE;
    }

    @Override
    public FeatureIdentifier get() {
        return NFT_ONBOARDING;
    }
}
