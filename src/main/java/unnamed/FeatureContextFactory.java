/*
 * Each get asks the FeatureContext provider again and returns that context's current view uri, so
 * a later change in the context shows on the next call.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the view uri of a screen that knows its own (a FeatureContext). */
public final class FeatureContextFactory implements Factory<ViewUri> {
    private final Provider<FeatureContext> featureContextProvider;

    private FeatureContextFactory(Provider<FeatureContext> featureContextProvider) {
        this.featureContextProvider = Preconditions3.checkNotNull(featureContextProvider, "featureContextProvider");
    }

    public static Factory<ViewUri> create(Provider<FeatureContext> featureContextProvider) {
        return new FeatureContextFactory(featureContextProvider);
    }

    @Override
    public ViewUri get() {
        // A null context throws a NullPointerException here, and a null view uri is returned as
        // is.
        return featureContextProvider.get().getViewUri();
    }
}
