package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/** A screen that knows its page identity. */
public interface FeatureContext {
    ViewUri getViewUri();

    default String getViewUriString() {
        return getViewUri().toString();
    }
}
