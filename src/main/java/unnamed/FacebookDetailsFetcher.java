package unnamed;

import org.json.JSONObject;

public final class FacebookDetailsFetcher {
    /**
     * Runs the Graph request from FacebookGraphCallable, with the IO scheduler applied.
     */
    public final rlh<JSONObject> fetchFacebookDetails() {
        return rlh.a(new FacebookGraphCallable()).b(((SchedulerProvider) ServiceLocator.get(SchedulerProvider.class)).getIoScheduler());
    }
}
