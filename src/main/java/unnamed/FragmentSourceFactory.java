/*
 * Fills the two public fields of a FragmentSource, its dependencies and its flags, from providers.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives a FragmentSource its dependencies and flags. */
public final class FragmentSourceFactory implements MembersInjector<FragmentSource> {
    private final Provider<FragmentDependencies> dependenciesProvider;
    private final Provider<Flags> flagsProvider;

    private FragmentSourceFactory(Provider<FragmentDependencies> dependenciesProvider, Provider<Flags> flagsProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.flagsProvider = flagsProvider;
    }

    public static MembersInjector<FragmentSource> create(Provider<FragmentDependencies> dependenciesProvider,
            Provider<Flags> flagsProvider) {
        return new FragmentSourceFactory(dependenciesProvider, flagsProvider);
    }

    @Override
    public void injectMembers(FragmentSource instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Dependencies are set before flags. Both providers are asked again on every call, so
        // injecting the same screen twice replaces both fields. The flags set here are separate
        // from dependencies.flags and need not be the same object.
        instance.dependencies = dependenciesProvider.get();
        instance.flags = flagsProvider.get();
    }
}
