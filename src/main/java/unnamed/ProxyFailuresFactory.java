/*
 * Narrows the provided response stream to the responses whose isFailure is true.
 */
package unnamed;

import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The speech service's error messages. */
public final class ProxyFailuresFactory implements Factory<Observable<SpeechProxyAsrResponse>> {
    /**
     * Fetched at each get, so every returned Observable filters whatever stream the provider
     * yields at that time.
     */
    private final Provider<Observable<SpeechProxyAsrResponse>> responses;

    private ProxyFailuresFactory(Provider<Observable<SpeechProxyAsrResponse>> responses) {
        this.responses = responses;
    }

    public static Factory<Observable<SpeechProxyAsrResponse>> create(Provider<Observable<SpeechProxyAsrResponse>> responses) {
        return new ProxyFailuresFactory(responses);
    }

    /**
     * Non-failure responses are dropped, not turned into errors. The source's completion and
     * errors pass through unchanged. No share is added here, so each subscriber subscribes to the
     * source separately unless that stream is already shared.
     */
    @Override
    public Observable<SpeechProxyAsrResponse> get() {
        return responses.get().filter(new Func1<SpeechProxyAsrResponse, Boolean>() {
            @Override
            public Boolean call(SpeechProxyAsrResponse response) {
                return response.isFailure();
            }
        });
    }
}
