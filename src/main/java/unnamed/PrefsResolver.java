/*
 * Reads and writes preferences through the resolver's prefs endpoint. put serializes a model to
 * JSON bytes and sends it as a PUT. get sends a GET for one key and converts that key's field in
 * each response body to the requested type.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.ParserException;

import java.io.IOException;
import java.util.Collections;

import rx.exceptions.OnErrorThrowable;
import rx.Observable;
import rx.functions.Func1;

public class PrefsResolver
{
    private final RxResolver resolver;
    private final ObjectMapper mapper;

    public PrefsResolver(RxResolver resolver, ObjectMapperFactory mapperFactory)
    {
        this.resolver = resolver;
        // The ObjectMapper is fetched once here and reused for every response.
        this.mapper = mapperFactory.getMapper().getObjectMapper();
    }

    public final Observable<Response> put(JacksonModel model)
    {
        try
        {
            Request request = new Request("PUT", "sp://prefs/v1", Collections.<String, String>emptyMap(), JacksonSerializer.toBytes(model));
            return resolver.resolve(request);
        }
        catch (ParserException pe)
        {
            // A serialization failure is returned as an error Observable, so callers see it
            // through onError rather than as a thrown exception.
            return Observable.error(pe);
        }
    }

    public final <T> Observable<T> get(final String key, final Class<T> type)
    {
        final Request request = new Request("GET", "sp://prefs/v1/" + key);
        return resolver.resolve(request)
                       .map(new Func1<Response, T>()
                       {
                           @Override
                           public T call(final Response response)
                           {
                               try
                               {
                                   // Example: for key "volume" and type Integer, the body
                                   // {"volume":5} yields 5. If the field is absent, JsonNode.get
                                   // returns null and that null is what gets converted.
                                   JsonNode json = mapper.readValue(response.getBody(), JsonNode.class);
                                   JsonNode prefValue = json.get(key);
                                   return mapper.convertValue(prefValue, type);
                               }
                               catch (IOException e)
                               {
                                   // Wrapping the IOException this way lets map deliver it
                                   // downstream as onError.
                                   throw OnErrorThrowable.from(e);
                               }
                           }
                       });
    }
}
