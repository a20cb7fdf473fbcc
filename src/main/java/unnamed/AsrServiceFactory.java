/*
 * Provides the speech service client. Each recognize call checks the voice flag and posts the
 * request JSON, encoded as UTF-8, with a bearer token to the recognize URI. It sends through the
 * RxResolver looked up in ServiceLocator, then turns the reply body into a stream of JSON nodes.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyConnector$AsrService;

import java.io.IOException;
import java.nio.charset.Charset;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;

/**
 * The speech service, reached through the core (cosmos). Its answer is a JSON array of messages
 * (or one message). It refuses while the voice-enabled flag is off; an answer other than 200 is
 * an error.
 */
public final class AsrServiceFactory implements Factory<SpeechProxyConnector$AsrService> {
    static final String RECOGNIZE_URI = "hm://speech-proxy/v1/recognize";

    private final Provider<Flags> flags;

    private AsrServiceFactory(Provider<Flags> flags) {
        this.flags = flags;
    }

    public static Factory<SpeechProxyConnector$AsrService> create(Provider<Flags> flags) {
        return new AsrServiceFactory(flags);
    }

    @Override
    public SpeechProxyConnector$AsrService get() {
        // The Flags object is captured once, when get() runs; the flag itself is read again on
        // every recognize call from that captured object.
        final Flags current = flags.get();
        return new SpeechProxyConnector$AsrService() {
            @Override
            public Observable<JsonNode> recognize(String accessToken, JsonNode request) {
                // Missing flags, a missing value or anything other than Boolean.TRUE count as off,
                // and the call fails at once without sending anything.
                if (current == null || !Boolean.TRUE.equals(current.get(FeatureFlagKeys.VOICE_ENABLED))) {
                    return Observable.error(new IllegalStateException("Voice is not enabled"));
                }
                final ObjectMapper mapper = JacksonSerializer.defaultMapper();
                Request post = new Request("POST", RECOGNIZE_URI);
                post.addHeader("Authorization", "Bearer " + accessToken);
                post.setBody(request.toString().getBytes(Charset.forName("UTF-8")));
                return ServiceLocator.get(RxResolver.class).resolve(post).concatMap(new Func1<Response, Observable<JsonNode>>() {
                    @Override
                    public Observable<JsonNode> call(Response response) {
                        // Any status other than 200 becomes an IOException naming the status, and
                        // the body is not read.
                        if (response.getStatus() != Response.OK) {
                            return Observable.error(new IOException("Speech service answered " + response.getStatus()));
                        }
                        try {
                            JsonNode body = mapper.readTree(response.getBody());
                            // An array body is split so that each message is its own item: [a, b]
                            // emits a, then b. Any other node is emitted as one item.
                            return body.isArray() ? Observable.from(body) : Observable.just(body);
                        } catch (IOException e) {
                            // A parse failure becomes an error on the stream instead of being
                            // thrown from the callback.
                            return Observable.error(e);
                        }
                    }
                });
            }
        };
    }
}
