package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * A routed page: told its identifier, its feature and its router (see RoutedPageInjector; an
 * overlay is a routed page too, see RoutedOverlayInjector).
 */
public abstract class RoutedPage extends ScreenFragment {
    public String pageIdentifier;
    public FeatureIdentifier featureIdentifier;
    public PageRouter router;
}
