/*
 * Drawer-fragment injector builder for the now playing graph: seedInstance stores the fragment,
 * and build() verifies it was stored, then wraps a single no-op members injector in the returned
 * AndroidInjector.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of a PlayerDrawerFragment, which has no injected members. */
final class PlayerDrawerFragmentBuilder extends PlayerDrawerSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    PlayerDrawerFragment fragment;

    private PlayerDrawerFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    /**
     * The byte argument is not read; this constructor only forwards to the private one.
     */
    PlayerDrawerFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerDrawerFragment.class.getCanonicalName() + " must be set");
        }
        final MembersInjector<PlayerDrawerFragment> injector = MembersInjectors.<PlayerDrawerFragment>noOp();
        return new AndroidInjector<PlayerDrawerFragment>() {
            @Override
            public void inject(PlayerDrawerFragment instance) {
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // The cast fails with ClassCastException for any other type; a null instance casts to null
        // and is handed to Preconditions3.checkNotNull.
        this.fragment = Preconditions3.checkNotNull((PlayerDrawerFragment) instance);
    }
}
