/*
 * Delegates to FeatureIdentifierFactory with the callbacks provider, so the identifier comes from
 * whichever FragmentCallbacks that provider yields. The class has no instances.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the FeatureIdentifier that a page's FragmentCallbacks report. */
public final class CallbackFeatureIdentifierFactory {

    private CallbackFeatureIdentifierFactory() {
    }

    public static Factory<FeatureIdentifier> create(Provider<? extends FragmentCallbacks> callbacks) {
        return FeatureIdentifierFactory.create(callbacks);
    }
}
