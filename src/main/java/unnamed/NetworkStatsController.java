/*
 * Reads and writes the core's data limit for the statistics screen through one typed resolver at
 * LIMIT_URI. Each start of the given lifecycle issues a GET and shows the result, and setLimit
 * issues a POST and shows the limit the core sends back. Both go through show(), which keeps at
 * most one live subscription, so a newer request replaces an older one and stop drops it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The data limit of the network statistics screen: shows the limit the core has when the screen
 * starts, and sets the one the user picks (a limit the core refuses shows an error).
 */
public final class NetworkStatsController implements NetworkStatsHandler {
    static final String LIMIT_URI = "sp://netstat/v1/limit";

    /**
     * One model serves as both the POST body and the parsed response; unknown JSON fields are
     * ignored, so extra fields from the core do not fail parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Limit implements JacksonModel {
        @JsonProperty("limit_bytes")
        final long limitBytes;

        @JsonCreator
        Limit(@JsonProperty("limit_bytes") long limitBytes) {
            this.limitBytes = limitBytes;
        }
    }

    private final NetworkStatsView view;
    private final RxTypedResolver<Limit> resolver;
    private final NetworkStatsLogger logger;
    private Subscription subscription;

    public NetworkStatsController(NetworkStatsView view, RxResolver resolver, NetworkStatsLogger logger, CellTracker lifecycle) {
        this.view = view;
        // Wraps the untyped resolver so responses arrive already parsed as Limit.
        this.resolver = new RxTypedResolver<Limit>(Limit.class, resolver);
        this.logger = logger;
        lifecycle.register(new LifecycleBase() {
            @Override
            public void onStart() {
                show(NetworkStatsController.this.resolver.resolve(RequestBuilder.get(LIMIT_URI).build()));
            }

            @Override
            public void onStop() {
                unsubscribe();
            }
        });
    }

    @Override
    public void setLimit(final long limitBytes) {
        Observable<Limit> request;
        try {
            // Building the POST serializes the Limit body, which can throw; the catch turns that
            // into an error stream so it reaches the same error handler in show() and the view
            // shows its error mark.
            request = resolver.resolve(RequestBuilder.post(LIMIT_URI, new Limit(limitBytes)).build());
        } catch (ParserException e) {
            request = Observable.error(e);
        }
        show(request.doOnNext(new Action1<Limit>() {
            @Override
            public void call(Limit limit) {
                // Logs the limit carried by the response, not the argument, and only when a
                // response arrives; a failed request logs nothing.
                logger.logLimitSet(limit.limitBytes);
            }
        }));
    }

    private void show(Observable<Limit> limit) {
        // Cancels any earlier read or write first, so only the latest request can update the view.
        unsubscribe();
        // Results are moved to the main thread before the view is called.
        subscription = limit.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Limit>() {
            @Override
            public void call(Limit limit) {
                view.showLimit(limit.limitBytes);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not read or set the data limit");
                view.showLimitError();
            }
        });
    }

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
