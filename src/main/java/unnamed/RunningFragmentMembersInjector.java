/*
 * Sets a RunningFragment's presenter and flags from two providers, asking both again on every
 * injection.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects the running presenter and the flags into a RunningFragment. */
public final class RunningFragmentMembersInjector implements MembersInjector<RunningFragment> {
    private final Provider<RunningPresenter> presenterProvider;
    private final Provider<Flags> flagsProvider;

    private RunningFragmentMembersInjector(Provider<RunningPresenter> presenterProvider, Provider<Flags> flagsProvider) {
        // Both providers are null-checked once here, so injectMembers only has to check the
        // fragment.
        this.presenterProvider = Preconditions2.checkNotNull(presenterProvider);
        this.flagsProvider = Preconditions2.checkNotNull(flagsProvider);
    }

    public static MembersInjector<RunningFragment> create(Provider<RunningPresenter> presenterProvider,
            Provider<Flags> flagsProvider) {
        return new RunningFragmentMembersInjector(presenterProvider, flagsProvider);
    }

    @Override
    public void injectMembers(RunningFragment fragment) {
        // The fragment is checked before either provider runs. Once the presenter is set here,
        // RunningFragment.onAttach skips building its own presenter through RunningModule.
        Preconditions2.checkNotNull(fragment);
        fragment.presenter = presenterProvider.get();
        fragment.flags = flagsProvider.get();
    }
}
