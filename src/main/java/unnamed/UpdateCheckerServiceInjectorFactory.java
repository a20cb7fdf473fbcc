/*
 * A members injector for the update checker service: each injectMembers call stores the provider's
 * current Flags in the service's flags field, asking the provider again every time.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.update.UpdateCheckerService;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the update checker's flags. */
public final class UpdateCheckerServiceInjectorFactory implements MembersInjector<UpdateCheckerService> {
    private final Provider<Flags> flagsProvider;

    private UpdateCheckerServiceInjectorFactory(Provider<Flags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public static MembersInjector<UpdateCheckerService> create(Provider<Flags> flagsProvider) {
        return new UpdateCheckerServiceInjectorFactory(flagsProvider);
    }

    @Override
    public void injectMembers(UpdateCheckerService instance) {
        // A null instance fails at once with a descriptive message, instead of a bare
        // NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.flags = flagsProvider.get();
    }
}
