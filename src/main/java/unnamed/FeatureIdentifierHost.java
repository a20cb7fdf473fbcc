package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/** A page that knows which feature it belongs to. */
public interface FeatureIdentifierHost {
    FeatureIdentifier getFeatureIdentifier();
}
