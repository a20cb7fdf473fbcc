/*
 * Artists-pick card that opens an album-style context menu for the pick, with the save and radio
 * entries shown and sharing hidden, and that supplies its own placeholder drawable.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.artist.model.ArtistsPick;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtistsPickRadioCard extends ArtistsPickCardBase {
    public ArtistsPickRadioCard(Context context, ArtistsPick pick, ViewUri viewUri, ClickableViewFactory cardFactory) {
        super(context, pick, viewUri, cardFactory);
    }

    @Override
    public final ItemListener<ArtistsPick> createClickHandler() {
        // The item argument is unused; the URI and name come from the card's pick, and the menu is
        // tied to the card's view URI.
        return new ItemListener() {
            @Override
            public final ContextMenu createContextMenu(Object item) {
                return ContextMenuBuilder2.from(ArtistsPickRadioCard.this.context).album(ArtistsPickRadioCard.this.pick.uri, ArtistsPickRadioCard.this.pick.name).viewUri(ArtistsPickRadioCard.this.uri).showSave(true).showRadio(true).showShare(false).build();
            }
        };
    }

    @Override
    protected final int getPlaceholderResId() {
        return 2130837660;
    }
}
