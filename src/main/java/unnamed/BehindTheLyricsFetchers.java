/*
 * Builds the fetcher's injector from the application's root component, reached through the
 * service, plus a module that wraps the service itself.
 */
package unnamed;

import android.app.Service;

/** The injector of the behind-the-lyrics fetcher service: BehindTheLyricsFetchers.create(this).inject(this). */
public final class BehindTheLyricsFetchers {
    private BehindTheLyricsFetchers() {
    }

    public static BehindTheLyricsFetcherComponent create(Service service) {
        AppComponentImpl root = (AppComponentImpl) MusicApplication.component(service);
        return new BehindTheLyricsFetcherInjector(root, new ServiceModule(service), (byte) 0);
    }
}
