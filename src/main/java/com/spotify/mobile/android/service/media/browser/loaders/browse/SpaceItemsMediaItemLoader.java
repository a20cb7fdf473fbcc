package com.spotify.mobile.android.service.media.browser.loaders.browse;

import android.content.Context;
import android.os.Bundle;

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
}
