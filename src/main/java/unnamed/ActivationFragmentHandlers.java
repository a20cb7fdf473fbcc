/*
 * Sets an ActivationFragment's fragment manager, activation store and flags from providers held
 * since create. Each injectMembers call asks each provider once, in that order. The fragment's
 * onResume reads the store and the fragment manager, so this must run before the fragment first
 * resumes.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives an activation fragment its fragment manager, the activation store and the flags. */
public final class ActivationFragmentHandlers implements MembersInjector<ActivationFragment> {
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<ActivationStore> storeProvider;
    private final Provider<Flags> flagsProvider;

    /**
     * The constructor is private; instances come only from create.
     */
    private ActivationFragmentHandlers(Provider<FragmentManager> fragmentManagerProvider, Provider<ActivationStore> storeProvider,
            Provider<Flags> flagsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.storeProvider = storeProvider;
        this.flagsProvider = flagsProvider;
    }

    public static MembersInjector<ActivationFragment> create(Provider<FragmentManager> fragmentManagerProvider,
            Provider<ActivationStore> storeProvider, Provider<Flags> flagsProvider) {
        return new ActivationFragmentHandlers(fragmentManagerProvider, storeProvider, flagsProvider);
    }

    @Override
    public void injectMembers(ActivationFragment instance) {
        // A null target fails with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fragmentManager = fragmentManagerProvider.get();
        instance.activationStore = storeProvider.get();
        instance.flags = flagsProvider.get();
    }
}
