package unnamed;

import android.app.Service;

/** The injector of the concerts fetcher service: ConcertsFetchers.create(this).inject(this) in onCreate. */
public final class ConcertsFetchers {
    private ConcertsFetchers() {
    }

    public static ConcertsFetcherComponent create(Service service) {
        AppComponentImpl root = (AppComponentImpl) MusicApplication.component(service);
        return new ConcertsFetcherInjector(root, new ServiceModule(service), (byte) 0);
    }
}
