/*
 * Artists-pick card that opens a playlist-style context menu for the pick, with the save and radio
 * entries hidden, and that supplies its own placeholder drawable.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.artist.model.ArtistsPick;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtistsPickShareCard extends ArtistsPickCardBase {
    public ArtistsPickShareCard(Context context, ArtistsPick pick, ViewUri viewUri, ClickableViewFactory cardFactory) {
        super(context, pick, viewUri, cardFactory);
    }

    @Override
    public final ItemListener<ArtistsPick> createClickHandler() {
        // As in the other pick cards, the passed item is ignored and the menu is built from this
        // card's pick.
        return new ItemListener() {
            @Override
            public final ContextMenu createContextMenu(Object item) {
                return ContextMenuBuilder2.from(ArtistsPickShareCard.this.context).playlist(ArtistsPickShareCard.this.pick.uri, ArtistsPickShareCard.this.pick.name).viewUri(ArtistsPickShareCard.this.uri).showSave(false).showRadio(false).build();
            }
        };
    }

    @Override
    protected final int getPlaceholderResId() {
        return 2130837662;
    }
}
