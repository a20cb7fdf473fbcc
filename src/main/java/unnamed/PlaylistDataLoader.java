/*
 * Loads one playlist from the core-playlist endpoint and toggles its offline state. A decoration
 * policy, built once in the static block, lists the attributes to request for tracks, artists,
 * albums and shows. loadDefault and subscribe both send that policy, using GET and SUB
 * respectively. loadPlaylist folds the public sort and filter fields into the URI, sends the
 * policy as a JSON body, and maps each protobuf response through PlaylistMapper into a
 * PlaylistItemPage. setOffline sends POST or DELETE to the playlist's offline sub-path and
 * completes only on status 200.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.collect.ImmutableMap;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.loader.FilterBuilder;
import com.spotify.mobile.android.playlist.model.endpoint.CorePlaylistV1;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistResponse;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.SortOption;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;
import rx.Completable;

public final class PlaylistDataLoader implements CorePlaylistV1 {
    /**
     * Built once in the static block and shared by every instance for loadDefault and subscribe.
     */
    private static final Policy defaultPolicy;

    private final RxResolver resolver;
    private final ObjectMapper objectMapper;
    private final ProtoParser protoMapper;

    private final String playlistUri;

    /**
     * premiumOnly and includeEpisodes are boxed so that null means nothing is sent, while false is
     * sent as an explicit value.
     */
    public SortOption sortOption;
    public String text;
    public boolean availableOnly;
    public Boolean premiumOnly;
    public Boolean includeEpisodes;

    static {
        ListPolicy listPolicy = new ListPolicy();

        // Every requested list attribute is set to true; ImmutableMap keeps this insertion order
        // when the map is serialized.
        Map listAttributes = ImmutableMap.builder()
                .put("link", true)
                .put("name", true)
                .put("offline", true)
                .put("playable", true)
                .put("available", true)
                .put("isExplicit", true)
                .put("inCollection", true)
                .put("formatListAttributes", true)
                .put("hasLyrics", true)
                .put("description", true)
                .put("covers", true)
                .put("freezeFrames", true)
                .put("playableTrackLink", true)
                .put("manifestId", true)
                .put("mediaTypeEnum", true)
                .put("backgroundable", true)
                .build();

        listPolicy.setListAttributes(listAttributes);

        // The same one-entry map serves both the artist and the artists attribute sets, so each
        // requests only the name.
        Map artistAttributes = Collections.singletonMap("name", true);
        listPolicy.setArtistAttributes(artistAttributes);
        listPolicy.setArtistsAttributes(artistAttributes);

        Map albumAttributes = ImmutableMap.builder()
                .put("name", true)
                .put("covers", true)
                .build();

        listPolicy.setAlbumAttributes(albumAttributes);

        Map showAttributes = ImmutableMap.builder()
                .put("name", true)
                .build();

        listPolicy.setShowAttributes(showAttributes);

        DecorationPolicy decorationPolicy = new DecorationPolicy();
        decorationPolicy.setListPolicy(listPolicy);

        // The policy wraps only the list policy, so its serialized form carries just these
        // attribute sets.
        defaultPolicy = new Policy(decorationPolicy);
    }

    public PlaylistDataLoader(RxResolver resolver, ObjectMapperFactory objectMapperFactory, String playlistUri) {
        this.resolver = resolver;
        protoMapper = new ProtoParser(new Class[0]);

        objectMapper = objectMapperFactory.builder()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .build();

        // The URI must pass LinkUri.isPlaylistUri, since it is later put into the request path.
        Assertion.assertTrue("Expected a well-formed playlist spotify uri", LinkUri.isPlaylistUri(playlistUri));
        this.playlistUri = playlistUri;

        Logger.debug("Creating new PlaylistDataLoader", new Object[0]);
    }

    /**
     * allowOffline picks POST or DELETE on the same URI. toSingle needs exactly one response, and
     * PlaylistDataLoaderResponseFunc completes on status 200 and errors on any other status.
     */
    private Completable sendRequest(String uri, boolean allowOffline) {
        String requestType = allowOffline ? "POST" : "DELETE";
        final Request request = new Request(requestType, uri);

        return resolver.resolve(request)
                .toSingle()
                .flatMapCompletable(new PlaylistDataLoaderResponseFunc());
    }

    public final Completable setOffline(boolean allowOffline) {
        String authority = "core-playlist";
        // The placeholder is replaced with the stored playlist URI, and offline is then added as a
        // further path segment.
        String path = "v1/playlist/<playlist-uri>";

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("sp")
                .authority(authority)
                .path(path.replace("<playlist-uri>", this.playlistUri))
                .appendPath("offline");

        // The sort option is sent with the offline request too when it is set.
        if (this.sortOption != null) {
            uriBuilder.appendQueryParameter("sort", SortOptionEncoder.encode(this.sortOption));
        }

        String uri = uriBuilder.build().toString();
        return allowOffline ? sendRequest(uri, true) : sendRequest(uri, false);
    }

    public final Observable<PlaylistItemPage> loadDefault() {
        return loadPlaylist(defaultPolicy, false);
    }

    public final Observable<PlaylistItemPage> subscribe() {
        return loadPlaylist(defaultPolicy, true);
    }

    public final Observable<PlaylistItemPage> loadPlaylist(Policy policy, boolean autoUpdate) {
        String authority = "core-playlist";
        String path = "v1/playlist/<playlist-uri>";
        // GET fetches once, while SUB is the verb used by subscribe, with the same URI and body.
        String requestType = autoUpdate ? "SUB" : "GET";

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("sp")
                .authority(authority)
                .path(path.replace("<playlist-uri>", playlistUri))
                .appendQueryParameter("updateThrottling", Integer.toString(500))
                .appendQueryParameter("responseFormat", CorePlaylistV1.Format.PROTOBUF.toString().toLowerCase(Locale.US));

        if (sortOption != null) {
            uriBuilder.appendQueryParameter("sort", SortOptionEncoder.encode(sortOption));
        }

        FilterBuilder filterString = new FilterBuilder();
        // Both true and false are sent as conditions; only null skips the premium filter.
        if (premiumOnly != null) {
            filterString.addBoolean("isPremiumOnly", FilterBuilder.BoolOp.EQUALS, premiumOnly);
        }

        if (availableOnly) {
            filterString.addBoolean("available", FilterBuilder.BoolOp.EQUALS, true);
        }

        // Null and empty text both skip the text condition.
        if (!TextUtils.isEmpty(text)) {
            filterString.addString("text", text);
        }

        if (!filterString.isEmpty()) {
            uriBuilder.appendQueryParameter("filter", filterString.build());
        }

        // Sent as the string true or false, and only when the field is non-null.
        if (includeEpisodes != null) {
            uriBuilder.appendQueryParameter("includeEpisodes", Boolean.toString(includeEpisodes));
        }

        final Request request = new Request(requestType, uriBuilder.build().toString());
        try {
            // The policy becomes the JSON body with null fields left out; a serialization failure
            // is returned as an error observable.
            request.setBody(objectMapper.writeValueAsBytes(policy));
        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }

        return resolver.resolve(request)
                .flatMap(new Func1<Response, Observable<PlaylistItemPage>>() {
                    private Observable<PlaylistItemPage> mapResponse(Response response) {
                        try {
                            // Parse ProtoBuf response
                            ProtoPlaylistResponse proto = protoMapper.parse(response.getBody(), ProtoPlaylistResponse.class);

                            // Map proto to the result page
                            PlaylistItemPage result = PlaylistMapper.fromResponse(proto);

                            // The raw cast returns the single-value observable under the declared
                            // generic type.
                            return (Observable) ScalarSynchronousObservable.create(result);

                        } catch (IOException e) {
                            // A protobuf parse failure ends only this mapping, as an onError.
                            return Observable.error(e);
                        }
                    }

                    @Override
                    public Observable<PlaylistItemPage> call(Response response) {
                        return mapResponse(response);
                    }
                });
    }
}
