/*
 * Builds a ShuffleFragment's members injector from the now playing activity graph: seedInstance
 * must run before build, and build wraps a MembersInjector fed by that graph's shuffleProvider.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of a ShuffleFragment: it gets the activity's shuffle-only mode. */
final class ShuffleFragmentBuilder extends ShuffleFragmentSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    ShuffleFragment fragment;

    private ShuffleFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    /**
     * The byte argument only selects this constructor, which delegates to the private one.
     */
    ShuffleFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        // The seeded fragment only gates build; the returned injector injects whatever instance is
        // passed to inject.
        if (fragment == null) {
            throw new IllegalStateException(ShuffleFragment.class.getCanonicalName() + " must be set");
        }
        final MembersInjector<ShuffleFragment> injector = ShuffleFragment.injector(parentComponent.shuffleProvider);
        return new AndroidInjector<ShuffleFragment>() {
            @Override
            public void inject(ShuffleFragment instance) {
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // The cast throws ClassCastException for anything but a ShuffleFragment.
        this.fragment = Preconditions3.checkNotNull((ShuffleFragment) instance);
    }
}
