package unnamed;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The event logger of an entity page: a new one per get() over the app's event log. */
public final class AlbumOptionsFactory implements Factory<EventLogger> {
    private final Provider<EventLogger3> logService;

    private AlbumOptionsFactory(Provider<EventLogger3> logService) {
        this.logService = Preconditions2.checkNotNull(logService);
    }

    /** The page (its view URI) and the activity are not needed by the logger. */
    public static Factory<EventLogger> create(Provider<EventLogger3> logService, Provider<ViewUriSource> page, Provider<Activity> activity) {
        return new AlbumOptionsFactory(logService);
    }

    @Override
    public EventLogger get() {
        return new EventLogger(logService.get());
    }
}
