/*
 * Fills the three public fields of a RoutedPage, or any subclass, from three providers given at
 * creation: page identifier, feature identifier and router. Each injectMembers call asks every
 * provider again, so whether two pages share a router depends on the provider wired in.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives a RoutedPage (or RoutedOverlay) its identifier, feature and router. */
public final class RoutedPageHandlers<T extends RoutedPage> implements MembersInjector<T> {
    private final Provider<String> idProvider;
    private final Provider<FeatureIdentifier> featureIdentifierProvider;
    private final Provider<? extends PageRouter> routerProvider;

    private RoutedPageHandlers(Provider<String> idProvider, Provider<FeatureIdentifier> featureIdentifierProvider,
            Provider<? extends PageRouter> routerProvider) {
        this.idProvider = idProvider;
        this.featureIdentifierProvider = featureIdentifierProvider;
        this.routerProvider = routerProvider;
    }

    public static <T extends RoutedPage> MembersInjector<T> create(Provider<String> idProvider,
            Provider<FeatureIdentifier> featureIdentifierProvider, Provider<? extends PageRouter> routerProvider) {
        return new RoutedPageHandlers<T>(idProvider, featureIdentifierProvider, routerProvider);
    }

    @Override
    public void injectMembers(T instance) {
        // A null page fails here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set one after another; if a provider throws, the fields before it are already
        // written and the ones after it stay as they were.
        instance.pageIdentifier = idProvider.get();
        instance.featureIdentifier = featureIdentifierProvider.get();
        instance.router = routerProvider.get();
    }
}
