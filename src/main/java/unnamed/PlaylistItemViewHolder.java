/*
 * Base row holder that tags its view with the row position and wires up the click listener and the
 * item listener for a playlist item.
 */
package unnamed;

import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

public abstract class PlaylistItemViewHolder extends RecyclerViewHolder {

    private final ViewUri viewUri;

    public PlaylistItemViewHolder(View view, ViewUri viewUri) {
        super(view);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
    }

    /**
     * Static and empty; the adapter calls it each time a view is recycled.
     */
    public static void onRecycled() {
    }

    public void bind(PlaylistItem item, int position, boolean selected, View.OnClickListener clickListener, ItemListener<PlaylistItem> itemListener, Flags flags, boolean showHighlight) {
        // The position is stored as the view tag so the shared click listener can read it back
        // from the clicked view.
        itemView.setTag(Integer.valueOf(position));
        itemView.setOnClickListener(clickListener);
        ClickHandler.handleClick(itemView.getContext(), itemView, itemListener, item, viewUri);
    }
}
