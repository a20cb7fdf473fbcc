/*
 * Builds the core show URI from the show URI and an optional sort order, resolves it through the
 * callback-based Resolver, and turns the protobuf answer into ShowEpisodes. load() wraps the
 * Resolver callback in an Observable that emits one result or one error. parse() maps the first
 * show entry and each episode entry through ModelMapper, keeping the answer's episode order.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateEpisodeItem;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateResponse;
import com.spotify.mobile.android.util.SortOption;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

/**
 * Loads a show and its episodes from the core's show endpoint, in the order of sortOption (none:
 * the show's own order). load() asks once and emits one ShowEpisodes, or an error for a failed
 * status or an unreadable answer.
 */
public final class ShowDataLoader {
    private final Context context;
    private final Resolver resolver;
    private final String showUri;
    private final ProtoParser protoParser = new ProtoParser(new Class[0]);
    /** The episode order asked for; set before load(). */
    public SortOption sortOption;

    public ShowDataLoader(Context context, Resolver resolver, String showUri) {
        this.context = context;
        this.resolver = resolver;
        this.showUri = showUri;
    }

    final String buildUri() {
        // Uri.encode percent-escapes the show URI so its colons stay inside one path segment. For
        // example, a:show:b becomes a%3Ashow%3Ab.
        UriBuilder builder = new UriBuilder("sp://core-show/unstable/show/" + Uri.encode(showUri));
        builder.format = UriBuilder.Format.PROTOBUF;
        if (sortOption != null) {
            builder.sortOrder = SortOptionEncoder.encode(sortOption);
        }
        return builder.build();
    }

    public Observable<ShowEpisodes> load() {
        // The URI is fixed when load() is called, so setting sortOption afterwards does not change
        // this observable. Each subscription still sends a new request.
        final String uri = buildUri();
        return Observable.create(new Action1<Emitter<ShowEpisodes>>() {
            @Override
            public void call(final Emitter<ShowEpisodes> emitter) {
                // The emitter carries the Resolver's callbacks into the stream. BUFFER holds the
                // single result until the subscriber requests it.
                resolver.resolve(new Request(Request.GET, uri), new Resolver.CallbackReceiver(null) {
                    @Override
                    protected void onResolved(Response response) {
                        // A non-success status becomes an error naming the show URI and the
                        // status, and the body is not read.
                        if (!response.isSuccess()) {
                            emitter.onError(new IllegalStateException("Loading " + showUri + " failed with status "
                                    + response.getStatus()));
                            return;
                        }
                        ShowEpisodes episodes;
                        // Parse failures, including an answer with no show, go to onError instead
                        // of escaping the callback. The return keeps onNext from running after the
                        // error.
                        try {
                            episodes = parse(response.getBody());
                        } catch (Exception e) {
                            emitter.onError(e);
                            return;
                        }
                        // One item and then completion, so a subscriber never sees more than one
                        // ShowEpisodes per request.
                        emitter.onNext(episodes);
                        emitter.onCompleted();
                    }

                    @Override
                    protected void onError(Throwable error) {
                        emitter.onError(error);
                    }
                });
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    final ShowEpisodes parse(byte[] body) throws Exception {
        ProtoDecorateResponse response = protoParser.parse(body, ProtoDecorateResponse.class);
        // Only the first show entry is used. An empty show list is an error, not an empty page.
        if (response.show.isEmpty()) {
            throw new IllegalStateException("No show in the answer for " + showUri);
        }
        Show show = ModelMapper.mapShow(response.show.get(0).show_metadata, response.show.get(0).show_collection_state,
                response.show.get(0).show_play_state, null);
        List<ShowEntity> items = new ArrayList<ShowEntity>();
        // Episodes keep the order of the answer. An answer with no episodes gives an empty array
        // rather than an error.
        for (ProtoDecorateEpisodeItem item : response.episode) {
            items.add(ModelMapper.mapEpisode(item.episode_metadata, item.episode_offline_state, item.episode_play_state,
                    item.episode_collection_state, null));
        }
        return new ShowEpisodes(show, items.toArray(new ShowEntity[items.size()]));
    }
}
