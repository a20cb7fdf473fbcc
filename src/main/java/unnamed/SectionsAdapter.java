/*
 * Outer list with one SectionViewHolder per non-empty section, or a single LoadingRowViewHolder
 * while loading. Binding hands the section at that index to both the holder and its inner
 * SectionTracksAdapter, then refreshes the inner list. Window attach and detach events are
 * forwarded so SectionViewHolder can register and drop its ColorShades listener. Every section
 * holder shares the callbacks, tracker, ColorShades and flags given to this adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

public final class SectionsAdapter extends RecyclerView.Adapter<BaseViewHolder4> {
    private final CurationCallbacks callbacks;
    private final Flags flags;
    private boolean loading;
    private final ColorShades sectionState;
    /**
     * Handed to each SectionViewHolder as its row callbacks, which reach every track card bind
     * through the inner adapter.
     */
    public final ListenerRegistry3 tracker = new ListenerRegistry3();
    public AssistedCurationData curationData = AssistedCurationData.EMPTY;
    public String selectedId;

    public SectionsAdapter(Flags flags, CurationCallbacks trackCallbacks, ColorShades sectionState) {
        this.flags = flags;
        this.callbacks = trackCallbacks;
        this.sectionState = sectionState;
        setHasStableIds(true);
    }

    /**
     * Always triggers a full refresh, even when the same data is passed again.
     */
    public final void setCurationData(AssistedCurationData curationData) {
        this.curationData = curationData;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only when the value changes; while loading, the list collapses to one loading row.
     */
    public final void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyDataSetChanged();
        }
    }

    @Override
    public final BaseViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new SectionViewHolder(parent, this.callbacks, this.tracker, this.sectionState, this.flags);
            case 1:
                return new LoadingRowViewHolder(parent);
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder4 baseHolder4, int position) {
        switch (getItemViewType(position)) {
            case 0:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) baseHolder4;
                // The position counts only non-empty sections, matching getItemCount.
                AssistedCurationSection section = this.curationData.getNonEmptySectionAt(position);
                sectionViewHolder.section = section;
                sectionViewHolder.trackAdapter.section = section;
                // The inner adapter's field was assigned directly, so it must be told to redraw
                // its rows.
                sectionViewHolder.trackAdapter.notifyDataSetChanged();
                return;
            case 1:
                return;
            default:
                throw new IllegalArgumentException("Unsupported view type");
        }
    }

    @Override
    public final long getItemId(int position) {
        if (this.loading) {
            // The single loading row gets one fixed id, derived from its class.
            return (long) LoadingRowViewHolder.class.hashCode();
        }
        AssistedCurationSection section = this.curationData.getNonEmptySectionAt(position);
        return (long) section.getId().hashCode();
    }

    @Override
    public final void onViewAttachedToWindow(BaseViewHolder4 holder) {
        // Hooks come from BaseViewHolder4; on the loading row they do nothing.
        holder.onAttached();
    }

    @Override
    public final void onViewDetachedFromWindow(BaseViewHolder4 holder) {
        holder.onDetached();
    }

    @Override
    public final int getItemViewType(int position) {
        // While loading, every row is the loading type; otherwise every row is a section.
        return this.loading ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return this.loading ? 1 : this.curationData.getNonEmptySectionCount();
    }
}
