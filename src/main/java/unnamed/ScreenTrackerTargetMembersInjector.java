/*
 * Dagger members injector that sets a ScreenTrackerTarget's screenTracker field from its provider
 * on each injectMembers call.
 */
package unnamed;


import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a ScreenTrackerTarget. */
public final class ScreenTrackerTargetMembersInjector implements MembersInjector<ScreenTrackerTarget> {
    private final Provider<ScreenTracker> screenTracker;

    private ScreenTrackerTargetMembersInjector(Provider<ScreenTracker> screenTracker) {
        this.screenTracker = screenTracker;
    }

    public static MembersInjector<ScreenTrackerTarget> create(Provider<ScreenTracker> screenTracker) {
        return new ScreenTrackerTargetMembersInjector(screenTracker);
    }

    @Override
    public void injectMembers(ScreenTrackerTarget target) {
        // The target is checked before the provider is read, so no tracker is fetched for a null
        // target.
        Preconditions2.checkNotNull(target);
        target.screenTracker = screenTracker.get();
    }
}
