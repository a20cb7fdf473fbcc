package com.spotify.mobile.android.hubframework.defaults.components.glue;

import unnamed.ComponentIdentifier;
import unnamed.HubsComponentModel;

/**
 * Glue rows: plain, simple, track, follow and image rows.
 * Each constant is a component identifier; {@link #getViewType(HubsComponentModel)} gives the view type its binder is
 * registered under (see GlueBinders).
 */
public enum HubsGlueRow implements ComponentIdentifier {
    NORMAL("glue:row"),
    ROW("glue:simpleRow"),
    TRACK("glue:trackRow"),
    FOLLOW_BUTTON("glue:followRow"),
    a("glue:imageRow");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1100;

    private final String mId;

    HubsGlueRow(String id) {
        this.mId = id;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "row";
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
