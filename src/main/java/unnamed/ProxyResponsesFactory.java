/*
 * Turns a stream of JsonNode messages into decoded responses. Nodes the codec does not recognise
 * are dropped, the rest are decoded, and the result is shared among its subscribers.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/** The speech service's transcript and error messages, read. */
public final class ProxyResponsesFactory implements Factory<Observable<SpeechProxyAsrResponse>> {
    private final Provider<Observable<JsonNode>> nodes;
    private final Provider<VoiceAsrCodec> codec;

    private ProxyResponsesFactory(Provider<Observable<JsonNode>> nodes, Provider<VoiceAsrCodec> codec) {
        this.nodes = nodes;
        this.codec = codec;
    }

    public static Factory<Observable<SpeechProxyAsrResponse>> create(Provider<Observable<JsonNode>> nodes, Provider<VoiceAsrCodec> codec) {
        return new ProxyResponsesFactory(nodes, codec);
    }

    /**
     * share keeps a single upstream subscription while at least one subscriber is attached and
     * drops it when the last one leaves. A subscriber that arrives after that starts a new
     * upstream subscription.
     */
    @Override
    public Observable<SpeechProxyAsrResponse> get() {
        // The codec is fetched once per get and captured, so the filter and the map both use this
        // same instance.
        final VoiceAsrCodec reader = codec.get();
        // isResponse runs before decode, so decode only ever sees nodes the codec accepted. An
        // exception thrown by decode ends the stream with onError.
        return nodes.get().filter(new Func1<JsonNode, Boolean>() {
            @Override
            public Boolean call(JsonNode node) {
                return reader.isResponse(node);
            }
        }).map(new Func1<JsonNode, SpeechProxyAsrResponse>() {
            @Override
            public SpeechProxyAsrResponse call(JsonNode node) {
                return reader.decode(node);
            }
        }).share();
    }
}
