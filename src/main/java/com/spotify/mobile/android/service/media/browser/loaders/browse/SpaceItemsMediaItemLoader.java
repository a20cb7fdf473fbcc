package com.spotify.mobile.android.service.media.browser.loaders.browse;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;
import com.spotify.mobile.android.service.media.browser.RootMediaItemLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.FlagsSource;
import unnamed.ModelTools;
import unnamed.RegisteredRootLoader;
import unnamed.RootIds;

/**
 * Serves a media browser root from a hub space (a view path of the hub endpoint plus the request
 * parameters that pick the platform's content).
 */
public final class SpaceItemsMediaItemLoader implements RegisteredRootLoader {
    /** How the space's items are turned into browsable and playable entries. */
    public enum ContentModel {
        DEFAULT
    }

    private final ModelTools modelTools;
    private final Context context;
    private final String path;
    private final Object parent;
    private final FlagsSource flags;
    private final String rootId;
    private final ContentModel contentModel;
    private final Map<String, String> parameters;

    public SpaceItemsMediaItemLoader(ModelTools modelTools, Context context, String path, Object parent,
                                     FlagsSource flags, String rootId, ContentModel contentModel,
                                     Map<String, String> parameters) {
        this.modelTools = modelTools;
        this.context = context;
        this.path = path;
        this.parent = parent;
        this.flags = flags;
        this.rootId = rootId;
        this.contentModel = contentModel;
        this.parameters = parameters;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public boolean handles(String id) {
        return rootId.equals(RootIds.normalize(id));
    }

    @Override
    public Bundle getRootExtras() {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        return extras;
    }

    /**
     * The space's entries, from the hub page of its path and parameters: under the root, the
     * page's shelves (browsable; id: the root id, "/" and the shelf's id) and loose cards
     * (playable by their target URI); under a shelf, its cards. None when the core fails.
     */
    @Override
    public List<MediaBrowserItem> loadChildren(String parentId) {
        String shelf = parentId != null && parentId.startsWith(rootId + "/") ? parentId.substring(rootId.length() + 1) : null;
        if (shelf == null && !handles(parentId)) {
            return Collections.emptyList();
        }
        List<MediaBrowserItem> items = new ArrayList<>();
        for (JsonNode entry : loadPage().path("body")) {
            if (shelf == null) {
                addItem(items, entry);
            } else if (shelf.equals(entry.path("id").asText())) {
                for (JsonNode card : entry.path("children")) {
                    addItem(items, card);
                }
            }
        }
        return items;
    }

    private void addItem(List<MediaBrowserItem> items, JsonNode entry) {
        String title = entry.path("text").path("title").asText("");
        String subtitle = entry.path("text").path("subtitle").asText(null);
        String image = entry.path("images").path("main").path("uri").asText(null);
        if (entry.path("children").size() > 0) {
            items.add(new MediaBrowserItem(rootId + "/" + entry.path("id").asText(), title, subtitle, image,
                    MediaBrowserItem.ActionType.BROWSABLE));
        } else if (entry.path("target").hasNonNull("uri")) {
            items.add(new MediaBrowserItem(entry.path("target").path("uri").asText(), title, subtitle, image,
                    MediaBrowserItem.ActionType.PLAYABLE));
        }
    }

    private JsonNode loadPage() {
        Uri.Builder uri = Uri.parse("hm:/" + path).buildUpon();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            uri.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return RootMediaItemLoader.load(context, uri.build().toString());
    }
}
