package com.spotify.mobile.android.service.media.browser;

import android.content.Context;
import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AlbumsBrowseRoot;
import unnamed.ArtistsBrowseRoot;
import unnamed.BrowseRoot;
import unnamed.JsonParcels;
import unnamed.PlaylistsBrowseRoot;
import unnamed.R;
import unnamed.RecentBrowseRoot;
import unnamed.RegisteredRootLoader;

/**
 * The default root of the media browser for one calling package: it serves the root id that is
 * the caller's package name and tells the caller which package asked. Its browse tree comes from
 * the core: the main root holds the recently played, playlists, artists and albums branches, and
 * each branch the user's entries of that kind (played by their URIs).
 */
public class RootMediaItemLoader implements RegisteredRootLoader {
    public static final String EXTRA_CALLING_PACKAGE = "calling_package";

    private final Context context;
    private final String callingPackage;

    public RootMediaItemLoader(Context context, String callingPackage) {
        this.context = context;
        this.callingPackage = callingPackage;
    }

    public String getCallingPackage() {
        return callingPackage;
    }

    @Override
    public boolean handles(String rootId) {
        return callingPackage != null && callingPackage.equals(rootId);
    }

    @Override
    public Bundle getRootExtras() {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_CALLING_PACKAGE, callingPackage);
        return extras;
    }

    @Override
    public List<MediaBrowserItem> loadChildren(String parentId) {
        if (BrowseRoot.ID.equals(parentId)) {
            List<MediaBrowserItem> branches = new ArrayList<>();
            branches.add(branch(RecentBrowseRoot.ID, R.string.car_menu_binder_init));
            branches.add(branch(PlaylistsBrowseRoot.ID, R.string.car_menu_binder_add_command_no_image));
            branches.add(branch(ArtistsBrowseRoot.ID, R.string.car_menu_binder_add_command_no_image_3));
            branches.add(branch(AlbumsBrowseRoot.ID, R.string.car_menu_binder_add_command_no_image_2));
            return branches;
        }
        if (RecentBrowseRoot.ID.equals(parentId)) {
            return entries("sp://core-recently-played/unstable/items", "items");
        }
        if (PlaylistsBrowseRoot.ID.equals(parentId)) {
            return entries("sp://core-playlist/v1/rootlist?flattenTree=true", "rows");
        }
        if (ArtistsBrowseRoot.ID.equals(parentId)) {
            return entries("sp://core-collection/unstable/@/list/artists/all", "items");
        }
        if (AlbumsBrowseRoot.ID.equals(parentId)) {
            return entries("sp://core-collection/unstable/@/list/albums/all", "items");
        }
        return Collections.emptyList();
    }

    private MediaBrowserItem branch(String id, int title) {
        return new MediaBrowserItem(id, context.getString(title), null, null, MediaBrowserItem.ActionType.BROWSABLE);
    }

    /** The entries of the core's list (its link and name), playable; none when the core fails. */
    private List<MediaBrowserItem> entries(String uri, String field) {
        List<MediaBrowserItem> items = new ArrayList<>();
        for (JsonNode entry : load(context, uri).path(field)) {
            if (entry.hasNonNull("link") && !"folder".equals(entry.path("type").asText())) {
                items.add(new MediaBrowserItem(entry.path("link").asText(), entry.path("name").asText(""),
                        entry.path("subtitle").asText(null), entry.path("imageUri").asText(null),
                        MediaBrowserItem.ActionType.PLAYABLE));
            }
        }
        return items;
    }

    /** The core's JSON answer to a GET of uri; an empty object when the core fails. */
    public static JsonNode load(Context context, String uri) {
        Resolver resolver = new Resolver(context);
        try {
            resolver.connect();
            return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, uri)).getBody());
        } catch (Exception e) {
            Logger.warn(e, "Could not load the media browser items of %s", uri);
            return JsonParcels.mapper().createObjectNode();
        } finally {
            resolver.destroy();
        }
    }
}
