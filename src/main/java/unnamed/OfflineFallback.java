/*
 * Re-resolves a delegate observable whenever a subscription to the offline resources endpoint
 * reports at least one resource with a qualifying availability. The resources stream is built per
 * instance when it is constructed. resolveDelegate flat-maps each signal from that stream into a
 * fresh delegate.call(), so several signals merge their delegate streams.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.music.spotlets.mo.precache.model.OfflineResources;

import java.util.List;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Resolves the delegate observable each time offline resources are reported as available.
 */
public final class OfflineFallback<T> implements Func0<Observable<T>> {

    private final Func0<Observable<T>> delegate;

    private static final Func1<OfflineResources, Boolean>
            hasOfflineResources = new Func1<OfflineResources, Boolean>() {
        @Override
        public Boolean call(OfflineResources resources) {
            // An empty resource list, or one where no entry has a non-empty availability that
            // parses to 2 or 1, yields false, and the filter drops that report.
            final List<OfflineResources.Resource> list = resources.resources();
            if (!list.isEmpty()) {
                for (OfflineResources.Resource resource : list) {
                    if (!TextUtils.isEmpty(resource.offlineAvailability())) {
                        final int availability = Metadata.OfflineSync.parse(resource.offlineAvailability());
                        if (availability == 2 || availability == 1) {
                            return true;
                        }
                    }
                }
            }
            return false; // when we have no offline resources
        }
    };

    /**
     * Wraps a fixed observable, so every resolution resubscribes to that same instance.
     */
    public OfflineFallback(final Observable<T> defaultObservable) {
        this(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                return defaultObservable;
            }
        });
    }

    public OfflineFallback(Func0<Observable<T>> defaultObservable) {
        this.delegate = checkNotNull(defaultObservable);
    }

    public Observable<T> resolveDelegate() {
        // The Boolean is ignored: every emission of available triggers another delegate.call(),
        // and flatMap merges the resulting streams rather than replacing the earlier ones.
        return available.flatMap(new Func1<Boolean, Observable<T>>() {
            @Override
            public Observable<T> call(Boolean aBoolean) {
                return delegate.call();
            }
        });
    }

    @Override
    public Observable<T> call() {
        return resolveDelegate();
    }

    /**
     * Overly simple hasOfflineResources for now.
     */
    private final Observable<Boolean> available =
            new RxTypedResolver<OfflineResources>(OfflineResources.class, ServiceLocator.get(RxResolver.class)).
                resolve(new Request("SUB", "sp://offline/v1/resources")).
                    filter(hasOfflineResources).
                    map(new Func1<OfflineResources, Boolean>() {
                @Override
                public Boolean call(OfflineResources offlineResources) {
                    // Any report that passes the filter becomes true; defaultIfEmpty adds a single
                    // true when the stream completes without one, so the delegate is still
                    // resolved once.
                    return true;
                }
            }).
                    defaultIfEmpty(true);
}
