package unnamed;

import com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService;

/** The graph of the media browser service (see MediaBrowserServiceComponentImpl). */
public interface MediaBrowserServiceComponent {
    void inject(SpotifyMediaBrowserService service);
}
