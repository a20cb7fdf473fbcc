/*
 * Creates a playlist by POSTing a "create" operation to the core-playlist rootlist endpoint
 * through the RxResolver, then emits the URI of the new playlist. The request body is serialized
 * with a mapper that omits null fields. A non-200 status ends the Observable with an error instead
 * of emitting a value.
 */
package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;
import com.spotify.mobile.android.playlist.model.CreatePlaylistModel;
import com.spotify.mobile.android.playlist.model.CreatePlaylistResultModel;

import java.util.List;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public final class PlaylistCreator {
    private final RxResolver resolver;
    private final ObjectMapperFactory objectMapperProvider;

    public PlaylistCreator(RxResolver resolver,
                           ObjectMapperFactory objectMapperProvider) {
        this.resolver = resolver;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * When a parent is given, it is appended as an extra encoded path segment after v1/rootlist;
     * for example, a parent of "folder" adds a "folder" segment. A null parent posts to the
     * rootlist itself.
     */
    public final Observable<String> createPlaylist(String name, List<String> items, String parent) {
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("sp")
                .authority("core-playlist")
                .encodedPath("v1/rootlist");

        if (parent != null) {
            uriBuilder.appendEncodedPath(parent);
        }

        String uri = uriBuilder.build().toString();

        // NON_NULL drops every null field from the JSON, including fields this method never sets,
        // instead of writing them out as null.
        ObjectMapper mapper = objectMapperProvider.builder()
                .serializationInclusion(JsonInclude.Include.NON_NULL).build();

        Request request;
        try {
            // Only a ParserException from building the request is caught; anything the model
            // builder throws leaves this method directly rather than becoming an error Observable.
            CreatePlaylistModel payload = CreatePlaylistModel.builder()
                    .operation("create")
                    .playlist(true)
                    .name(name)
                    .description("start")
                    .items(items)
                    .build();

            request = RequestBuilder.post(uri, payload, mapper).build();
        } catch (ParserException e) {
            // A serialization failure is passed to Observable.error instead of being thrown from this method.
            return Observable.error(e);
        }

        return resolver.resolve(request).doOnNext(new Action1<Response>() {
            @Override
            public final void call(Response response) {
                // Throwing inside doOnNext turns a non-200 status into onError for the subscriber,
                // carrying the status (for example "Could not create playlist: 404"), and the body
                // is never parsed.
                if (response.getStatus() != 200) {
                    throw new RuntimeException("Could not create playlist: " + response.getStatus());
                }
            }
        }).compose(JacksonResponseParser.forClass(CreatePlaylistResultModel.class)).map(new Func1<CreatePlaylistResultModel, String>() {
            @Override
            public final String call(CreatePlaylistResultModel createPlaylistResultModel) {
                // Only the uri field of the parsed result reaches the subscriber.
                return createPlaylistResultModel.uri();
            }
        });
    }
}
