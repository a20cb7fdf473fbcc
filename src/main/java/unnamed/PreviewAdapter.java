/*
 * RecyclerView adapter that shows playlist items as text cards, each with a cover image and a
 * loading overlay on top. Callers replace the public items list and selectedUri directly. On each
 * bind, the item's URI is compared with selectedUri to start or stop that item's overlay. Changing
 * either field does not notify the adapter, so the change shows only once rows are rebound.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.ArrayList;
import java.util.List;

public final class PreviewAdapter extends RecyclerAdapter<PreviewViewHolder> {
    final Flags flags;
    public List<PlaylistItem2> items = new ArrayList<>();
    public String selectedUri;

    public PreviewAdapter(Flags flags) {
        this.flags = flags;
    }

    public final PlaylistItem2 getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        PreviewViewHolder holder2 = (PreviewViewHolder) holder;
        PlaylistItem2 item = getItem(position);
        // The item's URI is the receiver, so a null selectedUri gives false.
        boolean equals = item.getUri().equals(this.selectedUri);
        holder2.card.setTitle(item.getTitle(holder2.itemView.getContext()));
        holder2.card.setSubtitle(item.getSubtitle(holder2.adapter.flags, holder2.itemView.getContext()));
        Uri uri = ImageUriParser.parse(item.getImageUri(Covers.Size.LARGE));
        ServiceLocator.get(ClientIdentity2.class).get().load(uri)
                .placeholder(IconDrawables.createPlaceholder(holder2.card.getImageView().getContext()))
                .into(holder2.card.getImageView());
        // The overlay is a square the size of the image view's current width, which is zero before
        // the view's first layout.
        int width = holder2.card.getImageView().getWidth();
        holder2.loadingView.setLayoutParams(new FrameLayout.LayoutParams(width, width));
        // Loading is started or stopped only when its state differs, so rebinding the selected row
        // does not restart it.
        if (equals && !holder2.loadingView.isLoading()) {
            holder2.loadingView.startLoading();
        } else if (!equals && holder2.loadingView.isLoading()) {
            holder2.loadingView.stopLoading();
        }
        // Transition names exist only from Lollipop; the track-based key lets the cover take part
        // in shared-element transitions for that track.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder2.card.getImageView().setTransitionName(TrackImageKeys.forTrack(item.getUri()));
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewViewHolder(this, parent);
    }
}
