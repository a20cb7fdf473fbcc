package unnamed;

import rx.Observable;

/**
 * The concerts page's data let through only while the concerts discovery flag is on (see
 * ModelMap); EventsHubModelFactory builds one from the flag stream.
 */
public class EventsHubModelSource<T> extends ModelMap<T> {
    public EventsHubModelSource(Observable<Boolean> discoveryEnabled) {
        super(discoveryEnabled);
    }
}
