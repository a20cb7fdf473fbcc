/*
 * Binds a list of Playlist2 items into card rows for a RecyclerView, loading each image with
 * Picasso and reporting a click through the holder's listener. tracks and disabled are public and
 * read at bind time, so callers who change them must notify the adapter before rows reflect the
 * change.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import android.support.v7.widget.RecyclerView.Adapter;

public final class SuggestedTrackAdapter extends Adapter<TrackViewHolder4> {
    private final OnTrackSelectedListener listener;
    public List<Playlist2> tracks;
    public boolean disabled;

    public SuggestedTrackAdapter(OnTrackSelectedListener listener) {
        this.listener = listener;
        this.tracks = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public final void onBindViewHolder(final TrackViewHolder4 viewHolder, int position) {
        final Playlist2 track = this.tracks.get(position);
        // When disabled, the click listener is still set below, but the item view is disabled and
        // does not react to taps.
        boolean disabled = this.disabled;
        com.spotify.android.glue.components.card.Card cardHolder = HeaderRegistry.getHolder(viewHolder.itemView, com.spotify.android.glue.components.card.Card.class);
        cardHolder.setTitle(track.getTitle(viewHolder.itemView.getContext()));
        Uri uri = ImageUris.parse(track.getImageUri());
        Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        ImageView imageView = cardHolder.getImageView();
        // Picasso shows a playlist icon until the image has loaded.
        picasso.load(uri).placeholder(IconDrawables.createPlaylistIcon(viewHolder.itemView.getContext())).into(imageView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewHolder.listener.onTrackSelected(track);
                // The listener removes itself after the first click, so one bind reports at most
                // one selection; the next bind sets it again.
                viewHolder.itemView.setOnClickListener(null);
            }
        });
        viewHolder.itemView.setEnabled(!disabled);
    }

    @Override
    public final TrackViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the listener this adapter was built with.
        return new TrackViewHolder4(parent, this.listener);
    }
}
