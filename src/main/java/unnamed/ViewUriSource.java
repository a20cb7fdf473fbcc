package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/** A page that knows its view URI. */
public interface ViewUriSource extends FeatureContext {
    ViewUri getViewUri();
}
