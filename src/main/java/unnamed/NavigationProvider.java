/*
 * Supplies a StationStarter as a ViewUriStationStarter bound to the search sub-view and the search
 * feature identifier. It combines these with a Context, a FeatureContext, an injected
 * FeatureIdentifier and a boolean, all fetched fresh on each get().
 */
package unnamed;

import android.content.Context;

import com.spotify.music.libs.viewuri.ViewUris.SubView;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.libs.viewuri.ViewUris;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Boolean> booleanProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureContext> featureContextProvider;

    static {
        boolean disabled = !NavigationProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * The constructor order (context, featureContext, identifier, boolean) matches create(), which
     * forwards positionally. Nulls are rejected only when assertions are enabled.
     */
    private NavigationProvider(Provider<Context> contextProvider, Provider<FeatureContext> featureContextProvider, Provider<FeatureIdentifier> identifierProvider, Provider<Boolean> booleanProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && featureContextProvider == null) {
            throw new AssertionError();
        }
        this.featureContextProvider = featureContextProvider;
        if (!assertionsDisabled && identifierProvider == null) {
            throw new AssertionError();
        }
        this.identifierProvider = identifierProvider;
        if (!assertionsDisabled && booleanProvider == null) {
            throw new AssertionError();
        }
        this.booleanProvider = booleanProvider;
    }

    public static Factory<StationStarter> create(Provider<Context> contextProvider, Provider<FeatureContext> featureContextProvider, Provider<FeatureIdentifier> identifierProvider, Provider<Boolean> booleanProvider) {
        return new NavigationProvider(contextProvider, featureContextProvider, identifierProvider, booleanProvider);
    }

    @Override
    public final Object get() {
        // ViewUris.SubView.SEARCH and FeatureIdentifiers.SEARCH are fixed here, while the injected
        // identifier goes in separately as the fifth argument, so the two identifiers can differ.
        // Unboxing the Boolean throws NullPointerException if its provider returns null. A new
        // starter is made per call.
        return (StationStarter) Preconditions.checkNotNull(new ViewUriStationStarter(this.contextProvider.get(), this.featureContextProvider.get(), ViewUris.SubView.SEARCH, FeatureIdentifiers.SEARCH, this.identifierProvider.get(), this.booleanProvider.get().booleanValue()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
