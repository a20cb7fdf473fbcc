/*
 * Loads the rootlist of playlists from the core-playlist endpoint and maps each protobuf response
 * into a RootListing of Playlist2 items. loadDefault sends the static defaultPolicy with GET.
 * loadPlaylists takes any policy and an autoUpdate flag that picks SUB instead of GET. The public
 * flattenTree, availableOffline, start and length fields are read while the URI is built, and a
 * FilterBuilder kept on the instance collects the filter conditions.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.loader.FilterBuilder;
import com.spotify.mobile.android.playlist.model.endpoint.CorePlaylistV1Rootlist;
import com.spotify.mobile.android.playlist.model.policy.DecorationPolicy;
import com.spotify.mobile.android.playlist.model.policy.ListPolicy;
import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class PlaylistsDataLoader implements CorePlaylistV1Rootlist {
    /**
     * Public and built once; it requests only the link, name, offline and syncProgress list
     * attributes.
     */
    public static final Policy defaultPolicy;

    private final RxResolver resolver;
    private final ObjectMapper objectMapper;
    private final ProtoParser protoMapper;

    /**
     * Created once in the constructor and used by every loadPlaylists call on this loader.
     */
    private final FilterBuilder filterBuilder;

    public boolean flattenTree;
    public boolean availableOffline;
    /**
     * Paging bounds that are sent only when both are non-null.
     */
    public Integer start;
    public Integer length;

    static {
        ListPolicy listPolicy = new ListPolicy();

        // A HashMap, so the serialized attribute order is not fixed, unlike the ImmutableMap used
        // for the single-playlist policy.
        Map listAttributes = new HashMap();
        listAttributes.put("link", true);
        listAttributes.put("name", true);
        listAttributes.put("offline", true);
        listAttributes.put("syncProgress", true);
        listPolicy.setListAttributes(listAttributes);

        DecorationPolicy decorationPolicy = new DecorationPolicy();
        decorationPolicy.setListPolicy(listPolicy);

        defaultPolicy = new Policy(decorationPolicy);
    }

    public PlaylistsDataLoader(RxResolver resolver, ObjectMapperFactory objectMapperFactory) {
        this.filterBuilder = new FilterBuilder();

        this.resolver = resolver;
        protoMapper = new ProtoParser(new Class[0]);

        // The mapper ignores unknown properties, does not fail on empty beans and omits null
        // fields from the policy body.
        objectMapper = objectMapperFactory.builder()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .build();

        Logger.debug("Creating new PlaylistsDataLoader", new Object[0]);
    }

    public final Observable<PagedItems<Playlist2>> loadDefault() {
        return loadPlaylists(defaultPolicy, false);
    }

    public final Observable<PagedItems<Playlist2>> loadPlaylists(Policy policy, boolean autoUpdate) {
        String textFilter = null;
        String authority = "core-playlist";
        String path = "v1/rootlist";
        String requestType = autoUpdate ? "SUB" : "GET";

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("sp")
                .authority(authority)
                .path(path)
                .appendQueryParameter("updateThrottling", Integer.toString(500))
                .appendQueryParameter("responseFormat", CorePlaylistV1Rootlist.Format.PROTOBUF.toString().toLowerCase(Locale.US));

        // Adds an offline-availability condition to the shared builder, which is then sent as a
        // single filter parameter if it is not empty.
        if (this.availableOffline) {
            this.filterBuilder.addBoolean("availableOffline", FilterBuilder.BoolOp.EQUALS, true);
        }

        if (!TextUtils.isEmpty(textFilter)) {
            filterBuilder.addString("text", textFilter);
        }

        if (!filterBuilder.isEmpty()) {
            uriBuilder.appendQueryParameter("filter", filterBuilder.build());
        }

        // The flag is sent as a parameter with no value; only its presence matters in the URI.
        if (flattenTree) {
            uriBuilder.appendQueryParameter("flattenTree", "");
        }

        // With only one of the two bounds set, neither bound is sent.
        if (start != null && length != null) {
            uriBuilder.appendQueryParameter("start", Integer.toString(start));
            uriBuilder.appendQueryParameter("length", Integer.toString(length));
        }

        final Request request = new Request(requestType, uriBuilder.build().toString());
        try {
            // A serialization failure becomes an error observable instead of an exception.
            request.setBody(this.objectMapper.writeValueAsBytes(policy));
        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }

        return resolver.resolve(request)
                .flatMap(new Func1<Response, Observable<PagedItems<Playlist2>>>() {
                       private Observable<PagedItems<Playlist2>> mapResponse(Response response) {
                           try {
                               // Parse ProtoBuf response
                               ProtoPlaylistRootResponse rootResponse = protoMapper.parse(response.getBody(), ProtoPlaylistRootResponse.class);

                               RootListing result = null;

                               // Only a missing root leaves result null; unlike the folder loader,
                               // folder metadata is not required here.
                               if (rootResponse.root != null) {
                                   // The array is sized to the item count and filled in iteration
                                   // order, so position i matches the i-th root item.
                                   Playlist2[] playlists = new Playlist2[rootResponse.root.item.size()];
                                   int i = 0;
                                   for (ProtoPlaylistRootItem item : rootResponse.root.item) {
                                       playlists[i] = PlaylistMapper.fromRootItem(item);
                                       i++;
                                   }

                                   result = new RootListing(playlists, rootResponse);
                               }

                               // The raw cast returns the single-value observable of RootListing
                               // under the declared paged type.
                               return (Observable) ScalarSynchronousObservable.create(result);
                           } catch (IOException e) {
                               return Observable.error(e);
                           }
                       }

                       @Override
                       public Observable<PagedItems<Playlist2>> call(Response response) {
                           return mapResponse(response);
                       }
                   });
    }
}
