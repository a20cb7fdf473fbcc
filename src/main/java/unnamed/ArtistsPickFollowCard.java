/*
 * Artists-pick card whose context menu treats the pick as an artist, with saving hidden. It
 * supplies its own image target and placeholder to the base card.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.artist.model.ArtistsPick;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtistsPickFollowCard extends ArtistsPickCardBase {
    public ArtistsPickFollowCard(Context context, ArtistsPick pick, ViewUri viewUri, ClickableViewFactory cardFactory) {
        super(context, pick, viewUri, cardFactory);
    }

    @Override
    public final ItemListener<ArtistsPick> createClickHandler() {
        // The listener ignores the item it is given and always builds the menu from this card's
        // own pick URI, name and view URI.
        return new ItemListener() {
            @Override
            public final ContextMenu createContextMenu(Object item) {
                return ContextMenuBuilder2.from(ArtistsPickFollowCard.this.context).artist(ArtistsPickFollowCard.this.pick.uri, ArtistsPickFollowCard.this.pick.name).viewUri(ArtistsPickFollowCard.this.uri).showSave(false).build();
            }
        };
    }

    @Override
    protected final PicassoTarget createImageTransform(ImageView imageView) {
        // The image target is made from the given image view through the provider, not by this
        // class.
        return PicassoProvider.createTarget(imageView);
    }

    @Override
    protected final int getPlaceholderResId() {
        return 2130837661;
    }
}
