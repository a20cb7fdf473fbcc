/*
 * Binds cursor rows of a collection list into artist-card views for a CursorAdapter list. newView
 * builds an empty card. bindView loads each row into a CursorItem, sets that item as the view's
 * tag, then fills the image, title, subtitle and offline state.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class CollectionCursorAdapter extends CursorAdapter
{
    /**
     * Fallback string handed to CursorItem.load for each row.
     */
    private final String fallbackText;
    /**
     * Folder icon shown for local items instead of a loaded image; built once and reused on every
     * bind.
     */
    private final Drawable placeholderIcon;
    
    public CollectionCursorAdapter(final Context context) {
        super(context, null, 0);
        this.fallbackText = context.getString(2131363274);
        this.placeholderIcon = IconDrawables.createIconDrawable(context, SpotifyIcon.FOLDER);
    }
    
    public final void bindView(final View view, final Context context, final Cursor cursor) {
        final ArtistCardHolder artistCardHolder = ViewHolders.getHolder(view, ArtistCardHolder.class);
        final CursorItem cursorItem = new CursorItem();
        cursorItem.load(cursor, this.fallbackText);
        artistCardHolder.getView().setTag(cursorItem);
        final ImageView imageView = artistCardHolder.getImageView();
        // Local items first cancel any pending Picasso load on the recycled ImageView, so a late
        // result cannot overwrite the folder icon.
        if (cursorItem.isLocal) {
            ServiceLocator.get(ClientIdentity2.class).getPicasso().cancelRequest(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(this.placeholderIcon);
        }
        else {
            ServiceLocator.get(ImageLoaders.class);
            ImageLoaders.forContext(this.mContext).display(imageView, ImageUriParser.parse(cursorItem.imageUri));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        artistCardHolder.setTitle(cursorItem.name);
        // The subtitle is the artist text, " — ", then the counts. The artist part is dropped when
        // the item is unavailable or has no artist name.
        final StringBuilder sb = new StringBuilder();
        if (!cursorItem.isUnavailable() && !TextUtils.isEmpty(cursorItem.getArtistName())) {
            sb.append(this.mContext.getString(2131363337, new Object[] { cursorItem.getArtistName() }));
            sb.append(" \u2014 ");
        }
        // Collections show the track plural and add ", " plus the episode plural only when there
        // are more than zero episodes; for example, 12 tracks and 0 episodes gives just the track
        // text. Other items use a different track plural.
        if (cursorItem.isCollection()) {
            sb.append(this.mContext.getResources().getQuantityString(2131427358, cursorItem.getTrackCount(), new Object[] { cursorItem.getTrackCount() }));
            if (cursorItem.getEpisodeCount() > 0) {
                sb.append(", ").append(this.mContext.getResources().getQuantityString(2131427357, cursorItem.getEpisodeCount(), new Object[] { cursorItem.getEpisodeCount() }));
            }
        }
        else {
            sb.append(this.mContext.getResources().getQuantityString(2131427359, cursorItem.getTrackCount(), new Object[] { cursorItem.getTrackCount() }));
        }
        artistCardHolder.setSubtitle(sb.toString());
        OfflineStateBinder.bind(context, artistCardHolder.getOfflineView(), cursorItem.offline, cursorItem.downloaded);
        // Reset on every bind so a recycled view never keeps a disabled state.
        artistCardHolder.getView().setEnabled(true);
    }
    
    public final View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        ViewHolders.prepare();
        return RowViewFactory.createArtistCard(context, viewGroup, false).getView();
    }
}
