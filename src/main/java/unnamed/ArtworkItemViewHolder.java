/*
 * Binds a playlist row for items that are not episodes. The base bind runs first, then the item's
 * image URI is loaded into the wrapped holder's image view, with a color drawable from the item's
 * metadata as placeholder. Construction passes the holder class token, the holder and the view URI
 * to the base.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtworkItemViewHolder extends PlaylistItemViewHolder2<PlaylistItemHolder> {
    private final BitmapLoader imageLoader;

    public ArtworkItemViewHolder(BitmapLoader imageLoader, ViewUri viewUri, PlaylistItemHolder viewHolder) {
        super(PlaylistItemHolder.class, viewHolder, viewUri);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bind(PlaylistItem item, int position, boolean isActive, OnClickListener buttonClickListener, ItemListener<PlaylistItem> listener, Flags flags, boolean canShowQuickActions) {
        super.bind(item, position, isActive, buttonClickListener, listener, flags, canShowQuickActions);
        // Null when the item's primary_color metadata does not parse to a color.
        ColorDrawable placeholder = PlaylistItemColors.primaryColorDrawable(item);
        this.imageLoader.load(ImageUris.parse(item.getImageUri())).placeholder(placeholder).into(this.viewHolder.getImageView());
    }
}
