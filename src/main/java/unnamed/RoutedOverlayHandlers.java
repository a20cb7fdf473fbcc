/*
 * Non-instantiable holder whose create() returns the routed page injector built from the same
 * three providers, typed as an injector for overlays.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/** The injector of a RoutedOverlay: the routed page's (RoutedPageHandlers). */
public final class RoutedOverlayHandlers {
    private RoutedOverlayHandlers() {
    }

    public static MembersInjector<RoutedOverlay> create(Provider<String> idProvider,
            Provider<FeatureIdentifier> featureIdentifierProvider, Provider<? extends PageRouter> routerProvider) {
        return RoutedPageHandlers.create(idProvider, featureIdentifierProvider, routerProvider);
    }
}
