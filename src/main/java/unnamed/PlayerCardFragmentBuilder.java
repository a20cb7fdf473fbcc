package unnamed;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/** Builds the injector of a PlayerCardFragment in the now playing graph: it gets its image loader; this graph has no card presenter, so the card shows no creative. */
final class PlayerCardFragmentBuilder extends PlayerCardSubcomponentBuilder {
    private final NowPlayingActivityComponent parentComponent;
    PlayerCardFragment fragment;

    private PlayerCardFragmentBuilder(NowPlayingActivityComponent parent) {
        this.parentComponent = parent;
    }

    PlayerCardFragmentBuilder(NowPlayingActivityComponent parent, byte ignored) {
        this(parent);
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerCardFragment.class.getCanonicalName() + " must be set");
        }
        final MembersInjector<PlayerCardFragment> injector = PlayerCardMembersInjector.create(null, Providers.cached(BitmapLoaderFactory.create(InstanceProvider.create((CellTracker) fragment))));
        return new AndroidInjector<PlayerCardFragment>() {
            @Override
            public void inject(PlayerCardFragment instance) {
                injector.injectMembers(instance);
            }
        };
    }

    @Override
    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerCardFragment) instance);
    }
}
