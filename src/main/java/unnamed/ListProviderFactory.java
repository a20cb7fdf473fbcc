/*
 * Dagger factory that builds a fresh RecentlyPlayedLoader on every get call from the current
 * context, resolver and flags providers. When assertions are on, the constructor asserts that each
 * argument is non-null, and it keeps only the three providers. get reads the flags once and uses
 * them for both feature checks passed to the loader.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListProviderFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<Resolver> resolverProvider;

    static {
        boolean z;
        // Set once when the class loads, from the JVM's assertion setting; when it is true, every
        // null check in the constructor is skipped.
        if (!ListProviderFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ListProviderFactory(
            ListModule list,
            Provider<Context> contextProvider,
            Provider<Resolver> resolverProvider,
            Provider<Flags> flagsProvider) {
        // Checks run in argument order, so the first null argument decides the failure, and each
        // provider is stored only after its own check passes.
        if (!assertionsDisabled && list == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        } else {
            this.contextProvider = contextProvider;
            if (!assertionsDisabled && resolverProvider == null) {
                throw new AssertionError();
            } else {
                this.resolverProvider = resolverProvider;
                if (!assertionsDisabled && flagsProvider == null) {
                    throw new AssertionError();
                } else {
                    this.flagsProvider = flagsProvider;
                    return;
                }
            }
        }
    }

    public static Factory<RecentlyPlayedLoader> create(ListModule list,
                                                       Provider<Context> contextProvider2,
                                                       Provider<Resolver> resolverProvider,
                                                       Provider<Flags> flagsProvider) {
        return new ListProviderFactory(list, contextProvider2, resolverProvider, flagsProvider);
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Resolver resolver = resolverProvider.get();
        Flags flags = flagsProvider.get();
        // Each call constructs a new loader, so callers never share an instance through this
        // factory. The 30 and two of the boolean literals are passed as given; the other two
        // booleans come from FeatureFlags2 and TempoFeatureCheck, both evaluated against the same
        // flags.
        return Preconditions3
                .checkNotNull(new RecentlyPlayedLoader(
                                Preconditions2.checkNotNull(context),
                                resolver,
                                30,
                                FeatureFlags2.isEnabled(flags),
                                true,
                                TempoFeatureCheck.isEnabled(flags),
                                false),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
