/*
 * Maps a component to a view type by looking up its component id in four static resolvers tried in
 * a fixed order: rows, cards, section headers, then generic components. The first resolver with a
 * match computes the view type from the whole model, and an id that matches none gives 0. The
 * resolvers are shared by all instances, and each is built with its own ResolverCache.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;

/**
 * {@link ComponentPriority} implementation that looks up the Glue row, card, section header or component type
 * matching the component id.
 */
public final class HubsGlueViewTypeResolver implements ComponentPriority {
    /**
     * Each map looks ids up among the entries of the given type, backed by a cache of its own.
     */
    private static final ResolverMap<HubsGlueRow> rowResolver = ResolverMap.of(HubsGlueRow.class, ResolverCache.create());
    private static final ResolverMap<HubsGlueCard> cardResolver = ResolverMap.of(HubsGlueCard.class, ResolverCache.create());
    private static final ResolverMap<HubsGlueSectionHeader> sectionHeaderResolver = ResolverMap.of(HubsGlueSectionHeader.class, ResolverCache.create());
    private static final ResolverMap<HubsGlueComponent> componentResolver = ResolverMap.of(HubsGlueComponent.class, ResolverCache.create());

    @Override
    public final int getPriority(HubsComponentModel component) {
        // The component goes through Preconditions2.check before its id is read.
        Preconditions2.check(component);
        String componentId = component.componentId().id();

        // Order matters: an id known to more than one resolver resolves through the first, so a
        // row match wins over a card.
        Optional<HubsGlueRow> glueComponent = rowResolver.lookup(componentId);
        if (glueComponent.isPresent()) {
            return glueComponent.get().getViewType(component);
        }

        Optional<HubsGlueCard> card = cardResolver.lookup(componentId);
        if (card.isPresent()) {
            return card.get().getViewType(component);
        }

        Optional<HubsGlueSectionHeader> sectionHeader = sectionHeaderResolver.lookup(componentId);
        if (sectionHeader.isPresent()) {
            return sectionHeader.get().getViewType(component);
        }

        Optional<HubsGlueComponent> cp = componentResolver.lookup(componentId);
        if (cp.isPresent()) {
            return cp.get().getViewType(component);
        }

        // 0 is returned for any id that no resolver matches.
        return 0;
    }
}
