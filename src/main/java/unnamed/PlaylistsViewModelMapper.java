/*
 * Turns a list of cached playlists into a hubs view model for one page. The model has a header,
 * whose title and subtitle come from configuration and whose background color comes from a
 * resource, followed by one row per playlist in list order. The color string, the logging bundle
 * and the config are prepared once in the constructor and reused by every call, so each call only
 * builds the header and the rows.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistsViewModelMapper implements Mapper<List<CachedPlaylist>, HubsViewModel> {
    /**
     * Immutable extra bundle shared by every row to turn on the context menu, so it is built once
     * for all instances.
     */
    private static final HubsBundle contextMenuBundle = HubsImmutableComponentBundle.builder().putBoolean("hubs:contextmenu", true).build();
    private final String backgroundColor;
    private final HubsBundle sourceBundle;
    private final PrecacheResources config;

    public PlaylistsViewModelMapper(Resources resources, FeatureIdentifier featureIdentifier, PrecacheResources precacheResources) {
        // Formats the color as eight uppercase hex digits with alpha first, e.g. opaque red
        // 0xFFFF0000 becomes "#FFFF0000"; a negative int prints as its unsigned 32-bit value.
        this.backgroundColor = String.format("#%08X", new Object[]{Integer.valueOf(ResourceColors.getColor(resources, 2131820815))});
        this.sourceBundle = HubsImmutableComponentBundle.builder().putString("ui:source", featureIdentifier.getName()).build();
        // Fails at construction when the config is missing, rather than at the first call.
        this.config = Preconditions2.checkNotNull(precacheResources);
    }

    @Override
    public final HubsViewModel call(List<CachedPlaylist> list) {
        // Header texts use config keys with a null default, so a missing key leaves that title or
        // description null.
        HubsViewModelBuilder viewModelBuilder = HubsImmutableViewModel.builder().setTitle(PageIdentifiers.PRECACHED_PLAYLISTS.mPageIdentifier).setHeader(HubsImmutableComponentModel.builder().setId("playlists-header").setComponentId(HubsGlueComponent.HEADER).setTextBuilder(HubsImmutableComponentText.builder().setTitle(this.config.getString("fragmentTitle", null)).setDescription(this.config.getString("fragmentSubtitle", null))).setImages(HubsImmutableComponentImages.builder().build()).putMetadataValue("backgroundColor", this.backgroundColor).build());
        HubsComponentModelBuilder rowBuilder;
        int idx = 0;
        // Throws on a null list before anything is built; capacity matches the list size because
        // exactly one row is added per entry.
        List<HubsComponentModel> rows = new ArrayList(((List) Preconditions2.checkNotNull(list)).size());
        for (CachedPlaylist playlist : list) {
            // A null element aborts the whole mapping with an exception instead of being skipped,
            // so no partial model is returned.
            playlist = Preconditions2.checkNotNull(playlist);
            // The playlist uri is both the navigation target and the item id; ui:index_in_block is
            // the zero-based position, e.g. the third playlist gets 2.
            rowBuilder = HubsImmutableComponentModel.builder().setComponentId(HubsGlueRow.NORMAL).setImages(HubsImmutableComponentImages.builder().setMainBuilder(HubsImmutableImage.builder().setUri(playlist.image())).build()).setTextBuilder(HubsImmutableComponentText.builder().setTitle(playlist.title()).setSubtitle(playlist.subtitle()).setDescription(playlist.description())).setTarget(HubsTargets.create(playlist.uri())).setExtra(contextMenuBundle).setLogging(this.sourceBundle).putMetaValue("ui:index_in_block", Integer.valueOf(idx)).putMetaValue("interaction:item_id", playlist.uri()).putMetaValue("ui:group", "playlists");
            int idx2 = idx + 1;
            rows.add(rowBuilder.build());
            idx = idx2;
        }
        return viewModelBuilder.setBody(rows).build();
    }
}
