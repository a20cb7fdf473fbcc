package unnamed;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;

import rx.Observable;

/**
 * A content operation whose pages are resolved from the page's link: each load resolves the
 * drill-down page the key (a link URI) names.
 */
public abstract class ResolvingContentOperation extends HubsContentOperation {

    @Override
    public final Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
        return resolveDrilldown(key, triggerInfo);
    }

    /** The page of the drill-down link uri. */
    protected abstract Observable<HubsViewModel> resolveDrilldown(String uri, TriggerInfo triggerInfo);
}
