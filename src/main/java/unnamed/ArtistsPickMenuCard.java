/*
 * Artist-pick card whose click handler opens an artist context menu, with follow, radio and share
 * entries shown and report hidden.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.artist.model.ArtistsPick;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtistsPickMenuCard extends ArtistsPickCardBase {
    public ArtistsPickMenuCard(Context context, ArtistsPick pick, ViewUri uri, ClickableViewFactory hubsFactory) {
        super(context, pick, uri, hubsFactory);
    }

    @Override
    protected final int getPlaceholderResId() {
        return 2130837661;
    }

    @Override
    public final ItemListener<ArtistsPick> createClickHandler() {
        // Only createContextMenu is overridden. The menu is built each time it is requested, from
        // this card's context, the pick's uri and name, and the view uri.
        return new ItemListener() {
            @Override
            public final ContextMenu createContextMenu(Object item) {
                return ContextMenuBuilder2.from(ArtistsPickMenuCard.this.context)
                        .artist(ArtistsPickMenuCard.this.pick.uri, ArtistsPickMenuCard.this.pick.name)
                        .viewUri(ArtistsPickMenuCard.this.uri).showFollow(true).showRadio(true).showShare(true)
                        .showReport(false).build();
            }
        };
    }
}
