/*
 * Builds an AndroidInjector for PlayerOverlayFragment: seedInstance keeps the cast fragment, and
 * build() refuses to run until one is kept. It then returns an injector that hands each instance
 * to Dagger's no-op members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerOverlayFragment, which has no injected members.
 */
final class PlayerOverlayBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerOverlayFragment fragment;

    PlayerOverlayBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerOverlayFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerOverlayFragment>() {
            @Override
            public void inject(PlayerOverlayFragment instance) {
                MembersInjectors.<PlayerOverlayFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // A non-overlay instance fails the cast; a null one casts to null and is passed to
        // Preconditions3.checkNotNull.
        this.fragment = Preconditions3.checkNotNull((PlayerOverlayFragment) instance);
    }
}
