package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of the free-tier now playing screen. */
final class NftNowPlayingFragmentBuilder extends NftNowPlayingSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    NftNowPlayingFragment fragment;

    private NftNowPlayingFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    NftNowPlayingFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(NftNowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        final MembersInjector<NftNowPlayingFragment> injector = NftNowPlayingFragment.injector(parentComponent.module);
        return new AndroidInjector<NftNowPlayingFragment>() {
            @Override
            public void inject(NftNowPlayingFragment instance) {
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((NftNowPlayingFragment) instance);
    }
}
