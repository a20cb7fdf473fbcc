package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;

import rx.Observable;
import rx.functions.Func1;

/**
 * The device's push token: fetched on subscription, and registered with the core
 * (sp://push/v1/token) so that it can deliver push messages to this app.
 */
public final class GcmTokenSource {
    private final String appId;
    private final Observable<String> token;
    private final Observable<?> invalidation;
    private final ObjectMapper mapper;
    private final RxResolver resolver;
    private final DefaultSchedulers schedulers;

    public GcmTokenSource(String appId, Observable token, Observable invalidation, ObjectMapper mapper, RxResolver resolver, DefaultSchedulers schedulers) {
        this.appId = appId;
        this.token = token;
        this.invalidation = invalidation;
        this.mapper = mapper;
        this.resolver = resolver;
        this.schedulers = schedulers;
    }

    public Observable<String> token() {
        return token;
    }

    /** Fetches the token and registers it with the core; emits the core's response. */
    public Observable<Response> register() {
        return token.flatMap(new Func1<String, Observable<Response>>() {
            @Override
            public Observable<Response> call(String value) {
                Request request = new Request(Request.POST, "sp://push/v1/token");
                try {
                    request.setBody(mapper.writeValueAsString(new java.util.TreeMap<String, String>(
                            java.util.Collections.singletonMap(appId, value))).getBytes(Charset.forName("UTF-8")));
                } catch (com.fasterxml.jackson.core.JsonProcessingException e) {
                    return Observable.error(e);
                }
                return resolver.resolve(request);
            }
        });
    }

    /** Revokes the token; completes when done. */
    public Observable<?> invalidate() {
        return invalidation;
    }
}
