/*
 * Sets an OverlayFragment's three injectable fields, asking each provider for a value on every
 * injectMembers call, so whether fragments share one state or cache depends on those providers.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets an OverlayFragment's state, text cache and flags. */
public final class OverlayFragmentMembersInjector implements MembersInjector<OverlayFragment> {
    private final Provider<OverlayState> state;
    private final Provider<OverlayCache> cache;
    private final Provider<Flags> flags;

    private OverlayFragmentMembersInjector(Provider<OverlayState> state, Provider<OverlayCache> cache,
            Provider<Flags> flags) {
        this.state = state;
        this.cache = cache;
        this.flags = flags;
    }

    public static MembersInjector<OverlayFragment> create(Provider<OverlayState> state,
            Provider<OverlayCache> cache, Provider<Flags> flags) {
        return new OverlayFragmentMembersInjector(state, cache, flags);
    }

    @Override
    public void injectMembers(OverlayFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        // State and cache must both be set before the fragment starts, because onStart starts the
        // cache whenever state is non-null.
        fragment.state = state.get();
        fragment.cache = cache.get();
        fragment.flags = flags.get();
    }
}
