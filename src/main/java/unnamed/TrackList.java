package unnamed;

import android.content.res.Resources;

import com.spotify.cosmos.android.RxResolver;

import rx.Observable;

/**
 * A track list screen: the screens the activity component's TrackListBuilder injects (see
 * TrackListFragment), with the resources, the playlist service, whether the app is offline, and
 * the preferences of the free-tier screens.
 */
public abstract class TrackList extends ScreenFragment {
    public Resources resources;
    public RxResolver playlistService;
    public Observable<Boolean> offline;
    public NftPreferences nftPreferences;
}
