/*
 * Builds a new ProfileOptions on every get(), pulling one value from each of its six providers at
 * that moment. create maps its arguments onto the constructor by position. Two of them are
 * Provider<RxResolver>, and only the second is kept as the follow service, so swapping them would
 * still compile but use the wrong service.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

/** A new ProfileOptions per get() for the page's view, follow service, log and lifecycle. */
public final class ProfileOptionsFactory implements Factory<ProfileOptions> {
    private final Provider<Context> context;
    private final Provider<ProfileView> view;
    private final Provider<RxResolver> followService;
    private final Provider<AlbumState> state;
    private final Provider<LifecycleSource> lifecycle;
    private final Provider<Scheduler> scheduler;

    private ProfileOptionsFactory(Provider<Context> context, Provider<ProfileView> view, Provider<RxResolver> followService,
            Provider<AlbumState> state, Provider<LifecycleSource> lifecycle, Provider<Scheduler> scheduler) {
        // Only the providers themselves go through checkNotNull. The scheduler one yields may
        // still be null, which ProfileOptions handles by skipping observeOn.
        this.context = Preconditions2.checkNotNull(context);
        this.view = Preconditions2.checkNotNull(view);
        this.followService = Preconditions2.checkNotNull(followService);
        this.state = Preconditions2.checkNotNull(state);
        this.lifecycle = Preconditions2.checkNotNull(lifecycle);
        this.scheduler = Preconditions2.checkNotNull(scheduler);
    }

    /** The image service is not needed by the options. */
    public static Factory<ProfileOptions> create(Provider<Context> context, Provider<ProfileView> view, Provider<RxResolver> imageService,
            Provider<RxResolver> followService, Provider<AlbumState> state, Provider<LifecycleSource> lifecycle, Provider<Scheduler> scheduler) {
        return new ProfileOptionsFactory(context, view, followService, state, lifecycle, scheduler);
    }

    @Override
    public ProfileOptions get() {
        // Every call registers another options object with the lifecycle the provider yields,
        // because the ProfileOptions constructor registers itself.
        return new ProfileOptions(context.get(), view.get(), followService.get(), state.get(), lifecycle.get(), scheduler.get());
    }
}
