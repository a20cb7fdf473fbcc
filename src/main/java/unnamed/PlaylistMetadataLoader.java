/*
 * Loads one playlist's metadata from a resolver URI as protobuf bytes and parses it into a page
 * object; it can also serialize such a page back into the same response message. load fetches once
 * through the base loader, while subscribe registers a listener for updates on the same URI. Both
 * rebuild that URI from the stored playlist URI. When the bytes decode to nothing, or carry no
 * playlist, parsing falls back to an empty response, so callers get a page object rather than null
 * unless parsing throws.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistFormatListAttribute;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistHeader;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistMetadata;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistMetadataResponse;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistOfflineState;
import com.spotify.mobile.android.playlist.proto.ProtoUser;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataRequestPayload;
import com.spotify.mobile.android.util.loader.BaseDataLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import rx.Observable;

public final class PlaylistMetadataLoader extends BaseDataLoader<PlaylistItem, PlaylistItemPage, PlaylistMetadataRequestPayload> implements ItemsLoader<PlaylistItem, PlaylistItemPage, PlaylistMetadataRequestPayload> {
    /**
     * The target message class is passed on each parse call, as in parseResponse, rather than
     * fixed here.
     */
    private final ProtoParser parser = new ProtoParser(new Class[0]);
    private final String playlistUri;

    public PlaylistMetadataLoader(Context context, Resolver resolver, String playlistUri) {
        super(context, resolver);
        this.playlistUri = playlistUri;
        Logger.info("Creating new PlaylistMetadataDataLoader", new Object[0]);
    }

    private String buildUri() {
        // The playlist URI fills the template placeholder, results are limited to 500, and
        // protobuf format is requested so that parseResponse can decode the body.
        UriBuilder builder = new UriBuilder("sp://core-playlist/v1/playlist/<playlist-uri>/metadata").uri(this.playlistUri).limit(500);
        builder.format = UriBuilder.Format.PROTOBUF;
        return builder.build();
    }

    private PlaylistItemPage parseResponse(byte[] result) throws IOException {
        ProtoPlaylistMetadataResponse navigatorResponse = this.parser.parseFrom(result, ProtoPlaylistMetadataResponse.class);
        // A null response, or one without a playlist, yields an EmptyPlaylistResponse instead of a
        // wrapper around missing data.
        if (navigatorResponse == null || navigatorResponse.playlist == null) {
            return new EmptyPlaylistResponse();
        }
        return new PlaylistMetadataResponse(navigatorResponse);
    }

    /**
     * parseResult and parseData both delegate to parseResponse, so both base-class paths decode
     * bytes the same way.
     */
    protected final PagedItems parseResult(byte[] x0) throws IOException {
        return parseResponse(x0);
    }

    public final Observable<PlaylistItemPage> load(PlaylistMetadataRequestPayload payload) {
        return loadFromUri(buildUri(), payload);
    }

    @Override
    public final void subscribe(RecentlyPlayedListener2<PlaylistItemPage> recentlyPlayedListener) {
        // Subscribes through the base loader on the same URI that load uses.
        super.subscribeToUri(buildUri(), null, recentlyPlayedListener, true);
    }

    protected final byte[] serialize(PagedItems pagedItems) {
        // The cast assumes only PlaylistItemPage instances reach serialize; any other PagedItems
        // type throws ClassCastException.
        PlaylistItemPage pageInfo = (PlaylistItemPage) pagedItems;
        // Response-level fields come straight from the page getters, even when the page has no
        // playlist info.
        ProtoPlaylistMetadataResponse.Builder builder = new ProtoPlaylistMetadataResponse.Builder().duration(pageInfo.getRevision()).num_followers(pageInfo.getTotalCount()).last_modification(pageInfo.getLastUpdated());
        Playlist2 playlistInfo = pageInfo.getPageInfo();
        // Without playlist info the header stays null, so the response carries no playlist, and
        // parseResponse later reads it back as an EmptyPlaylistResponse.
        ProtoPlaylistHeader header = null;
        if (playlistInfo != null) {
            ProtoPlaylistMetadata metadata = null;
            if (playlistInfo != null) {
                FormatListType type = playlistInfo.getFormatListType();
                ProtoPlaylistMetadata.Builder metadataBuilder = new ProtoPlaylistMetadata.Builder().collaborative(playlistInfo.isCollaborative()).followed(playlistInfo.isFollowed()).published(playlistInfo.isPublished()).browsable_offline(playlistInfo.isBrowsableOffline()).description(playlistInfo.getDescription()).description_from_annotate(playlistInfo.getDescriptionFromAnnotate()).link(playlistInfo.getUri()).name(playlistInfo.getName()).is_loaded(playlistInfo.isLoaded()).owned_by_self(playlistInfo.isOwnedBySelf());
                StringTriple owner = playlistInfo.getOwner();
                // The owner triple maps first to link, second to username and third to display
                // name. A null owner leaves the metadata owner null.
                ProtoUser user = owner == null ? null : new ProtoUser.Builder().link(owner.getFirst()).display_name(owner.getThird()).username(owner.getSecond()).build();
                metadataBuilder = metadataBuilder.owner(user).pictures(TrackMetadataMapper.toImageGroup(playlistInfo.getPicture())).picture_from_annotate(playlistInfo.getPictureFromAnnotate()).total_length(playlistInfo.getTotalLength()).format_list_type(FormatListTypeHelper.from(type).mType);
                Map<String, String> attributeMap = playlistInfo.getFormatListAttributes();
                List<ProtoPlaylistFormatListAttribute> attributes = new ArrayList<>();
                // Each format-list attribute entry becomes one key/value message, in map iteration
                // order; an empty map gives an empty list.
                for (Map.Entry<String, String> entry : attributeMap.entrySet()) {
                    attributes.add(new ProtoPlaylistFormatListAttribute.Builder().key(entry.getKey()).value(entry.getValue()).build());
                }
                metadata = metadataBuilder.format_list_attributes(attributes).build();
            }
            ProtoPlaylistHeader.Builder headerBuilder = new ProtoPlaylistHeader.Builder().playlist_metadata(metadata);
            // The offline state pairs the sync progress with the offline value converted by
            // OfflineStateMapper.
            ProtoPlaylistOfflineState offlineState = playlistInfo == null ? null : new ProtoPlaylistOfflineState.Builder().sync_progress(playlistInfo.getSyncProgress()).offline(OfflineStateMapper.toProtoValue(playlistInfo.getOfflineState())).build();
            header = headerBuilder.playlist_offline_state(offlineState).build();
        }
        return builder.playlist(header).build().toByteArray();
    }

    protected final PagedItems parseData(byte[] x0) throws Exception {
        return parseResponse(x0);
    }
}
