package unnamed;

import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A carousel adapter over the player's tracks: the previous tracks, the current one, then the
 * next ones. Item ids are the tracks' keys (trackKey), so an unchanged track keeps its view.
 */
public abstract class TrackUtils<VH extends RecyclerViewHolder> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private List<PlayerTrack> tracks = Collections.emptyList();
    private int currentIndex = -1;

    /** A key that is the same for the same track (URI and uid) and differs otherwise. */
    public static long trackKey(PlayerTrack track) {
        if (track == null) {
            return 0;
        }
        String uid = track.uid();
        String key = track.uri() + (uid == null ? "" : "#" + uid);
        return key.hashCode() & 0xffffffffL;
    }

    public final void setTracks(PlayerTrack[] reverse, PlayerTrack track, PlayerTrack[] future) {
        List<PlayerTrack> list = new ArrayList<>();
        if (reverse != null) {
            Collections.addAll(list, reverse);
        }
        this.currentIndex = track == null ? -1 : list.size();
        if (track != null) {
            list.add(track);
        }
        if (future != null) {
            Collections.addAll(list, future);
        }
        this.tracks = list;
        notifyDataSetChanged();
    }

    public final PlayerTrack getItem(int position) {
        return this.tracks.get(position);
    }

    /** The position of the playing track, or -1. */
    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public long getItemId(int position) {
        return trackKey(getItem(position));
    }
}
