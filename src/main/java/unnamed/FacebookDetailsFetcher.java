/*
 * Wraps the Facebook graph call in a deferred Observable that runs on the IO scheduler once
 * subscribed.
 */
package unnamed;

import org.json.JSONObject;
import rx.Observable;

public final class FacebookDetailsFetcher {
    public final Observable<JSONObject> fetchFacebookDetails() {
        return Observable.fromCallable(new FacebookGraphCallable()).subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler());
    }
}
