/*
 * Adapts a page's HubsContentAction to the framework's content operation; each load call goes
 * unchanged to the action's perform method, which runs its load.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import rx.Observable;

/** The content operation that runs a page's {@link HubsContentAction}. */
public final class HubsContentOperationImpl extends HubsContentOperation {
    private final HubsContentAction mAction;

    public HubsContentOperationImpl(HubsContentAction action) {
        // A null action fails here at construction, not later on the first load.
        if (action == null) {
            throw new NullPointerException("action");
        }
        this.mAction = action;
    }

    @Override
    public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
        return mAction.perform(key, triggerInfo);
    }
}
