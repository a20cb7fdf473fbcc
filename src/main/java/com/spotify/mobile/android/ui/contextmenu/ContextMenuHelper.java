package com.spotify.mobile.android.ui.contextmenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.mobile.android.spotlets.collection.util.CollectionState;
import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import com.spotify.mobile.android.spotlets.playlist.util.PlaylistLogger;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

import unnamed.ContextMenuItem3;
import unnamed.ContextMenuItemListener;
import unnamed.EventLogger6;
import unnamed.LinkUri;
import unnamed.LoggingContext;
import unnamed.NftPreferences;
import unnamed.ServiceHelper;
import unnamed.ServiceLocator;
import unnamed.SpotifyIconDrawable;

/**
 * Fills a context menu's view model with the standard entries (add to playlist, mix, queue,
 * collection, follow, share, ...). Each entry's click runs through the cosmos router or starts the
 * screen that does the job. The numbered ContextMenuHelper$N classes beside this one are the
 * listeners that callers attach to entries they add themselves; this class itself uses lambdas
 * only, so that its own nested class files never take those names.
 */
public class ContextMenuHelper {

    /** Which mix entry a track menu shows. */
    public enum NftAddToMixType {
        /** Add the track to one of the user's mixes. */
        a,
        /** Start a new mix from the track. */
        b,
        /** Add the track to a mix, worded as the alternate ("favourites") entry. */
        c
    }

    /** What a collection entry saves. */
    public enum ItemType {
        TRACK,
        ALBUM,
        ARTIST,
        PLAYLIST,
        SHOW,
        VIDEO_SHOW,
        EPISODE
    }

    // Ids of the entries this helper adds (only used to tell entries apart).
    public static final int ITEM_ADD_TO_PLAYLIST = 0x7f0e1001;
    public static final int ITEM_REMOVE_FROM_PLAYLIST = 0x7f0e1002;
    /**
     * Types a and c of NftAddToMixType both use this id, so only their labels tell them apart.
     */
    public static final int ITEM_ADD_TO_MIX = 0x7f0e1003;
    public static final int ITEM_START_MIX = 0x7f0e1004;
    /**
     * Also the id of the static addShareItem entry.
     */
    public static final int ITEM_SHARE = 0x7f0e1005;
    public static final int ITEM_REMOVE_FROM_RECENTLY_PLAYED = 0x7f0e1006;
    /**
     * Also the id of the Like/Unlike entry of addLikeItem.
     */
    public static final int ITEM_FOLLOW = 0x7f0e1007;
    public static final int ITEM_COLLECTION = 0x7f0e1008;
    public static final int ITEM_OFFLINE = 0x7f0e1009;
    public static final int ITEM_BROWSE = 0x7f0e100a;
    public static final int ITEM_COPY_LINK = 0x7f0e100b;

    /**
     * post appends "playlist/" plus the encoded playlist URI, or "rootlist", to this base.
     */
    static final String PLAYLIST_BASE = "sp://core-playlist/v1/";
    /**
     * setInCollection appends "add" or "remove".
     */
    static final String COLLECTION_BASE = "sp://core-collection/unstable/@/";
    /**
     * setFollowing appends the URL-encoded entity URI.
     */
    static final String FOLLOW_BASE = "sp://follow/v1/";
    static final String RECENTLY_PLAYED_REMOVE = "sp://core-recently-played/unstable/remove";
    static final String QUEUE_ADD = "sp://player/v2/main/queue/add";

    public final Context context;
    /**
     * May be null: the static builders create helpers without one.
     */
    public final ViewUri viewUri;
    public final ViewUris.SubView subView;
    public final ContextMenuViewModel model;
    public final LoggingContext loggingContext;

    public ContextMenuHelper(Context context, ViewUri viewUri, ViewUris.SubView subView, ContextMenuViewModel model,
            LoggingContext loggingContext) {
        this.context = context;
        this.viewUri = viewUri;
        this.subView = subView;
        this.model = model;
        // A null logging context is replaced with LoggingContext.DEFAULT.
        this.loggingContext = loggingContext != null ? loggingContext : LoggingContext.DEFAULT;
    }

    public ContextMenuHelper(Context context, ViewUri viewUri, ViewUris.SubView subView, ContextMenuViewModel model) {
        this(context, viewUri, subView, model, LoggingContext.DEFAULT);
    }

    /** For menus whose view is named by a plain URI string (radio stations). */
    public ContextMenuHelper(Context context, String viewUri, ViewUris.SubView subView, ContextMenuViewModel model) {
        // The string is turned into a ViewUri through ViewUri.create.
        this(context, ViewUri.create(viewUri), subView, model, LoggingContext.DEFAULT);
    }

    // ---- plain entries ----

    public Drawable getIcon(SpotifyIconV2 icon) {
        // A null icon gives a null drawable, so the entry shows no icon.
        return icon == null ? null : new SpotifyIconDrawable(this.context, icon);
    }

    public ContextMenuItem3 addItem(int id, CharSequence text, SpotifyIconV2 icon) {
        // The model creates and keeps the entry; the icon is set on it afterwards.
        ContextMenuItem3 item = this.model.addItem(id, text);
        item.icon = getIcon(icon);
        return item;
    }

    public ContextMenuItem3 addItem(int id, int textRes, SpotifyIconV2 icon) {
        // The resource is resolved now, when the entry is built.
        return addItem(id, this.context.getString(textRes), icon);
    }

    /** A string of this app looked up by name, or the fallback when the resource is missing. */
    public String text(String name, String fallback) {
        // getIdentifier returns 0 when no string has that name; example:
        // text("context_menu_share", "Share") returns "Share" if the resource is missing.
        int id = this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
        return id != 0 ? this.context.getString(id) : fallback;
    }

    // ---- playlists ----

    /**
     * "Add to playlist" of the free-tier menus (the ones given the nft preferences): opens the
     * free-tier playlist picker for the item.
     */
    public ContextMenuItem3 addFreeTierAddToPlaylistItem(final String uri, ServiceHelper playlistPolicy, final EventLogger6 logger, boolean enabled,
            NftPreferences nftPreferences) {
        ContextMenuItem3 item = addItem(ITEM_ADD_TO_PLAYLIST, text("context_menu_add_to_playlist", "Add to Playlist"),
                SpotifyIconV2.ADD);
        // Only the enabled flag is set from the caller; the listener is attached either way.
        item.enabled = enabled;
        item.listener = clicked -> {
            // Logs before opening the picker; a null logger skips logging (see log).
            log(logger, "add-to-playlist", uri);
            // The view URI goes along as a string, or null when the helper has none.
            startActivity(com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity.createIntent(
                    this.context, uri, this.viewUri != null ? this.viewUri.toString() : null, null));
        };
        return item;
    }

    /** "Remove from playlist": removes the item from the playlist this menu's view shows. */
    public ContextMenuItem3 addRemoveFromPlaylistItem(final String uri, ServiceHelper playlistPolicy, final EventLogger6 logger, boolean enabled,
            NftPreferences nftPreferences) {
        ContextMenuItem3 item = addItem(ITEM_REMOVE_FROM_PLAYLIST,
                text("context_menu_remove_from_playlist", "Remove from this Playlist"), SpotifyIconV2.X);
        item.enabled = enabled;
        item.listener = clicked -> {
            log(logger, "remove-from-playlist", uri);
            // The target playlist is this helper's viewUri, not a parameter, so the entry removes
            // from whatever view the menu was built for.
            removeFromPlaylist(String.valueOf(this.viewUri), uri);
        };
        return item;
    }

    public void addAddToPlaylistItem(String contextUri, final Flags flags, final String... uris) {
        ContextMenuItem3 item = addItem(ITEM_ADD_TO_PLAYLIST, text("context_menu_add_to_playlist", "Add to Playlist"),
                SpotifyIconV2.ADD);
        // uris are captured now and passed as a list when clicked.
        item.listener = clicked -> startActivity(AddToPlaylistActivity.createIntent(this.context, Arrays.asList(uris),
                null, flags, this.viewUri, PlaylistLogger.SourceAction.CONTEXT_MENU, contextUri));
    }

    /** Download / remove download of a playlist, depending on its offline state (Metadata.OfflineSync). */
    public void addOfflineToggle(String uri, int offlineState, int syncProgress, Flags flags,
            ContextMenuItemListener download, ContextMenuItemListener removeDownload) {
        // Any state other than Metadata.OfflineSync.NO counts as offline, not just a finished
        // download.
        boolean offline = offlineState != Metadata.OfflineSync.NO;
        ContextMenuItem3 item = addItem(ITEM_OFFLINE, offline
                ? text("context_menu_undownload", "Remove Download")
                : text("context_menu_download", "Download"), offline ? SpotifyIconV2.OFFLINE : SpotifyIconV2.DOWNLOAD);
        item.selected = offline;
        // The click runs the caller's listener; this helper sends no request for it.
        item.listener = offline ? removeDownload : download;
    }

    // ---- mixes ----

    /** A mix entry for a track (see NftAddToMixType). */
    public ContextMenuItem3 addMixItem(final String trackUri, final Flags flags, NftAddToMixType type) {
        String label;
        int id;
        // b starts a mix; a (through default) and c add to one and differ only in label.
        switch (type) {
            case b:
                id = ITEM_START_MIX;
                label = text("context_menu_start_mix", "Start a Mix");
                break;
            case c:
                id = ITEM_ADD_TO_MIX;
                label = text("context_menu_add_to_favorites_mix", "Add to Favorites Mix");
                break;
            default:
                id = ITEM_ADD_TO_MIX;
                label = text("context_menu_add_to_mix", "Add to Mix");
                break;
        }
        ContextMenuItem3 item = addItem(id, label, SpotifyIconV2.PLAYLIST);
        // Every type opens the same activity with the same track and flags.
        item.listener = clicked -> startActivity(AssistedCurationAddToMixActivity.createIntent(this.context, trackUri,
                flags));
        return item;
    }

    // ---- browse ----

    /** "Go to artist" (and any other entity page): opens the URI in the app. */
    public ContextMenuItem3 addBrowseArtistItem(final String uri, String title) {
        // The label is "Go to" plus the title, e.g. "Go to Abba" for the title "Abba".
        ContextMenuItem3 item = addItem(ITEM_BROWSE, text("context_menu_browse", "Go to") + " " + title,
                SpotifyIconV2.ARTIST);
        item.listener = clicked -> openUri(uri);
        return item;
    }

    /**
     * "Go to artist" for an entity of several artists: offers them in the items-list dialog
     * (ItemsListDialogFragment) over the activity; the one picked opens.
     */
    public ContextMenuItem3 addBrowseArtistsItem(final java.util.List<? extends unnamed.Displayable> artists) {
        ContextMenuItem3 item = addItem(ITEM_BROWSE, text("context_menu_browse_artist", "Go to artist"),
                SpotifyIconV2.ARTIST);
        item.listener = clicked -> {
            // The dialog needs a FragmentActivity's fragment manager; any other context opens the
            // first artist directly.
            if (this.context instanceof android.support.v4.app.FragmentActivity) {
                unnamed.ItemsListDialogFragment.newInstance(
                        new com.spotify.music.spotlets.itemlistdialog.model.ItemsListModel(artists), Flags.EMPTY)
                        .show(((android.support.v4.app.FragmentActivity) this.context).getSupportFragmentManager(),
                                "items_list");
            } else {
                // artists must hold at least one entry here, because get(0) is read.
                openUri(artists.get(0).getTargetUri(Flags.EMPTY));
            }
        };
        return item;
    }

    /** "Go to album". */
    public ContextMenuItem3 addBrowseAlbumItem(final String uri, String title, Flags flags) {
        // Same as addBrowseArtistItem but with the track icon.
        ContextMenuItem3 item = addItem(ITEM_BROWSE, text("context_menu_browse", "Go to") + " " + title,
                SpotifyIconV2.TRACK);
        item.listener = clicked -> openUri(uri);
        return item;
    }

    // ---- collection, follow, recently played ----

    public void addCollectionItem(CollectionState state, boolean collectable, boolean offline, final String uri,
            String contextUri, ItemType itemType, Flags flags) {
        // A non-collectable item gets no entry at all.
        if (!collectable) {
            return;
        }
        // A null state counts as not saved, so the entry offers to save.
        final boolean saved = state != null && state.isInCollection();
        ContextMenuItem3 item = addItem(ITEM_COLLECTION, saved
                ? text("context_menu_remove_from_collection", "Remove from Your Library")
                : text("context_menu_add_to_collection", "Save to Your Library"),
                saved ? SpotifyIconV2.CHECK : SpotifyIconV2.PLUS);
        item.selected = saved;
        // saved is captured when the entry is built; the click sends the opposite.
        item.listener = clicked -> setInCollection(uri, !saved);
    }

    public void addFollowItem(final String uri, String contextUri, String imageUri) {
        ContextMenuItem3 item = addItem(ITEM_FOLLOW, text("context_menu_follow", "Follow"), SpotifyIconV2.PLUS);
        // Always asks to follow; there is no unfollow branch in this entry.
        item.listener = clicked -> setFollowing(uri, true);
    }

    public void addRemoveFromRecentlyPlayedItem(final String uri) {
        ContextMenuItem3 item = addItem(ITEM_REMOVE_FROM_RECENTLY_PLAYED,
                text("context_menu_remove_from_recently_played", "Remove from Recently Played"), SpotifyIconV2.X);
        item.listener = clicked -> {
            // Posts {"uri": uri} to RECENTLY_PLAYED_REMOVE.
            ObjectNode body = JsonNodeFactory.instance.objectNode();
            body.put("uri", uri);
            post(RECENTLY_PLAYED_REMOVE, body);
        };
    }

    // ---- share ----

    public void addShareItem(final String title, final String subtitle, final String uri, final String contextUri,
            Uri imageUri, final Flags flags) {
        ContextMenuItem3 item = addItem(ITEM_SHARE, text("context_menu_share", "Share"), SpotifyIconV2.MORE);
        // The click opens the share menu rather than sharing directly.
        item.listener = clicked -> openShareMenu(title, subtitle, uri, contextUri, imageUri, flags);
    }

    /** The share entry's menu (ShareBuilder): the entity's header, the apps to share to and copy link. */
    public void openShareMenu(String title, String subtitle, String uri, String contextUri, Uri imageUri, Flags flags) {
        // Null flags become Flags.EMPTY, and a missing viewUri is replaced by one built from the
        // entity URI, so the share logger always gets both.
        Flags shareFlags = flags != null ? flags : Flags.EMPTY;
        ViewUri shareViewUri = viewUri != null ? viewUri : ViewUri.create(uri);
        // A null image becomes Uri.EMPTY before it reaches the builder.
        final unnamed.ContextMenu menu = new unnamed.ShareBuilder(context, shareFlags,
                new com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger(shareViewUri, shareFlags, uri, contextUri))
                .setPageData(uri, "", title).setName(title).setImageUri(imageUri != null ? imageUri : Uri.EMPTY)
                .setViewUri(shareViewUri).setDescription(subtitle).build();
        // The lambda ignores its argument and returns the menu built above for any entity.
        unnamed.ViewUriRouter.open(context, (unnamed.ItemListener<String>) entity -> menu, uri, shareViewUri);
    }

    /** "Copy link": puts the URL on the clipboard. */
    public ContextMenuItem3 addCopyLinkItem(long destination, final String url, boolean enabledOnly, Object logger) {
        ContextMenuItem3 item = addItem(ITEM_COPY_LINK, text("context_menu_copy_link", "Copy Link"),
                SpotifyIconV2.EDIT);
        // url is captured now; the click copies it and shows a toast (see copyToClipboard).
        item.listener = clicked -> copyToClipboard(url);
        return item;
    }

    // ---- entries of an options-style menu (ContextMenuBuilder) ----

    /** "Like" / "Unlike" entry; the page does the liking (onClick). */
    public static void addLikeItem(unnamed.ContextMenuBuilder menu, Context context, Runnable onClick, boolean liked) {
        // The helper exists only to look up the label; its empty model is never shown.
        ContextMenuHelper helper = new ContextMenuHelper(context, (ViewUri) null, ViewUris.SubView.NONE,
                new ContextMenuViewModel());
        menu.addMenuItem(ITEM_COLLECTION, liked ? helper.text("context_menu_unlike", "Unlike")
                : helper.text("context_menu_like", "Like")).setAction(onClick);
    }

    /** "Add to playlist" entry that opens the playlist picker for the URI. */
    public static void addAddToPlaylistItem(unnamed.ContextMenuBuilder menu, final String uri, Object likeManager,
            Object interactionLogger, boolean enabled, Object libraryManager) {
        final ContextMenuHelper helper = new ContextMenuHelper(menu.getContext(), (ViewUri) null,
                ViewUris.SubView.NONE, new ContextMenuViewModel());
        unnamed.ContextMenuItem item = menu.addMenuItem(ITEM_ADD_TO_PLAYLIST,
                helper.text("context_menu_add_to_playlist", "Add to Playlist"));
        item.setEnabled(enabled);
        // The picker gets the single uri; no view URI or context URI is passed.
        item.setAction(() -> helper.startActivity(AddToPlaylistActivity.createIntent(helper.context, uri, null, null,
                null, PlaylistLogger.SourceAction.CONTEXT_MENU, null)));
    }

    /** "Share" entry; the page does the sharing (onClick). */
    public static void addShareItem(unnamed.ContextMenuBuilder menu, Runnable onClick) {
        ContextMenuHelper helper = new ContextMenuHelper(menu.getContext(), (ViewUri) null, ViewUris.SubView.NONE,
                new ContextMenuViewModel());
        menu.addMenuItem(ITEM_SHARE, helper.text("context_menu_share", "Share")).setAction(onClick);
    }

    // ---- actions (also used by the ContextMenuHelper$N listeners) ----

    public void share(String title, String subtitle, String uri, String contextUri, Flags flags) {
        // Builds a plain-text ACTION_SEND with title as subject and uri as text.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, uri);
        // The chooser is titled with the same title.
        startActivity(Intent.createChooser(send, title));
    }

    public void copyToClipboard(String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) this.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast is shown.
        if (clipboard != null) {
            // The clip's label and text are both the copied string.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text));
            Toast.makeText(this.context, text("context_menu_link_copied", "Link copied"), Toast.LENGTH_SHORT).show();
        }
    }

    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Keeps the VIEW intent inside this app instead of letting another app handle the URI.
        intent.setPackage(this.context.getPackageName());
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; the flag is
        // added to the caller's intent itself.
        if (!(this.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
    }

    /**
     * Example: uris a and b give {"tracks":[{"uri":"a"},{"uri":"b"}]}; no uris still posts an
     * empty array.
     */
    public void addToQueue(String... uris) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        ArrayNode tracks = body.putArray("tracks");
        for (String uri : uris) {
            tracks.addObject().put("uri", uri);
        }
        post(QUEUE_ADD, body);
    }

    public void removeFromPlaylist(String playlistUri, String itemUri) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.put("operation", "remove");
        body.putArray("items").add(itemUri);
        // Uri.encode escapes ':' and '/', so the playlist URI fits in one path segment, e.g.
        // spotify:playlist:x becomes spotify%3Aplaylist%3Ax.
        post(PLAYLIST_BASE + "playlist/" + Uri.encode(playlistUri), body);
    }

    public void setPlaylistAttribute(String playlistUri, String name, boolean value) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        // Example: setPlaylistAttribute(u, "published", true) posts
        // {"operation":"set","published":true}.
        body.put("operation", "set");
        body.put(name, value);
        post(PLAYLIST_BASE + "playlist/" + Uri.encode(playlistUri), body);
    }

    public void removeFromRootlist(String uri) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.put("operation", "remove");
        body.putArray("items").add(uri);
        // The same remove body as removeFromPlaylist, sent to the root list instead of a playlist.
        post(PLAYLIST_BASE + "rootlist", body);
    }

    public void setFollowing(String uri, boolean following) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.put("following", following);
        // The whole request is the target state, e.g. {"following":false} to unfollow.
        post(FOLLOW_BASE + Uri.encode(uri), body);
    }

    public void setInCollection(String uri, boolean saved) {
        ObjectNode body = JsonNodeFactory.instance.objectNode();
        body.putArray("items").add(uri);
        // Example: saved true posts {"items":[uri]} to COLLECTION_BASE plus "add".
        post(COLLECTION_BASE + (saved ? "add" : "remove"), body);
    }

    /** Sends a request through the cosmos router; failures are logged, not thrown. */
    public void post(final String uri, ObjectNode body) {
        // The JSON body is sent as UTF-8 bytes.
        byte[] payload = body.toString().getBytes(Charset.forName("UTF-8"));
        // The resolver is looked up from ServiceLocator on each call.
        ServiceLocator.get(RxResolver.class)
                .resolve(new Request(Request.POST, uri, Collections.<String, String>emptyMap(), payload))
                .subscribe(response -> {
                    // Only statuses of 400 or more are logged; anything lower passes silently.
                    if (response.getStatus() >= 400) {
                        Logger.error("context menu request %s failed: %d", uri, response.getStatus());
                    }
                }, error -> Logger.error(error, "context menu request %s failed", uri));
    }

    static boolean isType(String uri, LinkType type) {
        // True only when the parsed link type is exactly the given type.
        return LinkUri.parse(uri).type == type;
    }

    private void log(EventLogger6 logger, String action, String uri) {
        if (logger != null) {
            // A null subView is logged as an empty string.
            logger.logEvent(this.subView != null ? this.subView.toString() : "", action, uri);
        }
    }
}
