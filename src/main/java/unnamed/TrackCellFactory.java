/*
 * Builds cell items for track lists from search results. A placeholder has only the default icon,
 * while a track cell takes its two text lines, link target, icon image and URI from one
 * search-model track, plus a caller-given link context. Each method fills a fresh CellItemBuilder
 * and returns what it builds.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonCellItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink.Type;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText.Format;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;
import com.smartdevicelink.proxy.rpc.Image;

/**
 * Utility class to create track cells for track lists.
 */
public final class TrackCellFactory {

    /**
     * Creates a cell that only carries the default icon.
     *
     * @return PorcelainJsonCellItem
     */
    public static PorcelainJsonCellItem createPlaceholder() {
        // Only the enabled flag and the icon are set, so this cell carries no texts, link or uri.
        CellItemBuilder builder = new CellItemBuilder();
        builder.enabled = true;
        builder.icon = Cards.icon(PorcelainIcon.a).build();
        return builder.build();
    }

    /**
     * Create a cell from a TrackItem.
     *
     * @param trackItem to convert
     * @param trackUri  context set on the navigation link
     * @return PorcelainJsonCellItem
     */
    public static PorcelainJsonCellItem createTrackItem(final WebApiSearchModel.TrackItem trackItem,
                                                        final String trackUri) {
        final CellItemBuilder builder = new CellItemBuilder();
        builder.enabled = true;
        // Artist names are joined with ", " and the album name follows " • ", so artists A and B
        // on album X give "A, B • X". With no artists but an album, the line starts with the
        // separator.
        final StringBuilder artistLine = new StringBuilder("");
        if (trackItem.getArtists() != null) {
            artistLine.append(TextUtils.join(", ", trackItem.getArtists()));
        }
        final WebApiSearchModel.Album album = trackItem.getAlbum();
        if (album != null) {
            artistLine.append(" \u2022 ").append(album.getName());
        }
        final TextListBuilder listBuilder = new TextListBuilder();
        final TextBuilder nameText = Cards.text(trackItem.getName());
        nameText.format = PorcelainText.Format.a;
        final TextBuilder artistText = Cards.text(artistLine.toString());
        artistText.format = PorcelainText.Format.a;
        // The name line goes first and the artist line second, both in the same format.
        final CellItemBuilder cellBuilder = builder.setTexts(listBuilder.build(nameText, artistText));
        final LinkBuilder linkBuilder = new LinkBuilder(trackItem.getUri());
        // The link targets the track's own uri, and the caller's trackUri goes in as its context.
        linkBuilder.type = PorcelainNavigationLink.Type.b;
        linkBuilder.context = trackUri;
        cellBuilder.link = linkBuilder.build();
        // A missing album or image gives an empty icon url rather than null.
        final WebApiSearchModel.Album imageAlbum = trackItem.getAlbum();
        final WebApiSearchModel.Image image = imageAlbum != null ? imageAlbum.getImage() : null;
        final String imageUrl = image != null ? image.getUrl() : "";
        final IconBuilder iconBuilder = Cards.icon(PorcelainIcon.a);
        iconBuilder.url = imageUrl;
        cellBuilder.icon = iconBuilder.build();
        final UriBuilder uriBuilder = new UriBuilder();
        // The cell uri is the same track uri the link points to.
        uriBuilder.uri = trackItem.getUri();
        cellBuilder.uri = uriBuilder.build();
        return cellBuilder.build();
    }
}
