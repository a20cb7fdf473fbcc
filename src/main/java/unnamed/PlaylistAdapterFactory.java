/*
 * Dagger factory that builds a new PlaylistAdapter2 with the click callback from its provider,
 * then runs the adapter members injector on it before returning it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlaylistAdapterFactory implements Factory<PlaylistAdapter2> {
    private static boolean $assertionsDisabled;

    private final MembersInjector<PlaylistAdapter2> adapterMembersInjector;
    private final Provider<TrackClickCallback> listenerProvider;

    private PlaylistAdapterFactory(MembersInjector<PlaylistAdapter2> adapterMembersInjector,
                                   Provider<TrackClickCallback> listenerProvider) {
        // The null checks apply only while assertions are enabled for this class.
        if (!$assertionsDisabled && adapterMembersInjector == null) {
            throw new AssertionError();
        } else {
            this.adapterMembersInjector = adapterMembersInjector;
            if (!$assertionsDisabled && listenerProvider == null) {
                throw new AssertionError();
            } else {
                this.listenerProvider = listenerProvider;
            }
        }
    }

    public static Factory<PlaylistAdapter2> create(MembersInjector<PlaylistAdapter2> adapterMembersInjector,
                                                   Provider<TrackClickCallback> listenerProvider) {
        return new PlaylistAdapterFactory(adapterMembersInjector, listenerProvider);
    }

    @Override
    public final PlaylistAdapter2 get() {
        // Construction comes first and injection second, so injected members are not yet set while
        // the adapter's constructor runs; MembersInjectors.injectMembers returns the same instance
        // it was given.
        return MembersInjectors.injectMembers(this.adapterMembersInjector,
                new PlaylistAdapter2(this.listenerProvider.get()));
    }

    static {
        $assertionsDisabled = !PlaylistAdapterFactory.class.desiredAssertionStatus();
    }
}
