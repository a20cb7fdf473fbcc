/*
 * Reads the core's usage at USAGE_URI, logs each reading, and hands it to the tracker on the main
 * thread, timed with Clock.now(). Two subscriptions run apart: polling lives between the
 * lifecycle's start and stop, while once holds the latest refresh() read until the next refresh()
 * replaces it. Both pass through deliver(), so the tracker sees readings from either source the
 * same way.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Reads the app's data usage from the core: at once and every REFRESH_SECONDS while the screen is
 * started, and whenever refresh() is called; each reading goes to the tracker (stamped with the
 * clock) and is logged.
 */
public final class NetworkStatsRefresher implements NetworkStatsRefresh {
    static final String USAGE_URI = "sp://netstat/v1/usage";
    static final long REFRESH_SECONDS = 30;

    /**
     * Only used_bytes and limit_bytes are bound; other JSON fields are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static final class Usage implements JacksonModel {
        final long usedBytes;
        final long limitBytes;

        @JsonCreator
        Usage(@JsonProperty("used_bytes") long usedBytes, @JsonProperty("limit_bytes") long limitBytes) {
            this.usedBytes = usedBytes;
            this.limitBytes = limitBytes;
        }
    }

    private final NetworkStatsTracker tracker;
    private final RxTypedResolver<Usage> resolver;
    private final NetworkStatsLogger logger;
    private Subscription polling;
    private Subscription once;

    public NetworkStatsRefresher(NetworkStatsTracker tracker, RxResolver resolver, NetworkStatsLogger logger, CellTracker lifecycle) {
        this.tracker = tracker;
        this.resolver = new RxTypedResolver<Usage>(Usage.class, resolver);
        this.logger = logger;
        lifecycle.register(new LifecycleBase() {
            @Override
            public void onStart() {
                startPolling();
            }

            @Override
            public void onStop() {
                stopPolling();
            }
        });
    }

    @Override
    public void refresh() {
        // A refresh still pending is cancelled, so overlapping calls deliver only the newest read;
        // stop does not touch once, so a refresh issued just before stop can still deliver.
        if (once != null) {
            once.unsubscribe();
        }
        once = deliver(read());
    }

    void startPolling() {
        // Stopping first keeps a repeated start from running two polls at once.
        stopPolling();
        // interval(0, ...) ticks at once and then every REFRESH_SECONDS (0 s, 30 s, 60 s, ...).
        // concatMap runs the reads one after another, so a slow read delays the next one instead
        // of overlapping it. An error from any read ends this stream, and polling stays off until
        // the next start.
        polling = deliver(Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS)
                .concatMap(new Func1<Long, Observable<Usage>>() {
                    @Override
                    public Observable<Usage> call(Long tick) {
                        return read();
                    }
                }));
    }

    void stopPolling() {
        if (polling != null) {
            polling.unsubscribe();
            polling = null;
        }
    }

    private Observable<Usage> read() {
        // first() takes the first response and completes, so each read is one request even if the
        // resolver keeps emitting; a stream that ends with no response fails instead.
        return resolver.resolve(RequestBuilder.get(USAGE_URI).build()).first();
    }

    private Subscription deliver(Observable<Usage> usage) {
        // Callbacks are moved to the main thread, so the logger and tracker are always called
        // there.
        return usage.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Usage>() {
            @Override
            public void call(Usage usage) {
                logger.logUsageShown(usage.usedBytes, usage.limitBytes);
                tracker.onUsage(usage.usedBytes, usage.limitBytes, Clock.now());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not read the data usage");
            }
        });
    }
}
