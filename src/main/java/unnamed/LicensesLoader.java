/*
 * Loads one JSON document from the backend, keeps it as a FacebookProfile and reports the outcome
 * to a listener. load starts a POST with validate=1 unless a load has finished or is running.
 * Results arrive on the main scheduler. On success the profile is stored and loaded is set; on
 * failure the state is cleared so load can run again. getLicenses may be called only after a
 * successful load.
 */
package unnamed;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import rx.Subscription;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import rx.functions.Action1;

public final class LicensesLoader {
    public SignUpStateListener listener;
    /**
     * The listener starts as this no-op, so the callbacks have a target before a caller assigns
     * one.
     */
    private final SignUpStateListener emptyListener = new NoOpSignUpStateListener();
    FacebookProfile licenses;
    public boolean loaded;
    boolean loading;
    /**
     * Only the builder is kept; build() runs on each load, giving every attempt a new Request with
     * the same URL and empty body.
     */
    private final Request.Builder request;
    private Subscription subscription;

    public LicensesLoader(String baseUrl) {
        listener = emptyListener;
        HttpUrl url = HttpUrl.parse(baseUrl).newBuilder().addQueryParameter("validate", "1").build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");
        request = new Request.Builder().url(url).method("POST", body);
    }

    public final void load() {
        if (!(loaded || loading)) {
            // Unsubscribes any earlier subscription that is still active before a new one replaces
            // it.
            cancelLoad();
            loading = true;
            Request builtRequest = request.build();
            ServiceLocator.get(RxHttpClient.class);
            subscription = RxHttpClient.executeForJson(builtRequest).observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler()).subscribe(new Action1() {
                @Override
                public final void call(Object obj) {
                    JSONObject jsonObject = (JSONObject) obj;
                    LicensesLoader.this.loading = false;
                    LicensesLoader.this.licenses = new FacebookProfile(jsonObject);
                    LicensesLoader.this.loaded = true;
                    // The flags and profile are set before the listener runs, so onLoaded can call
                    // getLicenses without failing its state check.
                    LicensesLoader.this.listener.onLoaded();
                }
            }, new Action1() {
                @Override
                public final void call(Object obj) {
                    // Clearing both flags lets a later load call try again.
                    LicensesLoader.this.loading = false;
                    LicensesLoader.this.loaded = false;
                    LicensesLoader.this.licenses = null;
                    LicensesLoader.this.listener.onLoadFailed();
                }
            });
        }
    }

    final void cancelLoad() {
        if (!(this.subscription == null || this.subscription.isUnsubscribed())) {
            this.subscription.unsubscribe();
        }
    }

    public final FacebookProfile getLicenses() {
        // Rejects calls made before the success callback has set loaded and stored the profile.
        Preconditions2.checkState(this.loaded, "Don't call this before the licenses have been loaded.");
        Preconditions2.checkNotNull(this.licenses);
        return this.licenses;
    }
}
