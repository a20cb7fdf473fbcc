/*
 * Supplies the voice-over part of the running configuration, preferring a copy cached in
 * preferences and falling back to a remote request. The cached source is deferred, so the cache is
 * read only on subscription. The remote source saves each fetched config back through
 * RunningConfigStore. Concatenating the two and taking the first item means the remote request is
 * subscribed only when the cache completes without a value.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.running.config.RunningConfig;
import com.spotify.mobile.android.spotlets.running.config.VoiceOverConfig;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class RunningConfigLoader {
    final RunningConfigStore store;
    private final RxTypedResolver<RunningConfig> resolver;
    private final boolean loaded;

    private RunningConfigLoader(RunningConfigStore store, RxTypedResolver<RunningConfig> resolver) {
        this.store = store;
        this.resolver = resolver;
        this.loaded = false;
    }

    public static RunningConfigLoader create(Context context) {
        // Takes the RxResolver from ServiceLocator and wraps it in a resolver typed to
        // RunningConfig.
        return new RunningConfigLoader(new RunningConfigStore(context), new RxTypedResolver<RunningConfig>(RunningConfig.class, ServiceLocator.get(RxResolver.class)));
    }

    public final Observable<VoiceOverConfig> loadVoiceOverConfig() {
        Observable<RunningConfig> cachedRunningConfig = Observable.defer(new ValueFactory<Observable<RunningConfig>>() {
            @Override
            public final Observable<RunningConfig> call() {
                return loadConfig();
            }

            private Observable<RunningConfig> loadConfig() {
                try {
                    RunningConfigStore store = RunningConfigLoader.this.store;
                    Cache cache = ServiceLocator.get(PreferencesProvider2.class).getCache(store.context);
                    // A missing key gives null and therefore an empty observable. A stored string
                    // is parsed with the lenient mapper from RunningConfigStore.
                    RunningConfig runningConfig = !cache.contains(RunningConfigStore.configKey) ? null : RunningConfigStore.createMapper().readValue(cache.getString(RunningConfigStore.configKey), RunningConfig.class);
                    if (runningConfig == null) {
                        return EmptyObservableHolder.instance();
                    }
                    return ScalarSynchronousObservable.create(runningConfig);
                } catch (Exception e) {
                    // A read or parse failure becomes an error observable; concat then ends with
                    // that error and the remote request is never made.
                    return Observable.error(e);
                }
            }
        });

        Request request = RequestBuilder.get("hm://rttb-view/v1/config").build();
        // Fetched configs are stored so they can be served from the cache next time.
        Observable<RunningConfig> remoteConfig = this.resolver.resolve(request).doOnNext(new ValueCallback<RunningConfig>() {
            @Override
            public final void call(RunningConfig runningConfig) {
                RunningConfigLoader.this.store.save(runningConfig);
            }
        });
        // first() emits the cached config if there is one, otherwise the remote one. If neither
        // source emits, first() signals NoSuchElementException.
        return Observable.concat(cachedRunningConfig, remoteConfig).first().map(new ValueMapper<RunningConfig, VoiceOverConfig>() {
            @Override
            public final VoiceOverConfig call(RunningConfig runningConfig) {
                return runningConfig.getVoiceOverConfig();
            }
        });
    }
}
