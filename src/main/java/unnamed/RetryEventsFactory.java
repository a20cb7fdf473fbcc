package unnamed;

import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * The speech service's retries: each retryable error message is one, and the service is given
 * BACKOFF_MS times the retry's number to answer again; an error that can't be retried, or one
 * after MAX_RETRIES, fails the stream. (The graph also hands over the request's results; the
 * service keeps answering the same request, so they aren't needed here.)
 */
public final class RetryEventsFactory implements Factory<Observable<?>> {
    static final int MAX_RETRIES = 2;
    static final long BACKOFF_MS = 500L;

    private final Provider<Observable<SpeechProxyAsrResponse>> failures;
    private final Provider<?> scheduler;

    private RetryEventsFactory(Provider<Observable<SpeechProxyAsrResponse>> failures, Provider<?> scheduler) {
        this.failures = failures;
        this.scheduler = scheduler;
    }

    public static Factory<Observable<?>> create(Provider<?> results, Provider<Observable<SpeechProxyAsrResponse>> failures, Provider<?> scheduler) {
        return new RetryEventsFactory(failures, scheduler);
    }

    @Override
    public Observable<?> get() {
        final Scheduler on = (Scheduler) scheduler.get();
        return failures.get().zipWith(Observable.range(1, Integer.MAX_VALUE), new rx.functions.Func2<SpeechProxyAsrResponse, Integer, Object[]>() {
            @Override
            public Object[] call(SpeechProxyAsrResponse failure, Integer attempt) {
                return new Object[] {failure, attempt};
            }
        }).concatMap(new Func1<Object[], Observable<Long>>() {
            @Override
            public Observable<Long> call(Object[] pair) {
                SpeechProxyAsrResponse failure = (SpeechProxyAsrResponse) pair[0];
                int attempt = (Integer) pair[1];
                if (!failure.isRetryable() || attempt > MAX_RETRIES) {
                    return Observable.error(new IOException("Speech service failed: " + failure.error));
                }
                return Observable.timer(BACKOFF_MS * attempt, TimeUnit.MILLISECONDS, on);
            }
        });
    }
}
