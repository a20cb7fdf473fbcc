/*
 * get builds a ProfileSource from the profile service and the scheduler, then runs the members
 * injector on it before handing it out. create maps its arguments by position. Of its two
 * Provider<RxResolver> arguments only the first is used, so their order matters.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** A new ProfileSource per get(), reading through the profile service on the given scheduler. */
public final class ProfileSourceFactory implements Factory<ProfileSource> {
    private final MembersInjector<ProfileSource> injector;
    private final Provider<RxResolver> profileService;
    private final Provider<Scheduler> scheduler;

    private ProfileSourceFactory(MembersInjector<ProfileSource> injector, Provider<RxResolver> profileService, Provider<Scheduler> scheduler) {
        // Only the providers and the injector go through checkNotNull. The scheduler they yield
        // may be null, which ProfileSource treats as "no observeOn".
        this.injector = Preconditions2.checkNotNull(injector);
        this.profileService = Preconditions2.checkNotNull(profileService);
        this.scheduler = Preconditions2.checkNotNull(scheduler);
    }

    /** The context and the image service are not needed to load a profile. */
    public static Factory<ProfileSource> create(MembersInjector<ProfileSource> injector, Provider<Context> context,
            Provider<RxResolver> profileService, Provider<RxResolver> imageService, Provider<Scheduler> scheduler) {
        return new ProfileSourceFactory(injector, profileService, scheduler);
    }

    @Override
    public ProfileSource get() {
        ProfileSource source = new ProfileSource(profileService.get(), scheduler.get());
        // Injection runs after the constructor, so anything the injector sets is already in place
        // when get returns.
        injector.injectMembers(source);
        return source;
    }
}
