/*
 * Injects a carousel of recently played items into an existing hubs view model. Its position, item
 * count and an optional section title come from the model's own custom bundle under an
 * experimental key; the defaults are position 0, 20 items and no title. Each item becomes a card,
 * and how its subtitle text is placed depends on whether the item links to a show episode. When
 * there is a title, a header is inserted at the same index after the carousel, which pushes the
 * carousel down one slot so the header sits directly above it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;
import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.List;

public final class RecentlyPlayedInjector implements Combiner<HubsViewModel, RecentlyPlayedItems, HubsViewModel> {
    private final Context context;
    private final Flags flags;

    public RecentlyPlayedInjector(Context context, Flags flags) {
        this.context = context;
        this.flags = Preconditions2.checkNotNull(flags);
    }

    @Override
    public final HubsViewModel call(HubsViewModel viewModel, RecentlyPlayedItems items) {
        // With no items the model passes through untouched; items itself must be non-null, since
        // it is dereferenced here.
        if (items.items.isEmpty()) {
            return viewModel;
        }
        String title = null;
        int insertPosition = 0;
        int maxItems = 20;
        HubsBundle custom = viewModel.custom().bundle("experimental-zi-recently-played");
        if (custom != null) {
            title = custom.string("title");
            // position is used directly as a list index below, so a negative value or one larger
            // than the body size makes the insert throw.
            insertPosition = custom.intValue("position", 0);
            maxItems = custom.intValue("numberOfItems", 20);
        }
        HubsComponentModelBuilder recentlyPlayedBuilder = HubsImmutableComponentModel.builder().setId("recently-played").setComponentId(HubsGlueComponent.CAROUSEL);
        List<RecentlyPlayedItem> allItems = items.items;
        // Caps the count, e.g. 35 items with numberOfItems 10 keep the first 10, and 5 items with
        // the default 20 keep all 5; a negative numberOfItems makes subList throw.
        List<RecentlyPlayedItem> recentlyPlayedItems = allItems.subList(0, Math.min(maxItems, allItems.size()));
        int index = 0;
        for (RecentlyPlayedItem item : recentlyPlayedItems) {
            String artistName;
            String contextName;
            String itemName = item.getTitle(this.context);
            String subTitle = item.getSubtitle(this.flags, this.context);
            // A null subtitle becomes empty, so the card text fields below never receive null.
            if (subTitle == null) {
                subTitle = "";
            }
            // For show episode links the subtitle fills the card's subtitle slot and the
            // description stays empty; for every other item the same text becomes the description
            // instead.
            if (item.type == RecentlyPlayedItem.Type.SHOW && LinkUri.parse(FeatureFlags2.normalizeLink(item.link)).linkType == LinkType.SHOW_EPISODE) {
                artistName = subTitle;
                contextName = "";
            } else {
                artistName = "";
                contextName = subTitle;
            }
            // The target uri serves as both the card id and its navigation target.
            String itemUri = item.getTargetUri(this.flags);
            recentlyPlayedBuilder = recentlyPlayedBuilder.setChildGroup(HubsImmutableComponentModel.builder().setComponentId(HubsGlueCard.NORMAL).setId(itemUri).setImagesBuilder(HubsImmutableComponentImages.builder().setMain(HubsImmutableImage.builder().setUri(item.getImageUri()).build())).setTarget(HubsTargets.create(itemUri)).setExtra(HubsGlueCard.Settings.TextLayout.toBundle(HubsGlueCard.Settings.TextLayout.DEFAULT)).setExtra(ComponentFlag.of(true)).setLogging(HubsImmutableComponentBundle.builder().putString("ui:group", "shows-recently-played-group").putInt("ui:index_in_block", index).build()).setText(HubsImmutableComponentText.builder().setTitle(itemName).setSubtitle(artistName).setDescription(contextName).build()).build());
            index++;
        }
        // Copies the body because it is modified by index insertion before the model is rebuilt.
        List<HubsComponentModel> mutableBody = new ArrayList(viewModel.body());
        // The carousel goes in first and the header is inserted at the same index, so with
        // position 2 the header lands at 2 and the carousel at 3.
        mutableBody.add(insertPosition, recentlyPlayedBuilder.build());
        if (!TextUtils.isEmpty(title)) {
            mutableBody.add(insertPosition, HubsImmutableComponentModel.builder().setComponentId(HubsGlueSectionHeader.DEFAULT).setText(HubsImmutableComponentText.builder().setTitle(title).build()).build());
        }
        return viewModel.toBuilder().setBody(mutableBody).build();
    }
}
