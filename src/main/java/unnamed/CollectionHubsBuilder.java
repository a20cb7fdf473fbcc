/*
 * Builds the hub component models for the collection screen from the sections emitted by a
 * HomeFeedLoader. Each createHubs call pulls one kind of Displayable array out of every emitted
 * HomeSectionsModel and trims it to maxItemCount. It drops emissions whose target URIs match the
 * previous ones, then combines the array with the latest session offline state into a section
 * header plus a row of cards. The builder also holds shared state (context, flags, resolver, play
 * origin, logging bundle, background color) that CollectionClickHandler and the Func helpers read
 * through their owner reference.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayOrigin;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings.Style;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.spotlets.collection.components.HubsCollectionComponents;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import rx.Observable;
import rx.functions.Func1;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;

public final class CollectionHubsBuilder {
    /**
     * Add-time sort order, which CollectionClickHandler sets on its ViewSession loaders before
     * playing.
     */
    static final SortOption SORT_ADD_TIME = new SortOption("addTime");
    final Context context;
    final Flags flags;
    public final CollectionClickHandler clickHandler;
    /**
     * Logging bundle that tags every built component with ui:source set to the collection feature
     * name.
     */
    final HubsBundle bundle;
    final HomeFeedLoader dataSource;
    /**
     * Section extractors: primaryItems yields playlists, secondaryItems albums, tertiaryItems
     * stations and quaternaryItems shows.
     */
    final Func1<HomeSectionsModel, Displayable[]> primaryItems;
    final PlayOrigin playOrigin;
    final Resolver resolver;
    final Func1<HomeSectionsModel, Displayable[]> secondaryItems;
    /**
     * Reports equal when both arrays have the same length and pairwise equal target URIs; used to
     * suppress repeated section emissions.
     */
    final Combiner<Displayable[], Displayable[], Boolean> itemsComparator;
    final int backgroundColor;
    final Func1<HomeSectionsModel, Displayable[]> tertiaryItems;
    final Func1<HomeSectionsModel, Displayable[]> quaternaryItems;
    /**
     * Upper bound on cards per section, read from an integer resource and increased by 3.
     */
    private final int maxItemCount;

    public CollectionHubsBuilder(Context context, Flags flags, Resolver resolver, FeatureIdentifier featureIdentifierWithContext, HomeFeedLoader homeFeedLoader, String colorSeed) {
        primaryItems = new PrimaryItemsFunc();
        secondaryItems = new SecondaryItemsFunc();
        tertiaryItems = new QuaternaryItemsFunc();
        quaternaryItems = new TertiaryItemsFunc();
        // Target URIs are compared under the current flags, so different objects with the same
        // URIs count as unchanged. For example, arrays of lengths 3 and 4 return false without
        // checking any URI.
        itemsComparator = new Combiner() {
            @Override
            public final Object call(Object a, Object l) {
                Displayable[] first = (Displayable[]) a;
                Displayable[] second = (Displayable[]) l;
                if (first.length != second.length) {
                    return Boolean.valueOf(false);
                }
                for (int i = 0; i < first.length; i += 1) {
                    if (!first[i].getTargetUri(flags).equals(second[i].getTargetUri(flags))) {
                        return Boolean.valueOf(false);
                    }
                }
                return Boolean.valueOf(true);
            }
        };
        this.context = context;
        this.flags = flags;
        this.resolver = resolver;
        FeatureIdentifier featureIdentifier = FeatureIdentifiers.COLLECTION;
        ViewUri viewUri = ViewUris.COLLECTION;
        clickHandler = new CollectionClickHandler(this, context, featureIdentifier, viewUri);
        playOrigin = new PlayOrigin(featureIdentifier.getName(), "8.4.11.1283", viewUri.toString(), null, featureIdentifierWithContext.getName(), null);
        bundle = HubsImmutableComponentBundle.builder().put("ui:source", featureIdentifier.getName()).build();
        // For example, a resource value of 6 allows 9 cards per section.
        maxItemCount = context.getResources().getInteger(2131755012) + 3;
        dataSource = homeFeedLoader;
        // Color derived from colorSeed, which MainHeaderFunc later formats into the main header's
        // backgroundColor metadata.
        backgroundColor = ArtworkColors.getColor(context, colorSeed);
    }

    /**
     * Emits a two-element list (header, card row) whenever the offline state or the section's
     * items change, or an empty list when the section has no items. headerTitleRes is a string
     * resource, sectionData is both the ui:group value and the row id, and idKey is the header id
     * suffix and its target.
     */
    final Observable<List<HubsComponentModel>> createHubs(int titleRes, Func1<HomeSectionsModel, Displayable[]> itemsFunc, String sectionData, String idKey) {
        final int headerTitleRes = titleRes;
        final String group = sectionData;
        final String headerId = idKey;
        // distinctUntilChanged on the offline flag avoids rebuilding for session updates that keep
        // the same offline value. combineLatest emits nothing until both sources have emitted at
        // least once.
        return Observable.combineLatest(ServiceLocator.getService(NavigationObservableHolder.class).sessionState.map(new SessionOfflineFunc()).distinctUntilChanged(), dataSource.observe().map(itemsFunc).map(new Func1() {
            @Override
            public final Object call(Object arg0) {
                Displayable[] items = (Displayable[]) arg0;
                // With maxItemCount 9, a 12-item array becomes items 0 to 8; shorter arrays pass
                // through unchanged.
                if (items.length > maxItemCount) {
                    return Arrays.copyOfRange(items, 0, maxItemCount);
                }
                return items;
            }
        }).distinctUntilChanged(itemsComparator), new Combiner() {
            @Override
            public final Object call(Object a, Object l) {
                Boolean isDeviceOffline = (Boolean) a;
                Displayable[] sectionItems = (Displayable[]) l;
                // An empty section yields an empty list, so the screen shows neither a header nor
                // a row for it.
                if (sectionItems.length <= 0) {
                    return ImmutableList.of();
                }
                // The header's id is header_ plus idKey and its target is idKey itself, so a click
                // reaches the handler with that key as its URI.
                HubsComponentModel sectionHeader = HubsImmutableComponentModel.builder().setId("header_" + headerId).setComponentId(HubsGlueSectionHeader.a).setTextBuilder(HubsImmutableComponentText.builder().title(context.getString(headerTitleRes))).setLogging(bundle).putMetaValue("ui:group", group).setTarget(HubsTargets.create(headerId)).build();
                List rows = new ArrayList();
                for (int i = 0; i < sectionItems.length; i += 1) {
                    Displayable displayable = sectionItems[i];
                    HubsTarget target;
                    // Artists and playlists resolve their link through LinkTargets, and playlists
                    // also use the offline flag; every other item uses its own target URI.
                    if (displayable instanceof ArtistEntity) {
                        target = HubsTargets.create(LinkTargets.resolve(flags, (ArtistEntity) displayable));
                    } else if (displayable instanceof PlaylistEntity) {
                        target = HubsTargets.create(LinkTargets.resolve(flags, (PlaylistEntity) displayable, isDeviceOffline));
                    } else {
                        target = HubsTargets.create(displayable.getTargetUri(flags));
                    }
                    // The card id equals the target URI, so two items with the same target get the
                    // same id.
                    HubsComponentModelBuilder builder = HubsImmutableComponentModel.builder().setId(target.uri()).setComponentId(HubsGlueCard.c).setTarget(target).putCustomValue("card_title", (Serializable) displayable.getTitle(context));
                    HubsImagesBuilder images = HubsImmutableComponentImages.builder();
                    HubsImageBuilder2 image = HubsImmutableImage.builder().setUri(displayable.getImageUri(Covers.Size.LARGE));
                    // Placeholder icon and image style depend on the item type; items of any other
                    // type get no placeholder.
                    if (displayable instanceof ArtistEntity) {
                        image = image.setPlaceholder(SpotifyIconV2.m).setCustomBundle(HubsGlueImageSettings.Style.settingsFor(HubsGlueImageSettings.Style.b));
                    } else if (displayable instanceof PlaylistEntity) {
                        image = image.setPlaceholder(SpotifyIconV2.g);
                    } else if (displayable instanceof Show) {
                        image = image.setPlaceholder(SpotifyIconV2.bm);
                    } else if (displayable instanceof LocalFileItem) {
                        LinkUri uri = LinkUri.parse(UriUtils.normalize(displayable.getTargetUri(flags)));
                        HubsGlueImageSettings.Style localFilesImageStyle = HubsGlueImageSettings.Style.d;
                        // Local-file items whose normalized target parses as an artist link get a
                        // different image style from other local files.
                        if (uri.linkType == LinkType.ARTIST) {
                            localFilesImageStyle = HubsGlueImageSettings.Style.c;
                        }
                        image = image.setPlaceholder(SpotifyIconV2.bq).setCustomBundle(HubsGlueImageSettings.Style.settingsFor(localFilesImageStyle));
                    }
                    // The flag passed to the context menu extra is false only for the stations
                    // group.
                    HubsComponentModel row = builder.setImagesBuilder(images.setMainBuilder(image)).setLogging(bundle).putMetaValue("ui:index_in_block", String.valueOf(i)).putMetaValue("ui:group", group).setExtra(ContextMenuBundles.create(group.equals("stations") ^ true)).build();
                    rows.add(row);
                }
                // All cards become children of one collection ROW component whose id is the group
                // name.
                HubsComponentModel containerRows = HubsImmutableComponentModel.builder().setId(group).setComponentId(HubsCollectionComponents.ROW).setChildren(rows).setLogging(bundle).putMetaValue("ui:group", group).build();
                return ImmutableList.of(sectionHeader, containerRows);
            }
        });
    }
}
