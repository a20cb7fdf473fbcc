/*
 * RecyclerView adapter that lays out an AssistedCurationEditData as up to two sections: a seeds
 * header with the added tracks, then a recommendations header with the recommended tracks, each
 * header present only when its list is non-empty. Positions are derived on demand from editData,
 * so RecyclerView shows a replaced editData only after a notify call. getItemViewType classifies a
 * position, and getItemId, onCreateViewHolder and onBindViewHolder switch on that type; sectionAt,
 * seedEntryAt and recEntryAt map a position back to a header or to a track with its index in its
 * own list. The mode picks header titles, card icons and header holders.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.Mode;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.edit.model.AssistedCurationEditData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import android.support.v7.widget.RecyclerView.Adapter;

public final class CurationAdapter2 extends Adapter<RecyclerViewHolder> {
    final Mode mode;
    /**
     * Starts as EMPTY so counts and types work before any data arrives; callers replace the whole
     * object through this public field.
     */
    public AssistedCurationEditData editData = AssistedCurationEditData.EMPTY;
    public String subtitle;
    /**
     * One instance is handed to every TrackCardHolder bind, in both sections.
     */
    public final ListenerRegistry3 selectionTracker = new ListenerRegistry3();
    private final TrackActionListener3 addedHeaderListener;
    private final TrackActionListener3 recsHeaderListener;
    private final TrackCardListener addedTrackListener;
    private final TrackCardListener recTrackListener;

    private final Drawable seedIcon;

    private final Drawable recIcon;

    private final ColorStateList iconTint;
    private final CurationFlags sourceConfig;
    /**
     * Header of the added-tracks section; its description hash is its stable item id.
     */
    private final IndexedTrackItem seedsHeaderItem = new IndexedTrackItem() {
        @Override
        public final String getName() {
            return "seeds-header";
        }

        @Override
        public final String getTitleArg() {
            return null;
        }

        @Override
        public final int getTitleResId() {
            // Title resource only in EDIT mode; other modes give 0.
            return CurationAdapter2.this.mode == Mode.EDIT ? 2131362109 : 0;
        }

        @Override
        public final String getSubtitleArg() {
            return null;
        }

        @Override
        public final int getSubtitleResId() {
            return 0;
        }

        @Override
        public final String getDescription() {
            return "seeds-header";
        }

        @Override
        public final AssistedCurationTrack getTrack() {
            return null;
        }

        @Override
        public final String getImageUrl() {
            return null;
        }

        @Override
        public final int getPosition() {
            // Not a list position: onBindViewHolder uses a non-zero value as a plurals resource
            // for the header's action button, so EDIT mode, which gives 0, shows no count text
            // there.
            return CurationAdapter2.this.mode == Mode.EDIT ? 0 : 2131427331;
        }

        @Override
        public final int getSize() {
            // Quantity fed to that plurals resource.
            return CurationAdapter2.this.editData.addedTracks().size();
        }
    };
    /**
     * Header of the recommendations section, identified by its description hash like the seeds
     * header.
     */
    private final CurationTrackItem recsHeaderItem = new CurationTrackItem() {
        @Override
        public final String getName() {
            return "recs-header";
        }

        @Override
        public final String getTitleArg() {
            return null;
        }

        @Override
        public final int getTitleResId() {
            // EXTEND and EDIT share one title resource; CREATE and any other mode get the other.
            return (CurationAdapter2.this.mode == Mode.EXTEND || CurationAdapter2.this.mode == Mode.EDIT) ? 2131362110 : 2131362089;
        }

        @Override
        public final String getSubtitleArg() {
            return null;
        }

        @Override
        public final int getSubtitleResId() {
            // Only EDIT mode has a subtitle.
            return CurationAdapter2.this.mode == Mode.EDIT ? 2131362087 : 0;
        }

        @Override
        public final String getDescription() {
            return "recs-header";
        }

        @Override
        public final AssistedCurationTrack getTrack() {
            return null;
        }

        @Override
        public final String getImageUrl() {
            return null;
        }
    };

    public CurationAdapter2(Context context, TrackActionListener3 addedHeaderListener, TrackActionListener3 recsHeaderListener, TrackCardListener addedTrackListener, TrackCardListener recTrackListener, Mode mode, CurationFlags sourceConfig) {
        this.addedHeaderListener = addedHeaderListener;
        this.recsHeaderListener = recsHeaderListener;
        this.addedTrackListener = addedTrackListener;
        this.recTrackListener = recTrackListener;
        this.mode = mode;
        this.sourceConfig = sourceConfig;
        this.iconTint = ColorResources.getColorStateList(context, 2131820833);
        SpotifyIconV2 seedIconType;
        SpotifyIconV2 recIconType;
        // EDIT shows a check icon in both sections; other modes show remove on seeds and add on
        // recommendations, matching CurationEditPresenter's listeners, which remove seeds and add
        // recommendations outside edit mode.
        if (this.mode == Mode.EDIT) {
            seedIconType = SpotifyIconV2.CHECK;
            recIconType = SpotifyIconV2.CHECK;
        } else {
            seedIconType = SpotifyIconV2.REMOVE;
            recIconType = SpotifyIconV2.ADD;
        }
        this.seedIcon = SpotifyIconHelper.createIconDrawable(context, seedIconType, this.iconTint);
        this.recIcon = SpotifyIconHelper.createIconDrawable(context, recIconType, this.iconTint);
        // Stable ids come from getItemId, which hashes header descriptions and track ids rather
        // than positions.
        setHasStableIds(true);
    }

    /**
     * Seeds occupy positions 1 to n after their header at 0, so the list index is position - 1;
     * position 3 gives index 2.
     */
    private Pair2<AssistedCurationTrack, Integer> seedEntryAt(int position) {
        if (!this.editData.addedTracks().isEmpty() && position - 1 < this.editData.addedTracks().size()) {
            int index = position - 1;
            return Pair2.create(this.editData.addedTracks().get(index), index);
        }
        throw new IllegalArgumentException("position " + position + " is outside seeds range. Seed size " + this.editData.addedTracks().size());
    }

    private Pair2<AssistedCurationTrack, Integer> recEntryAt(int position) {
        // Recommendations start after their header: with 3 seeds the layout is header 0, seeds
        // 1-3, header 4, so recStart is 3 + 1 + 1 = 5; with no seeds the recommendations header is
        // at 0 and recStart is 0 + 1 + 0 = 1.
        int recStart = (this.editData.addedTracks().size() + 1) + (this.editData.addedTracks().isEmpty() ? 0 : 1);
        if (!this.editData.recommendedTracks().isEmpty() && position - recStart < this.editData.recommendedTracks().size()) {
            int index = position - recStart;
            return Pair2.create(this.editData.recommendedTracks().get(index), index);
        }
        throw new IllegalArgumentException("position " + position + " is outside recs range. Recs size " + this.editData.recommendedTracks().size());
    }

    /**
     * Returns the header object for a header position; any other position throws.
     */
    private CurationTrackItem sectionAt(int position) {
        if (position == 0 && !this.editData.addedTracks().isEmpty()) {
            return this.seedsHeaderItem;
        }
        // The recommendations header is at 0 when there are no seeds, otherwise right after the
        // last seed at n + 1.
        if (!this.editData.recommendedTracks().isEmpty() && ((position == 0 && this.editData.addedTracks().isEmpty()) || position == this.editData.addedTracks().size() + 1)) {
            return this.recsHeaderItem;
        }
        throw new IllegalArgumentException("position " + position + " is not a section.");
    }

    @Override
    public final int getItemCount() {
        int i;
        // Each non-empty list adds one header row: 3 seeds and 2 recommendations give 1 + 3 + 2 +
        // 1 = 7 rows, and empty data gives 0.
        int size = this.editData.addedTracks().size();
        if (this.editData.addedTracks().isEmpty()) {
            i = 0;
        } else {
            i = 1;
        }
        int size2 = i + size + this.editData.recommendedTracks().size();
        if (this.editData.recommendedTracks().isEmpty()) {
            i = 0;
        } else {
            i = 1;
        }
        return size2 + i;
    }

    @Override
    public final long getItemId(int position) {
        // Headers are keyed by description hash and tracks by track id hash, so an item keeps its
        // id when its position changes.
        switch (getItemViewType(position)) {
            case 0:
            case 1:
                return sectionAt(position).getDescription().hashCode();
            case 2:
                return seedEntryAt(position).first.getId().hashCode();
            case 3:
                return recEntryAt(position).first.getId().hashCode();
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    // 0: seeds header, 1: recommendations header, 2: seed track, 3: recommended track
    @Override
    public final int getItemViewType(int position) {
        // Type 0 is returned only when seeds exist and the position is 0; every other case is
        // decided below.
        if (this.editData.addedTracks().isEmpty() || position != 0) {
            if (this.editData.addedTracks().isEmpty() && !this.editData.recommendedTracks().isEmpty() && position == 0) {
                return 1;
            }
            // With both lists present, the recommendations header sits right after the seeds at n
            // + 1.
            if ((this.editData.addedTracks().isEmpty() || this.editData.recommendedTracks().isEmpty() || position != this.editData.addedTracks().size() + 1) ? false : true) {
                return 1;
            }
            // With no seeds every remaining position is a recommendation; otherwise positions past
            // n + 1 are. With 3 seeds and 2 recommendations: 0→0, 1-3→2, 4→1, 5-6→3.
            if (this.editData.addedTracks().isEmpty() || position >= this.editData.addedTracks().size() + 1) {
                return 3;
            }
            return 2;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        BaseHolder2 baseHolder = (BaseHolder2) recyclerViewHolder;
        switch (getItemViewType(i)) {
            case 0:
                TrackRowHolder2 trackRowHolder = (TrackRowHolder2) baseHolder;
                // Only the seeds header is an IndexedTrackItem, and type 0 always resolves to it
                // through sectionAt.
                IndexedTrackItem indexedTrackItem = (IndexedTrackItem) sectionAt(i);
                if (indexedTrackItem != null) {
                    trackRowHolder.bindTrack(indexedTrackItem);
                    // Count text is set only when the header carries a plurals resource (non-zero
                    // getPosition) and there is at least one seed.
                    if (!(indexedTrackItem.getPosition() == 0 || indexedTrackItem.getSize() <= 0)) {
                        trackRowHolder.actionButton.setText((CharSequence) trackRowHolder.itemView.getContext().getResources().getQuantityString(indexedTrackItem.getPosition(), indexedTrackItem.getSize(), Integer.valueOf(indexedTrackItem.getSize())));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((TrackRowHolder2) baseHolder).bind(sectionAt(i));
                return;
            case 2:
                // Both the index within the seeds list and the adapter position are passed,
                // together with the shared selection tracker.
                Pair2 entry = seedEntryAt(i);
                ((TrackCardHolder) baseHolder).bind((AssistedCurationTrack) entry.first, ((Integer) entry.second).intValue(), i, this.selectionTracker);
                return;
            case 3:
                Pair2 entry2 = recEntryAt(i);
                ((TrackCardHolder) baseHolder).bind((AssistedCurationTrack) entry2.first, ((Integer) entry2.second).intValue(), i, this.selectionTracker);
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // The seeds header holder gets the added-header listener and no icon.
                return new TrackRowHolder2(parent, this.addedHeaderListener);
            case 1:
                // In CREATE and EXTEND the recommendations header gets a refresh icon with the
                // same tint as the track icons.
                if (this.mode == Mode.CREATE || this.mode == Mode.EXTEND) {
                    return new TrackRowHolder2(parent, this.recsHeaderListener, SpotifyIcon.REFRESH, this.iconTint);
                }
                if (this.mode == Mode.EDIT) {
                    return new TrackRowHolder2(parent, this.recsHeaderListener);
                }
                // Any other mode is reported through Assertion.fail and gets no holder.
                Assertion.fail("Unknown mode " + this.mode + " when creating view holder.");
                return null;
            case 2:
                // Both card types read access from the same flags; they differ only in icon and
                // listener.
                return new TrackCardHolder(parent, this.seedIcon, this.addedTrackListener, PageFlags.hasAnyAccess(this.sourceConfig.flags));
            case 3:
                return new TrackCardHolder(parent, this.recIcon, this.recTrackListener, PageFlags.hasAnyAccess(this.sourceConfig.flags));
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }
}
