/*
 * Shows one section as its own RecyclerView rows: a header at 0, one card per track, then a
 * footer. SectionsAdapter assigns the section field directly and calls notifyDataSetChanged, and
 * every count, type and id reads that current value. The first track's card reports its index
 * through trackListener into the shared ColorShades cache, whose listeners are told only when the
 * stored value changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class SectionTracksAdapter extends RecyclerView.Adapter<BaseHolder2> {
    final ColorShades sectionState;
    /**
     * There is no setter, so whoever replaces this must also notify the adapter, as
     * SectionsAdapter.onBindViewHolder does.
     */
    AssistedCurationSection section = AssistedCurationSection.EMPTY;
    private final CurationCallbacks callbacks;
    private final Flags flags;
    private final Drawable icon;
    private final PlayerListenerRegistry rowCallbacks;
    private final PositionListener trackListener = new PositionListener() {
        @Override
        public final void onPositionChanged(String trackUri, int trackPosition) {
            ColorShades colorShades = SectionTracksAdapter.this.sectionState;
            Integer indexAsInteger = Integer.valueOf(trackPosition);
            if (indexAsInteger == null) {
                if (colorShades.cache.remove(trackUri) != null) {
                    colorShades.dispatchToListeners(trackUri, null);
                }
            } else if (!Equality.equal(colorShades.cache.put(trackUri, indexAsInteger), indexAsInteger)) {
                colorShades.dispatchToListeners(trackUri, indexAsInteger);
            }
        }
    };

    public SectionTracksAdapter(Context context, CurationCallbacks trackCallbacks, PlayerListenerRegistry rowCallbacks, ColorShades sectionState, Flags flags) {
        this.rowCallbacks = rowCallbacks;
        this.sectionState = sectionState;
        this.flags = flags;
        this.callbacks = trackCallbacks;
        this.icon = SpotifyIconHelper.createIconDrawable(context, SpotifyIconV2.TRACK_ACTION, ColorResources.getColorStateList(context, 2131820833));
        // Row ids come from getItemId: the section id hash for the header, that hash plus 1 for
        // the footer, and the track id hash for each card.
        setHasStableIds(true);
    }

    @Override
    public final BaseHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TrackRowHolder2(parent, this.callbacks);
            case 1:
                return new TrackCardHolder(parent, this.icon, this.callbacks, PageFlags.hasAnyAccess(this.flags));
            case 2:
                return new SectionViewHolder2(parent, this.callbacks);
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final void onBindViewHolder(BaseHolder2 baseHolder2, int position) {
        PositionListener positionListener;
        TrackCardHolder trackCardHolder;
        AssistedCurationTrack track;
        switch (getItemViewType(position)) {
            case 0:
                ((TrackRowHolder2) baseHolder2).bind(this.section);
                return;
            case 1:
                trackCardHolder = (TrackCardHolder) baseHolder2;
                // The header shifts every card by one, so position 1 shows track 0.
                track = this.section.getTracks().get(position - 1);
                // Only the first card gets the listener. Unlike CurationAdapter, there is no check
                // for an already cached index, so it is passed on every bind of position 1.
                if (position == 1) {
                    positionListener = this.trackListener;
                } else {
                    positionListener = null;
                }
                // Passes the track's index in the section, the adapter position and the shared row
                // callbacks.
                trackCardHolder.bind(track, positionListener, position - 1, position, this.rowCallbacks);
                return;
            case 2:
                ((SectionViewHolder2) baseHolder2).bind(this.section);
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (getItemViewType(position)) {
            case 0:
                return (long) this.section.getId().hashCode();
            case 1:
                Pair<AssistedCurationTrack, Integer> trackPair = Pair.create(this.section.getTracks().get(position - 1), Integer.valueOf(position - 1));
                return (long) trackPair.first.getId().hashCode();
            case 2:
                return ((long) this.section.getId().hashCode()) + 1;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example with 3 tracks: 0 is the header, 1 to 3 are cards, and 4 is the footer.
        if (position == 0) {
            return 0;
        }
        if (position < this.section.getTrackCount() + 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final int getItemCount() {
        // Header and footer are always counted, so a section with no tracks still yields 2 rows.
        return this.section.getTrackCount() + 2;
    }
}
