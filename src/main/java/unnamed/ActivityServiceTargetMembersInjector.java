/*
 * Fills the package-private activityService field of an ActivityServiceTarget, fetching a service
 * from the provider on each injectMembers call.
 */
package unnamed;


import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a ActivityServiceTarget. */
public final class ActivityServiceTargetMembersInjector implements MembersInjector<ActivityServiceTarget> {
    private final Provider<ActivityService> activityService;

    private ActivityServiceTargetMembersInjector(Provider<ActivityService> activityService) {
        this.activityService = activityService;
    }

    public static MembersInjector<ActivityServiceTarget> create(Provider<ActivityService> activityService) {
        return new ActivityServiceTargetMembersInjector(activityService);
    }

    @Override
    public void injectMembers(ActivityServiceTarget target) {
        // The target goes through Preconditions2.checkNotNull before its field is written.
        Preconditions2.checkNotNull(target);
        // The field is package-private, which is why this injector sits in the same package as the
        // target.
        target.activityService = activityService.get();
    }
}
