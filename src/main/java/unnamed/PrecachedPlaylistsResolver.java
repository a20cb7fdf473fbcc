/*
 * Merges cached playlists into an existing hubs view model. When the pair's list is non-empty, it
 * builds a carousel of badged cards, one per playlist. It then badges every existing body
 * component whose target uri matches a cached playlist, checking top-level items and their direct
 * children. Finally it puts a shelf holding a section header and the carousel at the top of the
 * body. The pair's first value controls the header's icon, and a null or empty list returns the
 * input model unchanged.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PrecachedPlaylistsResolver implements Combiner<HubsViewModel, Pair2<Boolean, List<CachedPlaylist>>, HubsViewModel> {
    /**
     * Custom bundle placed on a main image to mark it as cached; used by the carousel cards and by
     * every matched body component.
     */
    private static final HubsBundle badgeBundle = HubsImmutableComponentBundle.builder().putInt("mo:badge", 2130838205).build();
    private final Resources resources;
    private final PrecacheResources config;

    public PrecachedPlaylistsResolver(Resources resources, PrecacheResources precacheResources) {
        this.resources = Preconditions2.checkNotNull(resources);
        this.config = Preconditions2.checkNotNull(precacheResources);
    }

    // Adds the badge to the main image of every component whose target uri is in the set.
    private static List<HubsComponentModel> addBadgeToCards(List<? extends HubsComponentModel> list, Set<String> set) {
        // Works on a copy so the caller's list is left as is; matched components are replaced with
        // rebuilt copies through toBuilder.
        List<HubsComponentModel> components = new ArrayList(list);
        int componentsSize = components.size();
        for (int componentIndex = 0; componentIndex < componentsSize; componentIndex++) {
            HubsComponentModel component = components.get(componentIndex);
            HubsTarget componentTarget = component.target();
            // Components with no target, with a uri outside the set, or with no main image keep
            // their original form.
            if (componentTarget != null) {
                if (set.contains(componentTarget.uri())) {
                    HubsImages images = component.images();
                    HubsImage image = images.main();
                    if (image != null) {
                        components.set(componentIndex, component.toBuilder().setImages(images.toBuilder().setMain(image.toBuilder().setCustom(badgeBundle).build()).build()).build());
                    }
                }
            }
        }
        return components;
    }

    @Override
    public final HubsViewModel call(HubsViewModel model, Pair2<Boolean, List<CachedPlaylist>> pair) {
        // Only the list is checked for the early return; the boolean is read later, when the
        // header is built.
        List<CachedPlaylist> cachedPlaylists = (List) pair.second;
        if (cachedPlaylists == null || cachedPlaylists.isEmpty()) {
            return model;
        }
        HubsComponentModelBuilder childGroupBuilder = HubsImmutableComponentModel.builder().setId("precached-playlists").setComponentId(HubsGlueComponent.CAROUSEL);
        // Holds the cached uris used for badging; duplicate uris in the list collapse to one entry
        // here.
        Set<String> set = new HashSet(cachedPlaylists.size());
        int index = 0;
        for (CachedPlaylist cachedPlaylist : cachedPlaylists) {
            // Each card uses the playlist uri as its id and target, carries the badge directly,
            // and logs its zero-based index, e.g. the second playlist logs 1.
            childGroupBuilder = childGroupBuilder.setChildGroup(HubsImmutableComponentModel.builder().setComponentId(HubsGlueCard.NORMAL).setExtra(HubsGlueCard.Settings.TextLayout.toBundle(HubsGlueCard.Settings.TextLayout.DEFAULT)).setExtra(ComponentFlag.of(true)).setId(cachedPlaylist.uri()).setImagesBuilder(HubsImmutableComponentImages.builder().setMain(HubsImmutableImage.builder().setUri(cachedPlaylist.image()).setCustom(badgeBundle).build())).setLogging(HubsImmutableComponentBundle.builder().putString("ui:group", "precached-playlists").putInt("ui:index_in_block", index).build()).setTarget(HubsTargets.create(cachedPlaylist.uri())).setText(HubsImmutableComponentText.builder().setTitle(cachedPlaylist.title()).build()).build());
            set.add(cachedPlaylist.uri());
            index++;
        }
        // Badges the top-level items first; the loop below then goes exactly one level into each
        // item's children, so grandchildren are never inspected.
        List<HubsComponentModel> body = addBadgeToCards(model.body(), set);
        int bodyItemsCount = body.size();
        for (int bodyItemIndex = 0; bodyItemIndex < bodyItemsCount; bodyItemIndex++) {
            HubsComponentModel bodyItem = body.get(bodyItemIndex);
            List originalChildren = bodyItem.children();
            // Items with no children keep the version already produced by the top-level pass.
            if (!originalChildren.isEmpty()) {
                body.set(bodyItemIndex, bodyItem.toBuilder().setChildren(addBadgeToCards(originalChildren, set)).build());
            }
        }
        // Inserting at index 0 only after both badging passes keeps the new shelf out of the scan
        // and places it above every existing body item. The background uses the same #AARRGGBB
        // formatting as the playlists page header.
        body.add(0, HubsImmutableComponentModel.builder().setComponentId(HubsGlueComponent.SHELF).setId("precached-shelf").putMetadataValue("backgroundColor", String.format("#%08X", new Object[]{Integer.valueOf(ResourceColors.getColor(this.resources, 2131820815))})).setChildrenArray(HubsImmutableComponentModel.builder().setComponentId(SectionHeaderComponentFactory.sectionHeaderIdentifier).setId("precached-header").putMetadataValue("mo:showIcon", (Serializable) pair.first).setText(HubsImmutableComponentText.builder().setTitle(this.config.getString("carouselTitle", null)).setDescription(this.config.getString("carouselSubtitle", null)).build()).build(), childGroupBuilder.build()).build());
        return model.toBuilder().setBody(body).build();
    }
}
