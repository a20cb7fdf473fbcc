package unnamed;

import com.spotify.mobile.android.service.SpotifyService;

/** Injects the app's main background service through its graph. */
public interface SpotifyServiceComponent {
    void inject(SpotifyService service);

    /** The service's graph, built from the root component of its Application. */
    static SpotifyServiceComponent create(SpotifyService service) {
        ApplicationComponent root = (ApplicationComponent) MusicApplication.component(service);
        return new SpotifyServiceComponentImpl(root, new ServiceModule(service), (byte) 0);
    }
}
