/*
 * Merges two streams: the responses that are not failures, and the retry stream cut down to its
 * terminal events.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/**
 * The speech service's transcripts, through its retries: error messages are left out while they
 * may be retried, and the stream fails when the retries fail (see RetryEventsFactory).
 */
public final class ProxyRetriesFactory implements Factory<Observable<SpeechProxyAsrResponse>> {
    private final Provider<Observable<SpeechProxyAsrResponse>> responses;
    private final Provider<Observable<?>> retries;

    private ProxyRetriesFactory(Provider<Observable<SpeechProxyAsrResponse>> responses, Provider<Observable<?>> retries) {
        this.responses = responses;
        this.retries = retries;
    }

    public static Factory<Observable<SpeechProxyAsrResponse>> create(Provider<Observable<SpeechProxyAsrResponse>> responses, Provider<Observable<?>> retries) {
        return new ProxyRetriesFactory(responses, retries);
    }

    @Override
    public Observable<SpeechProxyAsrResponse> get() {
        // Failure responses are removed here, so only transcripts are passed on as items.
        Observable<SpeechProxyAsrResponse> transcripts = responses.get().filter(new Func1<SpeechProxyAsrResponse, Boolean>() {
            @Override
            public Boolean call(SpeechProxyAsrResponse response) {
                return !response.isFailure();
            }
        });
        // ignoreElements drops every retry item, and cast only adapts the type, so the retry
        // stream contributes nothing but completion or an error. The merge fails as soon as either
        // side errors, and completes only after both have completed. For example, responses A,
        // failure F and B, while retries emits two items and then errors, give A, B, then the
        // error.
        return transcripts.mergeWith(retries.get().ignoreElements().cast(SpeechProxyAsrResponse.class));
    }
}
