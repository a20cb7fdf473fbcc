/*
 * Factory for a RecentlyPlayedLoader tied to the fragment's context, built on each get from the
 * current resolver and flags.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRecentlyPlayedLoaderFactory implements Factory<RecentlyPlayedLoader> {
    /**
     * True when assertions are off for this class; the constructor's three null checks run only
     * when it is false.
     */
    private static boolean assertionsDisabled;
    private final FragmentModule2 fragmentModule;
    private final Provider<Resolver> resolverProvider;
    private final Provider<Flags> flagsProvider;

    static {
        boolean z;
        if (!ProvideRecentlyPlayedLoaderFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * All three values are kept: the module for the fragment's context, the providers for the
     * resolver and flags read on each get.
     */
    private ProvideRecentlyPlayedLoaderFactory(FragmentModule2 fragmentModule, Provider<Resolver> resolverProvider, Provider<Flags> flagsProvider) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        this.fragmentModule = fragmentModule;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final RecentlyPlayedLoader get() {
        Resolver resolver = this.resolverProvider.get();
        Flags flags = this.flagsProvider.get();
        // Passes the context, the resolver, 20, the result of FeatureFlags2.isEnabled, true, the
        // result of TempoFeatureCheck.isEnabled and true again; both flag checks read the same
        // flags value, and a null result throws with the given message.
        return Preconditions.checkNotNull(new RecentlyPlayedLoader(
                this.fragmentModule.fragment.getContext(),
                resolver,
                20,
                FeatureFlags2.isEnabled(flags),
                true,
                TempoFeatureCheck.isEnabled(flags),
                true),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentlyPlayedLoader> create(FragmentModule2 fragmentModule, Provider<Resolver> resolverProvider, Provider<Flags> flagsProvider) {
        return new ProvideRecentlyPlayedLoaderFactory(fragmentModule, resolverProvider, flagsProvider);
    }
}
