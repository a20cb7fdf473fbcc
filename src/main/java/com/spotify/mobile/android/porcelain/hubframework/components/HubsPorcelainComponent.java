package com.spotify.mobile.android.porcelain.hubframework.components;

import java.util.HashMap;
import java.util.Map;

import unnamed.BasicCardComponent;
import unnamed.ComponentIdentifier;
import unnamed.ComponentPriority;
import unnamed.HubsComponentModel;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import unnamed.ViewBinder;
import unnamed.ViewBinderLookup;

/**
 * Components of porcelain pages converted to hubs models: the tile (a text card) and the banner.
 * Both are drawn as cards with their image.
 */
public enum HubsPorcelainComponent implements ComponentIdentifier {
    TILE("porcelain:tile"),
    BANNER("porcelain:banner");

    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1600;

    private final String mId;

    HubsPorcelainComponent(String id) {
        this.mId = id;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "card";
    }

    public int viewType() {
        return VIEW_TYPE_BASE + ordinal();
    }

    /** The porcelain component with id, or null. */
    public static HubsPorcelainComponent forId(String id) {
        for (HubsPorcelainComponent component : values()) {
            if (component.mId.equals(id)) {
                return component;
            }
        }
        return null;
    }

    /** Gives models of a porcelain component that component's view type (0 for other models). */
    public static ComponentPriority defaultComponent() {
        return new ComponentPriority() {
            @Override
            public int getPriority(HubsComponentModel model) {
                if (model == null || model.componentId() == null) {
                    return 0;
                }
                HubsPorcelainComponent component = forId(model.componentId().id());
                return component == null ? 0 : component.viewType();
            }
        };
    }

    /** The binders of the porcelain components, loading images through the delegate. */
    public static ViewBinderLookup createBinders(HubsGlueImageDelegate imageDelegate) {
        final Map<Integer, ViewBinder<?>> binders = new HashMap<Integer, ViewBinder<?>>();
        BasicCardComponent cards = new BasicCardComponent(imageDelegate);
        for (HubsPorcelainComponent component : values()) {
            binders.put(component.viewType(), cards);
        }
        return new ViewBinderLookup() {
            @Override
            public ViewBinder<?> getBinder(int viewType) {
                return binders.get(viewType);
            }
        };
    }

    /** The same binders, for builders that take them as fallback components. */
    public static ViewBinderLookup create(HubsGlueImageDelegate imageDelegate) {
        return createBinders(imageDelegate);
    }
}
