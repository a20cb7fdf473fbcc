package unnamed;

import android.content.res.Resources;

import com.spotify.cosmos.android.RxResolver;

import rx.Observable;

/**
 * A playlist page screen as the activity component's PlaylistBuilder injects it (see
 * PlaylistPageFragment): the resources, the playlist service and whether the app is offline.
 */
public abstract class PlaylistRequest extends ScreenFragment {
    public Resources resources;
    public RxResolver playlistService;
    public Observable<Boolean> offline;
}
