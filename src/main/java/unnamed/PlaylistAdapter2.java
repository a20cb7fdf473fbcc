/*
 * RecyclerView adapter that lists Playlist2 entries as image rows. Callers replace or edit the
 * public items list directly. Each bound row shows the entry's title and an image loaded through a
 * Picasso instance obtained at construction, and a tap passes the bound entry to the click
 * callback.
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

public final class PlaylistAdapter2 extends Adapter<BaseViewHolder3> {
    /**
     * Mutable and read on every count, id and bind call, so callers must notify the adapter after
     * changing it.
     */
    public List<Playlist2> items = new ArrayList();
    final TrackClickCallback listener;
    private Picasso picasso;

    public PlaylistAdapter2(TrackClickCallback trackClickCallback) {
        this.listener = trackClickCallback;
        this.picasso = ServiceLocator.get(PicassoProvider.class).createPicasso();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the URI's hash, or 0 when the URI is null, so two entries with null or
        // colliding URIs share an id.
        String uri = this.items.get(i).getUri();
        return uri != null ? (long) uri.hashCode() : 0;
    }

    @Override
    public final BaseViewHolder3 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row is a TrackViewHolder3 tied to this adapter.
        return new TrackViewHolder3(this, viewGroup);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder3 recyclerViewHolder, int i) {
        final TrackViewHolder3 trackViewHolder3 = (TrackViewHolder3) recyclerViewHolder;
        final Playlist2 track = this.items.get(i);
        TextImageHolder titleImageHolder = HeaderRegistry.getViewHolder(trackViewHolder3.itemView, TextImageHolder.class);
        titleImageHolder.setText(track.getTitle(trackViewHolder3.itemView.getContext()));
        Uri uri = ImageUris.toUri(track.getImageUri());
        ImageView imageView = titleImageHolder.getImageView();
        trackViewHolder3.adapter.picasso.load(uri).placeholder(IconDrawables.getPlaylistPlaceholder(trackViewHolder3.itemView.getContext())).into(imageView);
        // A new listener is set on each bind and replaces the previous one, so a recycled row
        // reports the entry it currently shows.
        trackViewHolder3.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                trackViewHolder3.adapter.listener.onTrackClicked(track);
            }
        });
    }
}
