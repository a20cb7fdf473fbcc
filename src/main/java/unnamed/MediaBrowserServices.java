package unnamed;

import android.app.Service;

/** Builds the media browser service's graph on the app's root component. */
public final class MediaBrowserServices {
    private MediaBrowserServices() {
    }

    public static MediaBrowserServiceComponent component(Service service) {
        ApplicationComponent root = (ApplicationComponent) MusicApplication.component(service);
        return new MediaBrowserServiceComponentImpl(root, new ServiceModule(service), (byte) 0);
    }
}
