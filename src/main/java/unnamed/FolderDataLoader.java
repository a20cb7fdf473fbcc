/*
 * Builds a request to the core-playlist rootlist endpoint, optionally narrowed to one folder, and
 * turns each protobuf response into a page of root items. Callers set the public sort, filter and
 * flag fields, may call setRange, then call loadFolder. Those fields are read only while
 * loadFolder builds its URI, so a later change affects only later calls. The given payload is sent
 * as the JSON body. Each response the resolver emits is parsed inside flatMap into one
 * RootContents, or into null when folder metadata is absent.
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
import com.spotify.mobile.android.playlist.loader.FolderRequestPayload;
import com.spotify.mobile.android.playlist.model.endpoint.CorePlaylistV1Rootlist;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistRootResponse;
import com.spotify.mobile.android.util.SortOption;

import java.io.IOException;
import java.util.Locale;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class FolderDataLoader implements CorePlaylistV1Rootlist {
    private final RxResolver resolver;
    private final ObjectMapper objectMapper;
    /**
     * Decodes the protobuf body of each response inside loadFolder's flatMap.
     */
    final ProtoParser protoMapper;

    private final String folderId;

    /**
     * These public settings are read on every loadFolder call; nothing is sent for a false flag or
     * a null value.
     */
    public boolean offlineOnly;
    public boolean writableOnly;
    public SortOption sortOption;
    public boolean flattenTree;
    /** Lists only playlists: the flattened tree, which has no folder rows. */
    public boolean playlistsOnly;
    public String textFilter;

    /**
     * Paging bounds set through setRange; they are sent only when both are non-null.
     */
    private Integer start;
    private Integer length;

    public FolderDataLoader(RxResolver resolver, ObjectMapperFactory objectMapperFactory, String folderId) {
        this.resolver = resolver;
        this.folderId = folderId;
        protoMapper = new ProtoParser(new Class[0]);

        // The mapper ignores unknown JSON properties, does not fail on beans with no properties,
        // and leaves null fields out of the serialized payload.
        objectMapper = objectMapperFactory.builder()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .serializationInclusion(JsonInclude.Include.NON_NULL)
                .build();

        Logger.debug("Creating new FolderDataLoader", new Object[0]);
    }

    public final Observable<PlaylistItemsPage> loadFolder(FolderRequestPayload payload, boolean autoUpdate) {
        String authority = "core-playlist";
        String path = "v1/rootlist";
        // autoUpdate picks the SUB verb instead of GET; whatever responses the resolver then emits
        // are each mapped by the flatMap below.
        String requestType = autoUpdate ? "SUB" : "GET";

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("sp")
                .authority(authority)
                .path(path)
                .appendQueryParameter("updateThrottling", Integer.toString(500))
                .appendQueryParameter("responseFormat", CorePlaylistV1Rootlist.Format.PROTOBUF.toString().toLowerCase(Locale.US));

        // A null folderId leaves the path at v1/rootlist; otherwise the id is appended as one more
        // path segment.
        if (this.folderId != null) {
            uriBuilder.appendPath(this.folderId);
        }

        if (sortOption != null) {
            uriBuilder.appendQueryParameter("sort", SortOptionEncoder.encode(sortOption));
        }

        // All conditions share one builder and go out as a single filter parameter. For example,
        // offlineOnly plus textFilter "rock" gives one parameter holding both conditions; with no
        // conditions the parameter is left out.
        FilterBuilder filterString = new FilterBuilder();
        if (this.offlineOnly) {
            filterString.addBoolean("availableOffline", FilterBuilder.BoolOp.EQUALS, true);
        }

        if (this.writableOnly) {
            filterString.addBoolean("isWritable", FilterBuilder.BoolOp.EQUALS, true);
        }

        // TextUtils.isEmpty is true for both null and "", so neither adds a text condition.
        if (!TextUtils.isEmpty(this.textFilter)) {
            filterString.addString("text", this.textFilter);
        }

        if (!filterString.isEmpty()) {
            uriBuilder.appendQueryParameter("filter", filterString.build());
        }

        // Either flag adds the same flattenTree parameter, so setting both sends it once, just as
        // setting one does.
        if (flattenTree || playlistsOnly) {
            uriBuilder.appendQueryParameter("flattenTree", "");
        }

        // With only one bound set, for example setRange(0, null), no range parameters are sent.
        if (start != null && length != null) {
            uriBuilder.appendQueryParameter("start", Integer.toString(start));
            uriBuilder.appendQueryParameter("length", Integer.toString(length));
        }

        final Request request = new Request(requestType, uriBuilder.build().toString());
        try {
            // A serialization failure is returned as an error observable rather than thrown to the
            // caller.
            request.setBody(objectMapper.writeValueAsBytes(payload));
        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }

        return resolver.resolve(request)
                .flatMap(new Func1<Response, Observable<PlaylistItemsPage>>() {
                    private Observable<PlaylistItemsPage> mapResponse(Response response) {
                        try {
                            // Parse ProtoBuf response
                            ProtoPlaylistRootResponse rootResponse = protoMapper.parse(response.getBody(), ProtoPlaylistRootResponse.class);

                            RootContents result = null;

                            // result stays null when the response has no root or the root has no
                            // folder_metadata, so the observable emits null instead of an error.
                            if (rootResponse.root != null && rootResponse.root.folder_metadata != null) {
                                // The array is sized to the item count and filled in iteration
                                // order, so index i holds the mapping of the i-th root item.
                                Playlist2[] folders = new Playlist2[rootResponse.root.item.size()];
                                int i = 0;
                                for (ProtoPlaylistRootItem item : rootResponse.root.item) {
                                    folders[i] = PlaylistMapper.fromRootItem(item);
                                    i++;
                                }

                                result = new RootContents(folders, rootResponse);
                            }

                            // The raw cast lets the single-value observable of RootContents be
                            // returned as the declared page type.
                            return (Observable) ScalarSynchronousObservable.create(result);

                        } catch (IOException e) {
                            // A parse failure becomes an onError for this response only.
                            return Observable.error(e);
                        }
                    }

                    @Override
                    public Observable<PlaylistItemsPage> call(Response response) {
                        return mapResponse(response);
                    }
                });
    }

    /**
     * Both values are stored as given; passing a null for either stops range parameters from being
     * sent.
     */
    public final void setRange(Integer start, Integer length) {
        this.start = start;
        this.length = length;
    }
}
