/*
 * Renders one AssistedCurationModel as a single RecyclerView list made of a header row, one row
 * per track and a footer row. getItemViewType maps each position to a view type, and that type
 * drives getItemId, onCreateViewHolder and onBindViewHolder alike, so the three switches must stay
 * in step. Image, track, accessory and footer taps are forwarded to listeners held by the view
 * holders. onCreateViewHolder builds those holders from the callbacks given to the constructor.
 * The public model field is set from outside: the list adapter assigns it and then calls
 * notifyDataSetChanged.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.spotify.mobile.android.playlist.model.Covers;
import com.squareup.picasso.Picasso;

import java.util.List;
import com.spotify.paste.widgets.HeaderView;

public final class AssistedCurationAdapter extends RecyclerAdapter<BaseViewHolder2> {
    public AssistedCurationModel model;
    private final AssistedCurationAdapterCallbacks callbacks;

    public AssistedCurationAdapter(AssistedCurationAdapterCallbacks callbacks2) {
        callbacks = callbacks2;
        // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        // Adds two rows for the header and footer. For example, 3 tracks give 5 items, and a null
        // model gives 0 items, so no other method runs against a null model.
        return model != null ? model.getTracks().size() + 2 : 0;
    }

    @Override
    public final long getItemId(int position) {
        // The header id is the model's hash and the footer id is that hash plus one. Track ids
        // hash the track URI, so a track keeps its id when it moves to another position.
        switch (getItemViewType(position)) {
            case 0:
                return model.hashCode();
            case 1:
                // Subtracts one for the header row, so position 1 is track index 0.
                return model.getTracks().get(position - 1).getUri().hashCode();
            case 2:
                return model.hashCode() + 1;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Positions 1 through the track count are tracks. With 3 tracks, positions 1 to 3 return 1
        // and position 4, the footer, returns 2. The model is read without a null check, so this
        // is only valid while getItemCount is non-zero.
        if (position < 1 + model.getTracks().size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        BaseViewHolder2 holder2 = (BaseViewHolder2) holder;
        switch (getItemViewType(position)) {
            case 0:
                HeaderViewHolder2 viewHolder = (HeaderViewHolder2) holder2;
                AssistedCurationModel assistedCurationModel = model;
                HeaderView headerView = HeaderRegistry.fromView(viewHolder.itemView, HeaderView.class);
                headerView.setTitle((CharSequence) assistedCurationModel.getTitle());
                headerView.setSubtitle(assistedCurationModel.getSubtitle());
                headerView.setActive(false);
                return;
            case 1:
                final TrackViewHolder2 viewHolder2 = (TrackViewHolder2) holder2;
                Track2 track = model.getTracks().get(position - 1);
                ArtistCardHolder viewHolder3 = HeaderRegistry.fromView(viewHolder2.itemView, ArtistCardHolder.class);
                viewHolder3.setTitle(track.getName());
                List<ArtistEntity> artists = track.getArtists();
                // A track with a null or empty artist list gets an empty subtitle; otherwise only
                // the first artist's name is shown.
                if (artists == null || artists.isEmpty()) {
                    viewHolder3.setSubtitle("");
                } else {
                    viewHolder3.setSubtitle(artists.get(0).getName());
                }
                // The small cover is loaded into the row's image view through the Picasso instance
                // obtained from the service locator.
                Uri uri = ImageUris.toUri(track.getImageUri(Covers.Size.SMALL));
                Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
                ImageView imageView = viewHolder3.getImageView();
                picasso.load(uri).into(imageView);
                viewHolder3.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        viewHolder2.listener.onImageClicked();
                    }
                });
                // Each bind installs fresh listeners, replacing any left from an earlier bind of
                // the recycled holder.
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        viewHolder2.listener.onTrackClicked();
                        // The row's click listener removes itself after the first tap, so
                        // onTrackClicked fires once until the row is bound again. The image and
                        // accessory listeners stay in place.
                        viewHolder2.itemView.setOnClickListener(null);
                    }
                });
                ((ImageButton) viewHolder3.getAccessoryView()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        viewHolder2.listener.onAccessoryClicked();
                    }
                });
                return;
            case 2:
                final FooterViewHolder viewHolder4 = (FooterViewHolder) holder2;
                AssistedCurationModel assistedCurationModel2 = model;
                // Sets View.VISIBLE (0) when the model is complete and View.GONE (8) otherwise.
                viewHolder4.footer.setVisibility(assistedCurationModel2.isComplete() ? 0 : 8);
                viewHolder4.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        viewHolder4.doneListener.onDone();
                        // Like track rows, the footer drops its listener after the first tap, so
                        // onDone fires once per bind.
                        viewHolder4.itemView.setOnClickListener(null);
                    }
                });
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HeaderViewHolder2(parent);
            case 1:
                // Track and footer holders receive the same callbacks object, which implements
                // both listener interfaces.
                return new TrackViewHolder2(parent, callbacks);
            case 2:
                return new FooterViewHolder(parent, callbacks);
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }
}
