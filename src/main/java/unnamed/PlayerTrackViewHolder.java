/*
 * Base holder for a carousel page. Subclasses fill the item view from the track and position
 * passed to bind.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * A carousel page showing one track.
 */
public abstract class PlayerTrackViewHolder extends RecyclerViewHolder {
    public PlayerTrackViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(PlayerTrack track, int position);
}
