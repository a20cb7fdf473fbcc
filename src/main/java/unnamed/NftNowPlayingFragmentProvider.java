/*
 * Each get() makes a new free-tier now playing fragment, using the flags the provider holds at
 * that moment.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides a new free-tier (NFT) now playing screen for the flags.
 */
public final class NftNowPlayingFragmentProvider implements Factory<Fragment> {
    private final Provider<Flags> flags;

    private NftNowPlayingFragmentProvider(Provider<Flags> flags) {
        this.flags = flags;
    }

    public static Factory<Fragment> create(Provider<Flags> flags) {
        return new NftNowPlayingFragmentProvider(flags);
    }

    @Override
    public Fragment get() {
        // Flags are read at every call, not when this factory is made; newInstance passes them to
        // Preconditions2.checkNotNull before storing them on the fragment.
        return NftNowPlayingFragment.newInstance(this.flags.get());
    }
}
