/*
 * Lists featured playlists as rows made by the card factory. Each bind fills in the title,
 * subtitle and image, and tags the row with its position and playlist URI for the click handling.
 * Images load through the Picasso instance held by the injected loader.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.music.spotlets.mfttests.FeaturedPlaylist;

import java.util.List;

public final class FeaturedPlaylistAdapter extends ObjectListAdapter<FeaturedPlaylist> {
    private final ClickableViewFactory cardFactory;
    private final ImageLoaderHolder imageLoader;

    public FeaturedPlaylistAdapter(Context context, List<FeaturedPlaylist> playlists, ImageLoaderHolder imageLoader, ClickableViewFactory cardFactory) {
        super(context, playlists);
        // Both dependencies are checked for null here, so a missing one fails at construction
        // instead of at bind time.
        this.imageLoader = Preconditions2.checkNotNull(imageLoader);
        this.cardFactory = Preconditions2.checkNotNull(cardFactory);
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        return this.cardFactory.createRowHolder(parent).getView();
    }

    @Override
    public final void bindView(View view, int position) {
        FeaturedPlaylist playlist = getItem(position);
        ArtistCardHolder h = ViewHolders.get(view, ArtistCardHolder.class);
        ImageLoaderHolder imageLoaderHolder = this.imageLoader;
        ImageView imageView = h.getImageView();
        String imageUri = playlist.imageUri();
        // The cover placeholder is used both while loading and on error, so a failed load still
        // shows a cover-shaped image.
        imageLoaderHolder.picasso.load(imageUri).placeholder(IconDrawables.getCoverPlaceholder(imageView.getContext())).error(IconDrawables.getCoverPlaceholder(imageView.getContext())).into(imageView);
        h.setTitle(playlist.title());
        h.setSubtitle(playlist.subtitle());
        // A fresh tag is made on each bind, unlike the adapters that cache tags by URI.
        view.setTag(new LabelItem(position, playlist.playlistUri()));
    }
}
