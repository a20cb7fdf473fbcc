/*
 * Now playing graph's builder for the PlayerPanelFragment injector: seeding arrives through
 * setInstance via the base class, and build() demands the stored fragment. The returned injector
 * forwards to one no-op members injector created per build.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of a PlayerPanelFragment, which has no injected members. */
final class PlayerPanelFragmentBuilder extends PlayerPanelSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    PlayerPanelFragment fragment;

    private PlayerPanelFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    /**
     * Only this package-visible constructor is reachable from outside the class; its byte argument
     * is ignored.
     */
    PlayerPanelFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerPanelFragment.class.getCanonicalName() + " must be set");
        }
        final MembersInjector<PlayerPanelFragment> injector = MembersInjectors.<PlayerPanelFragment>noOp();
        return new AndroidInjector<PlayerPanelFragment>() {
            @Override
            public void inject(PlayerPanelFragment instance) {
                // The captured injector ignores the stored fragment and works on the argument it
                // is given.
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerPanelFragment) instance);
    }
}
