/*
 * Binds an AssistedCurationTrack into a row made by the image-row factory: title, subtitle,
 * artwork loaded with Picasso through a CircleImageTransform, and three click targets (cover, row,
 * accessory button) that report the track with the position and section index given to bind. An
 * optional PositionListener receives position events from the image target, tagged with the track
 * URI through PositionCallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.squareup.picasso.Picasso;

public final class TrackCardHolder extends BaseHolder2
{
    private final CircleImageTransform artworkHelper;
    private final TrackCardListener listener;
    
    public TrackCardHolder(final ViewGroup viewGroup, final Drawable drawable, final TrackCardListener listener, final boolean circular) {
        super(ViewHolders.rowViewFactory().createImageRow(viewGroup.getContext(), viewGroup, false).getView());
        // The row's ArtistCardHolder is fetched from the view through HeaderRegistry here and
        // again in bind; its accessory becomes an icon button showing the given drawable, which
        // bind later casts back to ImageButton.
        final ArtistCardHolder artistCardHolder = HeaderRegistry.lookup(this.itemView, ArtistCardHolder.class);
        artistCardHolder.setAccessory(SpotifyIconHelper.createIconButton(viewGroup.getContext()));
        ((ImageButton)artistCardHolder.getAccessory()).setImageDrawable(drawable);
        this.listener = listener;
        this.artworkHelper = new CircleImageTransform(this.itemView.getContext(), circular);
    }
    
    public final void bind(final AssistedCurationTrack assistedCurationTrack, final int position, final int sectionIndex, final PlayerListenerRegistry playerListenerRegistry) {
        // Same as the full bind without a position listener, so the image target gets a null
        // callback.
        this.bind(assistedCurationTrack, null, position, sectionIndex, playerListenerRegistry);
    }
    
    public final void bind(final AssistedCurationTrack assistedCurationTrack, final PositionListener positionListener, final int position, final int sectionIndex, final PlayerListenerRegistry playerListenerRegistry) {
        final ArtistCardHolder artistCardHolder = HeaderRegistry.lookup(this.itemView, ArtistCardHolder.class);
        artistCardHolder.setTitle(assistedCurationTrack.getName());
        artistCardHolder.setSubtitle(assistedCurationTrack.getSubtitle());
        final Uri uri = ImageUris.parse(assistedCurationTrack.getImageUri());
        final Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        final ImageView imageView = artistCardHolder.getImageView();
        PositionCallback positionCallback;
        if (positionListener == null) {
            positionCallback = null;
        }
        else {
            positionCallback = new PositionCallback(positionListener, assistedCurationTrack);
        }
        // The transform is reused across binds of this holder and gets the current track URI and
        // player registry before the new load is queued.
        this.artworkHelper.setSelection(assistedCurationTrack.getUri(), playerListenerRegistry);
        picasso.load(uri).into(ImageViewTarget.obtain(imageView, this.artworkHelper, positionCallback));
        // All three listeners capture position and sectionIndex as of this bind, so a row whose
        // adapter position changes must be rebound to report the new values.
        artistCardHolder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                TrackCardHolder.this.listener.onCoverClick(assistedCurationTrack, position, sectionIndex);
            }
        });
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                TrackCardHolder.this.listener.onRowClick(assistedCurationTrack, position, sectionIndex);
            }
        });
        ((ImageButton)artistCardHolder.getAccessory()).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                TrackCardHolder.this.listener.onMenuClick(assistedCurationTrack, position, sectionIndex);
            }
        });
        // setTransitionName exists from API 21, so older devices get no transition name; the name
        // is derived from the track URI through TrackImageKeys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            artistCardHolder.getImageView().setTransitionName(TrackImageKeys.forTrack(assistedCurationTrack.getUri()));
        }
    }
}
