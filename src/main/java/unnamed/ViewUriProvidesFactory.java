package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's view URI, read from the page (its FeatureContext) on every get(); see ViewUriFactory. */
public final class ViewUriProvidesFactory {
    private ViewUriProvidesFactory() {
    }

    public static Factory<ViewUri> create(Provider<? extends FeatureContext> featureContextProvider) {
        return ViewUriFactory.create(featureContextProvider);
    }
}
