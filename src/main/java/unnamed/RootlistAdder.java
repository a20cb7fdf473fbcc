/*
 * Adds a single item to the start of the rootlist with a POST to the core-playlist endpoint. The
 * request is built from an AddPlaylistModel and serialized by a mapper made for each call.
 * Completion or failure then depends on the one response status, checked by RootlistAddResultFunc.
 */
package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.playlist.model.AddPlaylistModel;

import java.util.Collections;
import rx.Completable;

public final class RootlistAdder {

    private final RxResolver resolver;
    private final ObjectMapperFactory objectMapperFactory;

    public RootlistAdder(RxResolver resolver, ObjectMapperFactory objectMapperFactory) {
        this.resolver = resolver;
        this.objectMapperFactory = objectMapperFactory;
    }

    public final Completable addItem(String itemUri) {
        // A new mapper is built on each call, set only to omit null fields from the add model.
        ObjectMapper mapper = objectMapperFactory.builder()
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .build();
        final String uri = new Uri.Builder()
                .scheme("sp")
                .authority("core-playlist")
                .encodedPath("v1/rootlist")
                .build()
                .toString();

        final AddPlaylistModel model = AddPlaylistModel
                .builder()
                .operation("add")
                .position("start")
                .items(Collections.singletonList(itemUri))
                .build();

        final Request request;
        try {
            request = RequestBuilder.post(uri, model, mapper).build();
        } catch (ParserException e) {
            // A body that cannot be serialized surfaces as a failed Completable rather than a
            // thrown exception.
            return Completable.error(e);
        }

        // toSingle needs exactly one response, so zero or several responses end in an error before
        // the status check.
        return resolver.resolve(request)
                .toSingle()
                .flatMapCompletable(new RootlistAddResultFunc());
    }
}
