package com.spotify.mobile.android.hubframework.defaults.components.common;

import unnamed.ComponentIdentifier;
import unnamed.ComponentPriorities;
import unnamed.ComponentPriority;
import unnamed.HubsGlueViewTypeResolver;
import unnamed.HubsComponentModel;

/**
 * Components every hubs page can show whatever its feature: the loading spinner (an overlay while
 * a page loads) and the plain card.
 */
public enum HubsCommonComponent implements ComponentIdentifier {
    LOADING_SPINNER("app:loading_indicator", "spinner"),
    CARD("app:card", "card");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1500;

    private final String mId;
    private final String mCategory;

    HubsCommonComponent(String id, String category) {
        this.mId = id;
        this.mCategory = category;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return mCategory;
    }

    public int viewType() {
        return VIEW_TYPE_BASE + ordinal();
    }

    /** The common component with id, or null. */
    public static HubsCommonComponent forId(String id) {
        for (HubsCommonComponent component : values()) {
            if (component.mId.equals(id)) {
                return component;
            }
        }
        return null;
    }

    /** The components that show images. */
    public static HubsCommonComponent[] imageComponents() {
        return new HubsCommonComponent[] {CARD};
    }

    /**
     * Gives models of a common component that component's view type, and models of a glue
     * component the glue view type (0 for other models).
     */
    public static ComponentPriority priority() {
        return ComponentPriorities.combine(common(), new HubsGlueViewTypeResolver());
    }

    private static ComponentPriority common() {
        return new ComponentPriority() {
            @Override
            public int getPriority(HubsComponentModel model) {
                if (model == null || model.componentId() == null) {
                    return 0;
                }
                HubsCommonComponent component = forId(model.componentId().id());
                return component == null ? 0 : component.viewType();
            }
        };
    }
}
