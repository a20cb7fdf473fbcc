package unnamed;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import rx.Observable;

/**
 * A source of hubs pages keyed by content id; asOperation() hands its pages to the hubs framework
 * as a content operation.
 */
public abstract class HubsContentSource {
    protected abstract Observable<? extends HubsViewModel> load(String contentId, HubsContentOperation.TriggerInfo triggerInfo);

    public final HubsContentOperation asOperation() {
        return new HubsContentOperation() {
            @Override
            public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
                return HubsContentSource.this.load(key, triggerInfo);
            }
        };
    }
}
