package com.spotify.mobile.android.hubframework.defaults.components.glue;

import unnamed.ComponentIdentifier;
import unnamed.HubsComponentModel;

/**
 * Other glue components: page header, carousel, shelf, empty state and buttons.
 * Each constant is a component identifier; {@link #getViewType(HubsComponentModel)} gives the view type its binder is
 * registered under (see GlueBinders).
 */
public enum HubsGlueComponent implements ComponentIdentifier {
    HEADER("glue:header"),
    CAROUSEL("glue:carousel"),
    SHELF("glue:shelf"),
    EMPTY_STATE("glue:emptyState"),
    BUTTON("glue:button"),
    SHUFFLE_BUTTON("glue:shuffleButton"),
    g("glue:smallHeader");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1400;

    private final String mId;

    HubsGlueComponent(String id) {
        this.mId = id;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "component";
    }

    /** The view type of components with this id. */
    public int viewType() {
        return VIEW_TYPE_BASE + ordinal();
    }

    /** The view type a model of this component is shown with. */
    public int getViewType(HubsComponentModel model) {
        return viewType();
    }
}
