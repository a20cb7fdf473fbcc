/*
 * Builder half of the PlayerDialogFragment injector: seedInstance records the fragment, and
 * build() checks one was recorded and returns an injector whose inject delegates to Dagger's no-op
 * members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerDialogFragment, which has no injected members.
 */
final class PlayerDialogBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerDialogFragment fragment;

    PlayerDialogBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        // Calling build() before seedInstance throws here. The seeded fragment only gates this
        // check, because the returned injector acts on whatever instance it is given.
        if (fragment == null) {
            throw new IllegalStateException(PlayerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerDialogFragment>() {
            @Override
            public void inject(PlayerDialogFragment instance) {
                MembersInjectors.<PlayerDialogFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerDialogFragment) instance);
    }
}
