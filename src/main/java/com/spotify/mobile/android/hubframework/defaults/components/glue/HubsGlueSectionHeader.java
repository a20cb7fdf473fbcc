package com.spotify.mobile.android.hubframework.defaults.components.glue;

import unnamed.ComponentIdentifier;
import unnamed.HubsComponentModel;

/**
 * Glue section headers.
 * Each constant is a component identifier; {@link #getViewType(HubsComponentModel)} gives the view type its binder is
 * registered under (see GlueBinders).
 */
public enum HubsGlueSectionHeader implements ComponentIdentifier {
    SECTION_HEADER("glue:sectionHeader"),
    DEFAULT("glue:sectionHeaderDefault"),
    a("glue:sectionHeaderLarge");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1300;

    private final String mId;

    HubsGlueSectionHeader(String id) {
        this.mId = id;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "sectionHeader";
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
