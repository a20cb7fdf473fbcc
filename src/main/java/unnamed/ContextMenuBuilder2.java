package unnamed;

import android.content.Context;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.collection.util.CollectionState;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.HashMap;
import java.util.Map;

/**
 * Fluent builder of the context menu of one entity (track, episode, album, artist, playlist,
 * show): pick the entity, the view it is opened from and which entries it offers, then build()
 * makes a ContextMenu whose view model ContextMenuHelper fills. Entries not switched on stay out;
 * sharing, saving and adding to a playlist are on by default (setDefaults/withDefaults).
 */
public final class ContextMenuBuilder2 {

    enum Kind { TRACK, EPISODE, ALBUM, ARTIST, PLAYLIST, SHOW }

    private final Context context;
    private Kind kind = Kind.TRACK;
    private String uri;
    private String title;
    private String contextUri;
    private Map<String, String> metadata = new HashMap<String, String>();
    private ViewUri viewUri;
    private final Map<String, Boolean> options = new HashMap<String, Boolean>();

    private ContextMenuBuilder2(Context context) {
        this.context = context;
        setDefaults();
    }

    public static ContextMenuBuilder2 create(Context context) {
        return new ContextMenuBuilder2(context);
    }

    public static ContextMenuBuilder2 from(Context context) {
        return create(context);
    }

    public static ContextMenuBuilder2 with(Context context) {
        return create(context);
    }

    public static ContextMenuBuilder2 forContext(Context context) {
        return create(context);
    }

    // ---- entity ----

    private ContextMenuBuilder2 entity(Kind kind, String uri, String title) {
        this.kind = kind;
        this.uri = uri;
        this.title = title != null ? title : "";
        return this;
    }

    /** The entity's metadata (artist_uri, artist_uri:1, album_uri, collection.in_collection, … as the player gives them). */
    public ContextMenuBuilder2 metadata(Map<String, String> metadata) {
        if (metadata != null) {
            this.metadata.putAll(metadata);
        }
        return this;
    }

    public ContextMenuBuilder2 track(String uri, String title) {
        return entity(Kind.TRACK, uri, title);
    }

    public ContextMenuBuilder2 track(String uri, String title, String contextUri) {
        this.contextUri = contextUri;
        return entity(Kind.TRACK, uri, title);
    }

    /**
     * The step-by-step track menu (EntityShareBuilder) for a track: view uri, autoplay, shuffle,
     * then the options (show autoplay, queue, context uri, lyrics, listener) and build.
     */
    public ShareUriStep withTrack(String uri, String title, String contextUri) {
        ShareUriStep step = ShareBuilderFactory.create(this.context).setPageData(uri, title, "");
        return step;
    }

    /** The step-by-step show menu (ShowShareBuilder): view uri, proceed, build. */
    public ShowShareUriStep withShow(String uri, String title) {
        return new ShowShareBuilder(this.context).setShowPageData(uri, title);
    }

    /**
     * The step-by-step playlist menu (PlaylistContextMenuBuilder): view uri, whether it offers the
     * download toggle, whether it offers removing the playlist, build.
     */
    public ViewUriStep withPlaylist(String uri, String title) {
        return new PlaylistContextMenuBuilder(this.context).forPage(uri, title);
    }

    /** An episode menu (the now playing screen's episode). */
    public ContextMenuBuilder2 withUriAndTitle(String uri, String title) {
        return entity(Kind.EPISODE, uri, title);
    }

    public ContextMenuBuilder2 setShowPlaylist(boolean on) {
        return option("addToPlaylist", on);
    }

    public ContextMenuBuilder2 setShowAddToQueue(boolean on) {
        return option("queue", on);
    }

    public ContextMenuBuilder2 setShowRemove(boolean on) {
        return option("remove", on);
    }

    public ContextMenuBuilder2 setShowShare(boolean on) {
        return option("share", on);
    }

    /** Told of the rating events (like, dislike, undo) the menu's items send. */
    public ContextMenuBuilder2 setListener(LoggingContext listener) {
        this.ratingListener = listener;
        return this;
    }

    LoggingContext ratingListener;

    public ContextMenuBuilder2 episode(String uri, String title, String contextUri, Map<String, String> metadata) {
        this.contextUri = contextUri;
        if (metadata != null) {
            this.metadata.putAll(metadata);
        }
        return entity(Kind.EPISODE, uri, title);
    }

    public ContextMenuBuilder2 album(String uri, String title) {
        return entity(Kind.ALBUM, uri, title);
    }

    public ContextMenuBuilder2 artist(String uri, String title) {
        return entity(Kind.ARTIST, uri, title);
    }

    public ContextMenuBuilder2 forArtist(String uri, String title) {
        return artist(uri, title);
    }

    public ContextMenuBuilder2 playlist(String uri, String title) {
        return entity(Kind.PLAYLIST, uri, title);
    }

    public ContextMenuBuilder2 show(String uri, String title) {
        return entity(Kind.SHOW, uri, title);
    }

    /** An item whose kind follows from its URI's link type. */
    public ContextMenuBuilder2 setItem(String uri, String title) {
        switch (LinkUri.parse(uri).type) {
            case ALBUM:
                return album(uri, title);
            case ARTIST:
                return artist(uri, title);
            case PLAYLIST:
                return playlist(uri, title);
            case SHOW:
                return show(uri, title);
            case EPISODE:
                return entity(Kind.EPISODE, uri, title);
            default:
                return track(uri, title);
        }
    }

    // ---- view ----

    public ContextMenuBuilder2 viewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    public ContextMenuBuilder2 setViewUri(ViewUri viewUri) {
        return viewUri(viewUri);
    }

    public ContextMenuBuilder2 setContextUri(String contextUri) {
        this.contextUri = contextUri;
        return this;
    }

    // ---- entries ----

    private ContextMenuBuilder2 option(String name, boolean on) {
        this.options.put(name, on);
        return this;
    }

    boolean isOn(String name) {
        Boolean on = this.options.get(name);
        return on != null && on;
    }

    public ContextMenuBuilder2 setDefaults() {
        option("save", true);
        option("share", true);
        option("addToPlaylist", true);
        return this;
    }

    public ContextMenuBuilder2 withDefaults() {
        return setDefaults();
    }

    /** Returns the builder itself; the options that follow are entries like any other. */
    public ContextMenuBuilder2 options() {
        return this;
    }

    public ContextMenuBuilder2 showSave(boolean on) {
        return option("save", on);
    }

    public ContextMenuBuilder2 showRadio(boolean on) {
        return option("radio", on);
    }

    public ContextMenuBuilder2 showShare(boolean on) {
        return option("share", on);
    }

    public ContextMenuBuilder2 showFollow(boolean on) {
        return option("follow", on);
    }

    public ContextMenuBuilder2 showReport(boolean on) {
        return option("report", on);
    }

    public ContextMenuBuilder2 showQueue(boolean on) {
        return option("queue", on);
    }

    public ContextMenuBuilder2 onDemand(boolean on) {
        return option("radio", !on);
    }

    public ContextMenuBuilder2 canShare(boolean on) {
        return showShare(on);
    }

    public ContextMenuBuilder2 canStartRadio(boolean on) {
        return showRadio(on);
    }

    public ContextMenuBuilder2 canAddToPlaylist(boolean on) {
        return option("addToPlaylist", on);
    }

    public ContextMenuBuilder2 canRemoveFromPlaylist(boolean on) {
        return option("removeFromPlaylist", on);
    }

    public ContextMenuBuilder2 canBrowseAlbum(boolean on) {
        return option("browseAlbum", on);
    }

    public ContextMenuBuilder2 canBrowseArtist(boolean on) {
        return option("browseArtist", on);
    }

    public ContextMenuBuilder2 canBrowseShow(boolean on) {
        return option("browseShow", on);
    }

    public ContextMenuBuilder2 canDownload(boolean on) {
        return option("download", on);
    }

    public ContextMenuBuilder2 canAddToCollection(boolean on) {
        return showSave(on);
    }

    public ContextMenuBuilder2 canShowNotes(boolean on) {
        return option("notes", on);
    }

    public ContextMenuBuilder2 canMarkAsPlayed(boolean on) {
        return option("markAsPlayed", on);
    }

    // ---- playlist rows ----

    /** A track row of a list played from sourceId (the list's context). */
    public ContextMenuBuilder2 forTrack(String uri, String title, String sourceId) {
        return track(uri, title, sourceId);
    }

    /** A show's episode row: the show's collection link, the row's link, the source and the track metadata. */
    public ContextMenuBuilder2 forShow(String collectionUri, String uri, String sourceId, Map<String, String> metadata) {
        this.metadata.put("collection_uri", collectionUri);
        return episode(uri, metadata != null && metadata.get("title") != null ? metadata.get("title") : "", sourceId, metadata);
    }

    public ContextMenuBuilder2 setSourceId(String sourceId) {
        return setContextUri(sourceId);
    }

    public ContextMenuBuilder2 setLikeable(boolean on) {
        return showSave(on);
    }

    public ContextMenuBuilder2 setSaveable(boolean on) {
        return showSave(on);
    }

    public ContextMenuBuilder2 setShareable(boolean on) {
        return showShare(on);
    }

    public ContextMenuBuilder2 setAddable(boolean on) {
        return canAddToPlaylist(on);
    }

    /** Whether the row offers removal from its playlist (rowId names the row, may be null). */
    public ContextMenuBuilder2 setRemovable(boolean on, String rowId) {
        return canRemoveFromPlaylist(on);
    }

    /** The list's length (the menu of a row shows no more for it). */
    public ContextMenuBuilder2 setTrackCount(int count) {
        return this;
    }

    public ContextMenuBuilder2 setFollowable(boolean on) {
        return showFollow(on);
    }

    public ContextMenuBuilder2 setDownloadable(boolean on) {
        return canDownload(on);
    }

    public ContextMenuBuilder2 setPinnable(boolean on) {
        return option("pin", on);
    }

    public ContextMenuBuilder2 setRecommended(boolean on) {
        return showRadio(on);
    }

    /** Offline rows offer no network-only entries (radio, share). */
    public ContextMenuBuilder2 setOffline(boolean offline) {
        if (offline) {
            showRadio(false);
            showShare(false);
        }
        return this;
    }

    /** Whether the show is video (the menu of a video episode is the same). */
    public ContextMenuBuilder2 setVideo(boolean video) {
        return this;
    }

    /** Whether the show is audio (the menu of an audio episode is the same). */
    public ContextMenuBuilder2 setAudio(boolean audio) {
        return this;
    }

    // ---- build ----

    /** The view model with the entries switched on, in a fixed order. */
    public ContextMenuViewModel buildViewModel() {
        ContextMenuViewModel model = new ContextMenuViewModel();
        ContextMenuHelper helper = new ContextMenuHelper(this.context, this.viewUri, ViewUris.SubView.NONE, model);
        model.header = new ContextMenuHeader(this.title, "", android.net.Uri.EMPTY, icon(), this.kind == Kind.ARTIST);
        String entity = this.uri;
        if (isOn("save")) {
            helper.addCollectionItem("true".equals(this.metadata.get("collection.in_collection"))
                    ? CollectionState.IN_COLLECTION : CollectionState.NOT_IN_COLLECTION, true, false, entity, this.contextUri,
                    itemType(), null);
        }
        if (isOn("addToPlaylist") && (this.kind == Kind.TRACK || this.kind == Kind.EPISODE || this.kind == Kind.ALBUM)) {
            helper.addAddToPlaylistItem(this.contextUri, null, entity);
        }
        if (isOn("removeFromPlaylist")) {
            helper.addRemoveFromPlaylistItem(entity, null, null, true, null);
        }
        if (isOn("queue") && (this.kind == Kind.TRACK || this.kind == Kind.EPISODE)) {
            ContextMenuItem3 queue = helper.addItem(ContextMenuHelper.ITEM_BROWSE + 0x10,
                    helper.text("context_menu_add_to_queue", "Add to Queue"), SpotifyIconV2.QUEUE);
            queue.listener = new com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$2(helper, entity, null);
        }
        if (isOn("browseAlbum") && this.metadata.get("album_uri") != null) {
            helper.addBrowseAlbumItem(this.metadata.get("album_uri"), this.metadata.get("album_title") != null ? this.metadata.get("album_title") : "", null);
        }
        if (isOn("browseArtist") && this.metadata.get("artist_uri:1") != null) {
            // Several artists: "Go to artist" offers them to choose from.
            helper.addBrowseArtistsItem(artistItems());
        } else if (isOn("browseArtist") && this.metadata.get("artist_uri") != null) {
            helper.addBrowseArtistItem(this.metadata.get("artist_uri"), this.metadata.get("artist_name") != null ? this.metadata.get("artist_name") : "");
        }
        if (isOn("share")) {
            helper.addShareItem(this.title, "", entity, this.contextUri, android.net.Uri.EMPTY, null);
        }
        return model;
    }

    /** The artists the metadata names (artist_uri/artist_name, then :1, :2, …). */
    private java.util.List<ArtistEntity> artistItems() {
        java.util.List<ArtistEntity> artists = new java.util.ArrayList<ArtistEntity>();
        for (int i = 0; this.metadata.get("artist_uri" + (i == 0 ? "" : ":" + i)) != null; i++) {
            String suffix = i == 0 ? "" : ":" + i;
            artists.add(new CollectionArtistJson(this.metadata.get("artist_uri" + suffix),
                    this.metadata.get("artist_name" + suffix), "", 0, false, 0, 0));
        }
        return artists;
    }

    public ContextMenu build() {
        return ContextMenu.create(buildViewModel());
    }

    public ContextMenu create() {
        return build();
    }

    private SpotifyIconV2 icon() {
        switch (this.kind) {
            case ARTIST:
                return SpotifyIconV2.ARTIST;
            case PLAYLIST:
                return SpotifyIconV2.PLAYLIST;
            case SHOW:
            case EPISODE:
                return SpotifyIconV2.PODCASTS;
            default:
                return SpotifyIconV2.TRACK;
        }
    }

    private ContextMenuHelper.ItemType itemType() {
        switch (this.kind) {
            case ALBUM:
                return ContextMenuHelper.ItemType.ALBUM;
            case ARTIST:
                return ContextMenuHelper.ItemType.ARTIST;
            case PLAYLIST:
                return ContextMenuHelper.ItemType.PLAYLIST;
            case SHOW:
                return ContextMenuHelper.ItemType.SHOW;
            case EPISODE:
                return ContextMenuHelper.ItemType.EPISODE;
            default:
                return ContextMenuHelper.ItemType.TRACK;
        }
    }
}
