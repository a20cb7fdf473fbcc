package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The free-tier (NFT) now playing screen: its view (carousel, header, track info, seek bar,
 * free-tier controls, connect footer) comes from its graph (NowPlayingScreenComponentImpl),
 * which the activity's fragment injector builds.
 */
public class NftNowPlayingFragment extends NowPlayingFragmentBase {
    NowPlayingUpdater updater;

    public static NftNowPlayingFragment newInstance(Flags flags) {
        Preconditions2.checkNotNull(flags);
        NftNowPlayingFragment fragment = new NftNowPlayingFragment();
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }
}
