package unnamed;

import android.os.Bundle;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the FeatureIdentifier of an injected page, from what the graph passes: a page that
 * knows its feature (FragmentCallbacks, FeatureIdentifierHost), the feature itself, or the
 * page's arguments (under KEY). FeatureIdentifiers.UNSPECIFIED when none is known.
 */
public final class FeatureIdentifierFactory implements Factory<FeatureIdentifier> {

    /** The argument key of a page's feature identifier. */
    public static final String KEY = "feature_identifier";

    private final Provider<?> source;

    private FeatureIdentifierFactory(Provider<?> source) {
        this.source = source;
    }

    public static Factory<FeatureIdentifier> create(Provider<?> source) {
        return new FeatureIdentifierFactory(source);
    }

    @Override
    public FeatureIdentifier get() {
        return resolve(source.get());
    }

    static FeatureIdentifier resolve(Object value) {
        FeatureIdentifier feature = null;
        if (value instanceof FeatureIdentifier) {
            feature = (FeatureIdentifier) value;
        } else if (value instanceof FragmentCallbacks) {
            feature = ((FragmentCallbacks) value).getFeatureIdentifier();
        } else if (value instanceof FeatureIdentifierHost) {
            feature = ((FeatureIdentifierHost) value).getFeatureIdentifier();
        } else if (value instanceof Bundle) {
            feature = ((Bundle) value).getParcelable(KEY);
        }
        return feature == null ? FeatureIdentifiers.UNSPECIFIED : feature;
    }
}
