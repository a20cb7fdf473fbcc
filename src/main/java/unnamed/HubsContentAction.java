package unnamed;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import rx.Observable;

/**
 * The loading step of a hubs page, written by each page; {@link HubsContentOperationImpl} turns it
 * into the page's content operation, and HubsComponents wraps it (error and empty states).
 */
public abstract class HubsContentAction {
    protected abstract Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo);

    /** Runs {@link #load}; the entry point for code outside the subclass. */
    public final Observable<? extends HubsViewModel> perform(String key, HubsContentOperation.TriggerInfo triggerInfo) {
        return load(key, triggerInfo);
    }
}
