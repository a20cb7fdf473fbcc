/*
 * Binds cursor rows of playlists and folders into artist-card rows of a RecyclerView. bindRow
 * loads a CursorItem, picks the image path by whether the item is local, builds the subtitle and
 * sets the enabled, activated and explicit states. Only non-local items get long press, the
 * context-menu handler and the long-press tag. setSelectedId marks the matching row activated and
 * rebinds all rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.music.libs.viewuri.ViewUri;
import com.squareup.picasso.RequestCreator;

public final class PlaylistRowAdapter extends CursorRecyclerAdapter implements Loggable
{
    private final View.OnClickListener clickListener;
    private final String fallbackText;
    private final View.OnLongClickListener longClickListener;
    private final Drawable placeholderBackground;
    private final Drawable placeholderIcon;
    /**
     * Id of the row shown activated; null means no row is activated.
     */
    private String selectedId;
    private final ItemListener<CursorItem> itemListener;
    private final ViewUri viewUri;
    
    public PlaylistRowAdapter(final Context context, final ItemListener<CursorItem> itemListener, final View.OnClickListener clickListener, final View.OnLongClickListener longClickListener, final ViewUri viewUri) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.fallbackText = context.getString(2131363274);
        this.placeholderIcon = IconDrawables.createIconDrawable(context, SpotifyIcon.FOLDER);
        // Shown while Picasso loads a remote image.
        this.placeholderBackground = IconDrawables.createPlaylistIcon(context);
        this.itemListener = Preconditions.checkNotNull(itemListener);
        this.viewUri = viewUri;
    }
    
    @Override
    public final void bindRow(final RecyclerView.ViewHolder holder, final int n, final Cursor cursor) {
        // onCreateViewHolder wraps an ArtistCardHolder, so this cast holds for holders this
        // adapter created.
        final ArtistCardHolder artistCardHolder = (ArtistCardHolder)((ViewHolder)holder).content;
        // A new CursorItem on each bind; it is also set as the view's tag, so each row carries its
        // own snapshot.
        final CursorItem cursorItem = new CursorItem();
        cursorItem.load(cursor, this.fallbackText);
        RowViewFactory.applyDefaultPadding(artistCardHolder);
        artistCardHolder.getView().setOnClickListener(this.clickListener);
        artistCardHolder.getView().setTag(cursorItem);
        final View indicatorView = artistCardHolder.getIndicatorView();
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE, so the indicator shows only for non-local items.
        if (cursorItem.isLocal) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        indicatorView.setVisibility(visibility);
        final ImageView imageView = artistCardHolder.getImageView();
        if (!cursorItem.isLocal) {
            // Remote: Picasso loads into the view, fitted and center-cropped, showing the playlist
            // placeholder until the load finishes. Long press is enabled only on this path.
            final RequestCreator load = ServiceLocator.get(ClientIdentity2.class).getPicasso().load(ImageUris.from(cursorItem.imageUri));
            load.placeholder(this.placeholderBackground);
            load.centerCrop();
            load.fit();
            load.into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            artistCardHolder.getView().setOnLongClickListener(this.longClickListener);
        }
        else {
            // Local: cancel any Picasso load still aimed at this recycled view so it cannot
            // replace the icon set below, and clear the long-click listener.
            ServiceLocator.get(ClientIdentity2.class).getPicasso().cancelRequest(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // altIcon picks a fixed drawable resource; otherwise the folder icon is drawn with
            // FIT_CENTER scaling.
            if (cursorItem.altIcon) {
                imageView.setImageResource(2130838204);
            }
            else if (cursorItem.isLocal) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageDrawable(this.placeholderIcon);
            }
            else {
                imageView.setImageResource(2130838203);
            }
            artistCardHolder.getView().setOnLongClickListener(null);
        }
        artistCardHolder.setTitle(cursorItem.name);
        // Same subtitle rules as the collection list but joined with " • "; for example, a
        // collection with 5 tracks and 0 episodes shows only the track plural after the artist
        // part.
        final StringBuilder sb = new StringBuilder(16);
        if (!cursorItem.isUnavailable() && !TextUtils.isEmpty(cursorItem.getArtistName())) {
            sb.append(this.context.getString(2131363337, new Object[] { cursorItem.getArtistName() }));
            sb.append(" \u2022 ");
        }
        if (cursorItem.isCollection()) {
            sb.append(this.context.getResources().getQuantityString(2131427358, cursorItem.getTrackCount(), new Object[] { cursorItem.getTrackCount() }));
            if (cursorItem.getEpisodeCount() > 0) {
                sb.append(", ").append(this.context.getResources().getQuantityString(2131427357, cursorItem.getEpisodeCount(), new Object[] { cursorItem.getEpisodeCount() }));
            }
        }
        else {
            sb.append(this.context.getResources().getQuantityString(2131427359, cursorItem.getTrackCount(), new Object[] { cursorItem.getTrackCount() }));
        }
        artistCardHolder.setSubtitle(sb.toString());
        OfflineStateBinder.bind(this.context, artistCardHolder.getOfflineView(), cursorItem.offline, cursorItem.downloaded);
        // Disabled only when the item is restricted and its id is non-empty; an empty or null id
        // keeps the row enabled.
        boolean enabledState = true;
        if (cursorItem.restricted && !TextUtils.isEmpty(cursorItem.id)) {
            enabledState = false;
        }
        artistCardHolder.setEnabledState(enabledState);
        final View view = artistCardHolder.getView();
        // Checked on every bind, so after setSelectedId rebinds, rows whose id equals selectedId
        // are activated and the rest are cleared.
        final boolean activated = this.selectedId != null && this.selectedId.equals(cursorItem.id);
        view.setActivated(activated);
        artistCardHolder.setExplicit(cursorItem.explicit);
        // Only non-local items get the item-specific click handler and the long-press handler
        // stored under the keyed tag.
        if (!cursorItem.isLocal) {
            artistCardHolder.setClickHandler(ClickHandler.create(this.context, this.itemListener, cursorItem, this.viewUri));
            artistCardHolder.getView().setTag(2131951699, new LongPressHandler(this.itemListener, cursorItem));
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Each new holder starts with a plain click handler from the parent's context; bindRow
        // replaces it with an item-specific one for non-local rows.
        CardFactory.prepare();
        final ArtistCardHolder artistCard = RowViewFactory.createArtistCard(viewGroup.getContext(), viewGroup, false);
        artistCard.setClickHandler(ClickHandler.create(viewGroup.getContext()));
        return ViewHolder.wrap(artistCard);
    }
    
    public final void setSelectedId(final String selectedId) {
        this.selectedId = selectedId;
        // Refreshes all rows, since only the id is stored and both the old and the new selected
        // rows need rebinding.
        this.notifyDataSetChanged();
    }
}
