/*
 * Turns the curation data into one flat RecyclerView list. The list holds an optional header row
 * and a search box row. Each non-empty section then adds a header row, one card per track and a
 * footer row, plus a name-mix row after the recently played section when a name is suggested.
 * While loading, the list has a single row; with name mix enabled, it has only the top rows and a
 * loading row. getItemViewType, getSectionAt, getTrackEntry and CurationSectionLookup all walk the
 * sections with the same running offset built from getTopRowCount and getSectionRowCount, so a
 * change to row counting must be made in all of them together. The first card of a section reports
 * its index into trackIndexes and then triggers changeListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class CurationAdapter extends RecyclerView.Adapter<BaseHolder2> {
    /**
     * Passed as the last argument to every track card bind.
     */
    public final ListenerRegistry3 tracker = new ListenerRegistry3();
    /**
     * Read by NameMixViewHolder when its button is clicked.
     */
    final NameMixListener nameMixListener;
    /**
     * Read by SearchBoxViewHolder when the search field gains focus.
     */
    final SearchFocusListener searchFocusListener;
    /**
     * Null until a caller assigns it; while it is null, reported indexes are still stored but no
     * redraw is requested.
     */
    public ChangeListener changeListener;
    /**
     * Starts as EMPTY so counts and view types can be computed before setCurationData is first
     * called.
     */
    public AssistedCurationData curationData = AssistedCurationData.EMPTY;
    final Flags flags;
    /**
     * Maps a track URI to the index its card reported, keeping at most 50 entries. After an entry
     * is evicted, the next bind of that first card passes the listener again, because
     * onBindViewHolder checks for a missing entry.
     */
    final LruCache<String, Integer> trackIndexes = new LruCache(50);
    public String title;
    private final CurationCallbacks callbacks;
    private final ImpressionLogger3 impressionLogger;
    private final Drawable icon;
    private boolean loading;
    private boolean nameMixEnabled;
    // Remembers the index reported for a track and asks for a redraw.
    private final PositionListener trackListener = new PositionListener() {
        @Override
        public final void onPositionChanged(String trackUri, int index) {
            // Storing the index comes before the redraw, so anything reading trackIndexes during
            // the redraw already sees the new value.
            CurationAdapter.this.trackIndexes.put(trackUri, Integer.valueOf(index));
            if (CurationAdapter.this.changeListener != null) {
                CurationAdapter.this.changeListener.onChanged();
            }
        }
    };

    /**
     * Listeners and flags are kept for holders created later in onCreateViewHolder.
     */
    public CurationAdapter(Context context, SearchFocusListener searchFocusListener, CurationCallbacks callbacks, NameMixListener nameMixListener, ImpressionLogger3 impressionLogger, Flags flags) {
        this.searchFocusListener = searchFocusListener;
        this.callbacks = callbacks;
        this.nameMixListener = nameMixListener;
        this.impressionLogger = impressionLogger;
        this.flags = flags;
        // Built once and shared by every track card holder this adapter creates.
        this.icon = SpotifyIconHelper.createIconDrawable(context, SpotifyIconV2.TRACK_ACTION, ColorResources.getColorStateList(context, 2131820833));
        // Row ids come from getItemId, which derives them from section and track ids.
        setHasStableIds(true);
    }

    /**
     * Always triggers a full refresh, even when the same data object is passed again.
     */
    public final void setCurationData(AssistedCurationData curationData) {
        this.curationData = curationData;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only when the value actually changes; repeated calls with the same value do
     * nothing.
     */
    public final void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyDataSetChanged();
        }
    }

    /**
     * Same change-only refresh as setLoading; turning this on hides every section row.
     */
    public final void setNameMixEnabled(boolean enabled) {
        if (this.nameMixEnabled != enabled) {
            this.nameMixEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // A loading list has exactly one row, typed 7 by getItemViewType.
        if (this.loading) {
            return 1;
        }
        int i = getTopRowCount();
        // With name mix enabled, the sections are not counted; the one extra row is the loading
        // row. For example, with no added tracks the count is 2 + 1 = 3.
        if (this.nameMixEnabled) {
            return i + 1;
        }
        for (AssistedCurationSection section : this.curationData.sections()) {
            i += getSectionRowCount(section);
        }
        return i;
    }

    /**
     * The search box row is always counted, plus one header row when no tracks have been added, so
     * the result is 1 or 2.
     */
    final int getTopRowCount() {
        int i = 1;
        if (this.curationData.addedTracks().isEmpty()) {
            i = 1 + 1;
        }
        DebugFlag debugFlag = DebugFlag.ASSISTED_CURATION_SEARCH;
        return i;
    }

    /**
     * An empty section contributes 0 rows; a non-empty one contributes header, tracks and footer,
     * for example 3 tracks give 5 rows. The recently played section gets one more row for the name
     * mix when a name is suggested, even when it is empty, so an empty one still gives 1.
     */
    final int getSectionRowCount(AssistedCurationSection section) {
        int i = 0;
        if (!section.isEmpty()) {
            i = section.getTrackCount() + 2;
        }
        return (this.curationData.isSuggestedName() && section.getType().equals("recently-played-songs-section")) ? i + 1 : i;
    }

    /**
     * Counts only non-empty sections, which are the ones that contribute header, track and footer
     * rows.
     */
    public final int getVisibleSectionCount() {
        int count = 0;
        for (AssistedCurationSection section : this.curationData.sections()) {
            if (!section.isEmpty()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final BaseHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type number must match what getItemViewType returns; an unknown type throws.
        switch (viewType) {
            case 0:
                return new HeaderViewHolder3(parent);
            case 1:
                return new CurationLoadingHolder(parent);
            case 2:
                return new TrackRowHolder2(parent, this.callbacks);
            case 3:
                return new TrackCardHolder(parent, this.icon, this.callbacks, PageFlags.hasAnyAccess(this.flags));
            case 4:
                return new SearchBoxViewHolder(this, parent);
            case 5:
                return new NameMixViewHolder(this, parent);
            case 6:
                return new SectionViewHolder2(parent, this.callbacks);
            case 7:
                return new EmptyMixViewHolder(parent);
            case 8:
                return new LoadingPageViewHolder(parent);
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final void onBindViewHolder(BaseHolder2 baseHolder2, int position) {
        int i = 0;
        // Dispatches on the computed type rather than the holder class, so each cast below relies
        // on onCreateViewHolder having built the matching holder for that type.
        switch (getItemViewType(position)) {
            case 0:
                // The impression is logged on each bind of the row, not only on its first
                // appearance.
                this.impressionLogger.logImpression("header");
                HeaderViewHolder3.bind();
                return;
            case 1:
                CurationLoadingHolder curationLoadingHolder = (CurationLoadingHolder) baseHolder2;
                int added = this.curationData.addedTracks().size();
                // Splits the row between added tracks and the remaining slots up to 20.
                LinearLayout.LayoutParams fillParams = (LinearLayout.LayoutParams) curationLoadingHolder.labelView.getLayoutParams();
                fillParams.weight = (float) added;
                curationLoadingHolder.labelView.setLayoutParams(fillParams);
                fillParams = (LinearLayout.LayoutParams) curationLoadingHolder.sublabelView.getLayoutParams();
                // For example, 5 added tracks give the label weight 5 and the sublabel weight 15;
                // from 20 added tracks on, the sublabel weight clamps to 0 and the label takes the
                // whole row.
                fillParams.weight = (float) Math.max(0, 20 - added);
                curationLoadingHolder.sublabelView.setLayoutParams(fillParams);
                return;
            case 2:
                AssistedCurationSection section = getSectionAt(position);
                // The section's type string serves as the impression key for its header row.
                this.impressionLogger.logImpression(section.getType());
                ((TrackRowHolder2) baseHolder2).bind(section);
                return;
            case 3:
                Pair<AssistedCurationTrack, Integer> trackEntry = getTrackEntry(position);
                AssistedCurationTrack track = trackEntry.first;
                // Only the first card of a section qualifies, because the row just above it is
                // that section's header (type 2), and only until trackIndexes holds its URI. For
                // example, with top 1, the section header sits at 1 and its first card at 2.
                if (position > 0 && getItemViewType(position - 1) == 2 && this.trackIndexes.get(track.getUri()) == null) {
                    i = 1;
                }
                // Cards other than first cards, and first cards whose index is already cached, are
                // bound with a null listener.
                PositionListener positionListener = i != 0 ? this.trackListener : null;
                ((TrackCardHolder) baseHolder2).bind(track, positionListener, trackEntry.second.intValue(), position, this.tracker);
                return;
            case 4:
                this.impressionLogger.logImpression("search_box");
                SearchBoxViewHolder.bind();
                return;
            case 5:
                this.impressionLogger.logImpression("name_mix");
                NameMixViewHolder.bind();
                return;
            case 6:
                ((SectionViewHolder2) baseHolder2).bind(getSectionAt(position));
                return;
            case 7:
                this.impressionLogger.logImpression("name_mix_empty");
                EmptyMixViewHolder.bind();
                return;
            case 8:
                LoadingPageViewHolder.bind();
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final long getItemId(int position) {
        // Single rows use their view type as a fixed id. Headers use the hash of the section id,
        // footers that hash plus 1, and cards the hash of the track id, so a row keeps its id when
        // the data is replaced.
        switch (getItemViewType(position)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return (long) getSectionAt(position).getId().hashCode();
            case 3:
                return (long) getTrackEntry(position).first.getId().hashCode();
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return ((long) getSectionAt(position).getId().hashCode()) + 1;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int i = 0;
        // Checked first, so position is ignored and every row of a loading list reports type 7.
        if (this.loading) {
            return 7;
        }
        // When no tracks have been added, the header takes position 0 and pushes the search box to
        // 1.
        if (this.curationData.addedTracks().isEmpty()) {
            if (position == 0) {
                return 0;
            }
            i = 1;
        }
        DebugFlag debugFlag = DebugFlag.ASSISTED_CURATION_SEARCH;
        // top is the first position after the search box and marks where the first section's
        // header would start.
        int top = i + 1;
        if (position == i) {
            return 4;
        }
        // In this mode the row right after the search box is the loading row (type 8). For
        // example, with no added tracks the rows are header 0, search 1 and loading 2.
        if (this.nameMixEnabled) {
            top++;
            if (position == top - 1) {
                return 8;
            }
        }
        // Example with tracks already added: search box at 0, top = 1. A 3-track section gives
        // header 1, cards 2 to 4 and footer 5, and top advances to 6.
        for (AssistedCurationSection section : this.curationData.sections()) {
            if (!section.isEmpty()) {
                if (position == top) {
                    return 2;
                }
                // position == top was handled just above, so this matches positions top + 1
                // through top + trackCount, which are the cards.
                if (section.getTrackCount() + top >= position) {
                    return 3;
                }
                // The footer sits directly after the last card.
                if (section.getTrackCount() + top + 1 == position) {
                    return 6;
                }
            }
            top += getSectionRowCount(section);
            // The name-mix row is the last row counted for that section, so it sits at the new top
            // minus 1. For a 3-track section starting at 1, that row is at 6.
            if (this.curationData.isSuggestedName() && section.getType().equals("recently-played-songs-section")) {
                int i2 = top - 1;
                if (position == i2) {
                    return 5;
                }
            }
        }
        // Positions beyond every section's range fall back to the section header type.
        return 2;
    }

    /**
     * Returns the first non-empty section whose range, from its header through its footer at top +
     * trackCount + 1, reaches position. Only the upper end is compared, so callers pass the
     * position of a header, card or footer row.
     */
    final AssistedCurationSection getSectionAt(int position) {
        int top = getTopRowCount();
        for (AssistedCurationSection section : this.curationData.sections()) {
            if (!section.isEmpty() && (section.getTrackCount() + top >= position || section.getTrackCount() + top + 1 == position)) {
                return section;
            }
            top += getSectionRowCount(section);
        }
        // Reached when position lies past the footer of every non-empty section.
        throw new IllegalArgumentException("Section data missing, position=" + position);
    }

    /**
     * Returns the card's track together with its index inside its section, using the same walk as
     * getSectionAt.
     */
    private Pair<AssistedCurationTrack, Integer> getTrackEntry(int position) {
        int top = getTopRowCount();
        for (AssistedCurationSection section : this.curationData.sections()) {
            if (!section.isEmpty() && section.getTrackCount() + top >= position) {
                // The header sits at top, so the first card is index 0. For example, with top 1,
                // position 2 gives index 0 and position 4 gives index 2.
                int i = (position - top) - 1;
                return Pair.create(section.getTracks().get(i), Integer.valueOf(i));
            }
            top += getSectionRowCount(section);
        }
        throw new IllegalArgumentException("Track data missing, position=" + position);
    }
}
