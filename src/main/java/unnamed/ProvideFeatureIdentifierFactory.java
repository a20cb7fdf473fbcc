/*
 * Supplies the FeatureIdentifier that IntentExtras derives from a FragmentCallbacks object. The
 * callbacks provider is read again on every get().
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProvideFeatureIdentifierFactory implements Factory<FeatureIdentifier> {

    /**
     * When true, the constructor accepts a null callbacks provider without complaint.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean z;
        if (ProvideFeatureIdentifierFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    /**
     * No identifier is kept between calls; each get() passes a freshly provided callbacks object
     * to IntentExtras.
     */
    private final Provider<FragmentCallbacks> sessionProvider;

    private ProvideFeatureIdentifierFactory(Provider<FragmentCallbacks> provider) {
        if (!assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = provider;
    }

    public static Factory<FeatureIdentifier> create(Provider<FragmentCallbacks> provider) {
        return new ProvideFeatureIdentifierFactory(provider);
    }

    @Override
    public final FeatureIdentifier get() {
        return Preconditions3.checkNotNull(IntentExtras.featureIdentifier(this.sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
