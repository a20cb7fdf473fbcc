/*
 * Lists playlists as rows with a context menu and a follower count, and can turn one position into
 * a view-all card. When viewAllPosition is positive, addAll trims the items so the last kept
 * position is viewAllPosition. The type check then renders that position as the view-all card
 * instead of a playlist. Tags are cached per key, so each playlist keeps one tag object.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.collect.Maps;
import com.spotify.mobile.android.spotlets.artist.model.ArtistModel;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Collection;
import java.util.Map;

public final class PlaylistAdapter extends ObjectListAdapter<ArtistModel.Playlist> {
    private final ClickableViewFactory cardFactory;
    private final ImageLoaderHolder imageLoader;
    private final Map<String, LinkItem> holdersByUri = Maps.newHashMap();
    /**
     * A value of zero or less turns the view-all card off: nothing is trimmed and every row is
     * type 0.
     */
    private final int viewAllPosition;
    private final ItemListener<ArtistModel.Playlist> menuBuilder = new ItemListener() {
        @Override
        public final ContextMenu createContextMenu(Object item) {
            ArtistModel.Playlist p = (ArtistModel.Playlist) item;
            return ContextMenuBuilder2.from(PlaylistAdapter.this.context).playlist(p.uri, p.name).viewUri(PlaylistAdapter.this.viewUri).showSave(false).showRadio(false).build();
        }
    };
    private final ViewUri viewUri;

    public PlaylistAdapter(Context context, ImageLoaderHolder imageLoader, ViewUri viewUri, ClickableViewFactory cardFactory, int viewAllPosition) {
        super(context);
        this.imageLoader = Preconditions2.checkNotNull(imageLoader);
        this.cardFactory = Preconditions2.checkNotNull(cardFactory);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.viewAllPosition = viewAllPosition;
    }

    /**
     * Shared by both view types. The view-all card uses a fixed key, so its cached tag is separate
     * from any playlist URI.
     */
    private LinkItem getItemHolder(String key, int position) {
        LinkItem holder = this.holdersByUri.get(key);
        if (holder == null) {
            holder = new LinkItem(position, key);
            this.holdersByUri.put(key, holder);
        }
        holder.setType(position);
        return holder;
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            return this.cardFactory.createCardHolder(parent).getView();
        }
        return this.cardFactory.createRowHolder(parent).getView();
    }

    @Override
    public final void bindView(View view, int position) {
        ArtistModel.Playlist playlist;
        Uri coverUri;
        if (getItemViewType(position) == 1) {
            RowViewBinder h = ViewHolders.get(view, RowViewBinder.class);
            // The playlist item at this position is never shown; the card carries the view-all tag
            // and a title from resources.
            h.getView().setTag(getItemHolder("PLAYLISTS_VIEWALL", position));
            h.setTitle(this.context.getString(2131362083));
            return;
        }
        ArtistCardHolder h2 = ViewHolders.get(view, ArtistCardHolder.class);
        playlist = getItem(position);
        h2.getView().setTag(getItemHolder(playlist.uri, position));
        h2.setAccessory(ClickHandler.createContextMenuButton(this.context, this.menuBuilder, playlist, this.viewUri));
        h2.setTitle(playlist.name);
        // The follower count picks its plural form from the count itself.
        h2.setMetadata(this.context.getResources().getQuantityString(2131427330, playlist.followerCount, new Object[]{Integer.valueOf(playlist.followerCount)}));
        ClickHandler.attachContextMenu(this.context, h2.getView(), this.menuBuilder, playlist, this.viewUri);
        ImageLoaderHolder imageLoaderHolder = this.imageLoader;
        ImageView imageView = h2.getImageView();
        // Without a cover, a null URI is passed to the load, and the cover placeholder serves as
        // both the loading and error images.
        if (playlist.cover != null) {
            coverUri = playlist.cover.getUri();
        } else {
            coverUri = null;
        }
        imageLoaderHolder.picasso.load(coverUri).placeholder(IconDrawables.createCoverPlaceholder(imageView.getContext())).error(IconDrawables.createCoverPlaceholder(imageView.getContext())).into(imageView);
    }

    @Override
    public final void addAll(Collection<? extends ArtistModel.Playlist> collection) {
        super.addAll(collection);
        // With viewAllPosition 3 and ten playlists, the items are cut to positions 0 to 3, so
        // playlists fill 0 to 2 and position 3 becomes the view-all card. With four or fewer items
        // nothing is cut, and with three or fewer no position equals 3, so no view-all card
        // appears.
        if (this.viewAllPosition > 0 && this.items.size() > this.viewAllPosition + 1) {
            this.items = this.items.subList(0, this.viewAllPosition + 1);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.viewAllPosition <= 0 || position != this.viewAllPosition) {
            return 0;
        }
        return 1;
    }
}
