/*
 * Sets the three injectable fields of an OptionsFragment from the providers passed to create,
 * asking each provider afresh on every injectMembers call. Instances come only from create, since
 * the constructor is private.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a OptionsFragment. */
public final class OptionsFragmentMembersInjector implements MembersInjector<OptionsFragment> {
    private final Provider<ScreenTracker> screenTracker;
    private final Provider<OptionsRepository> optionsRepository;
    private final Provider<Flags> flags;

    private OptionsFragmentMembersInjector(Provider<ScreenTracker> screenTracker, Provider<OptionsRepository> optionsRepository, Provider<Flags> flags) {
        this.screenTracker = screenTracker;
        this.optionsRepository = optionsRepository;
        this.flags = flags;
    }

    public static MembersInjector<OptionsFragment> create(Provider<ScreenTracker> screenTracker, Provider<OptionsRepository> optionsRepository, Provider<Flags> flags) {
        return new OptionsFragmentMembersInjector(screenTracker, optionsRepository, flags);
    }

    @Override
    public void injectMembers(OptionsFragment target) {
        Preconditions2.checkNotNull(target);
        // Fields are set in declaration order, each from its own provider; a provider that throws
        // leaves the later fields unset.
        target.screenTracker = screenTracker.get();
        target.optionsRepository = optionsRepository.get();
        target.flags = flags.get();
    }
}
