/*
 * Builds the injector for an UpsellDialogFragment. seedInstance must be given the fragment before
 * build is called. The injector it returns does nothing to the fragment, because the fragment has
 * no injected members.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of an UpsellDialogFragment, which has no injected members (its texts come in its arguments). */
final class UpsellDialogFragmentBuilder extends UpsellDialogSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    UpsellDialogFragment fragment;

    private UpsellDialogFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    UpsellDialogFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        // Calling build before seedInstance throws an IllegalStateException that names the
        // fragment class.
        if (fragment == null) {
            throw new IllegalStateException(UpsellDialogFragment.class.getCanonicalName() + " must be set");
        }
        // A no-op members injector, so inject leaves every field of the fragment as it was.
        final MembersInjector<UpsellDialogFragment> injector = MembersInjectors.<UpsellDialogFragment>noOp();
        return new AndroidInjector<UpsellDialogFragment>() {
            @Override
            public void inject(UpsellDialogFragment instance) {
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        // The cast throws a ClassCastException for any instance that is not an
        // UpsellDialogFragment.
        this.fragment = Preconditions3.checkNotNull((UpsellDialogFragment) instance);
    }
}
