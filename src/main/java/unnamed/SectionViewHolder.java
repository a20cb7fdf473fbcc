/*
 * Outer-list row that hosts one section in its own vertical RecyclerView, driven by a
 * SectionTracksAdapter and decorated by SectionHighlightDecoration. While attached to a window, it
 * listens on the shared ColorShades and redraws its inner list when the notified value equals its
 * first track's URI. onAttached and onDetached must stay paired: each attach adds a new listener
 * entry, and detach removes every entry holding this holder's listener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.Predicate;
import com.google.common.collect.Iterators;
import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

final class SectionViewHolder extends BaseViewHolder4 {
    final SectionTracksAdapter trackAdapter;
    /**
     * Set by SectionsAdapter on each bind together with trackAdapter.section; it is null before
     * the first bind, which the listener checks for.
     */
    AssistedCurationSection section;
    private final ColorShades sectionState;
    private final RecyclerView recyclerView;
    private final QueryListener trackChangeListener = new QueryListener() {
        @Override
        public final void onQueryChanged(String query) {
            // The null and empty checks come before get(0), so an unbound or empty section never
            // triggers a redraw.
            if (SectionViewHolder.this.section != null && !SectionViewHolder.this.section.isEmpty()
                    && SectionViewHolder.this.section.getTracks().get(0).getUri().equals(query)) {
                SectionViewHolder.this.recyclerView.invalidate();
            }
        }
    };

    public SectionViewHolder(ViewGroup parent, CurationCallbacks trackCallbacks, PlayerListenerRegistry rowCallbacks, ColorShades sectionState, Flags flags) {
        super(LayoutInflater.from(parent.getContext()).inflate(2130903465, parent, false));
        this.sectionState = sectionState;
        this.recyclerView = (RecyclerView) this.itemView.findViewById(2131953316);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // The adapter is created once per holder and reused across binds; only its section
        // changes.
        this.trackAdapter = new SectionTracksAdapter(this.itemView.getContext(), trackCallbacks, rowCallbacks, sectionState, flags);
        this.recyclerView.setAdapter(this.trackAdapter);
        Context context = this.itemView.getContext();
        // Header, track and footer view types of SectionTracksAdapter.
        SectionHighlightDecoration decoration = new SectionHighlightDecoration(context, 0, 1, 2, new TrackPositionResolver(this.trackAdapter, sectionState), true);
        // Header and footer offsets are 32 dp and 48 dp converted to pixels for the current
        // density.
        decoration.headerOffset = DensityUtil.toPixels(32.0f, context.getResources());
        decoration.footerOffset = DensityUtil.toPixels(48.0f, context.getResources());
        this.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final void onAttached() {
        // The listener is paired with a null second value; detach matches on the first value only.
        this.sectionState.listeners.add(Pair2.<QueryListener, String>create(this.trackChangeListener, null));
    }

    @Override
    public final void onDetached() {
        ColorShades colorShades = this.sectionState;
        final QueryListener ref = this.trackChangeListener;
        // Matching is by reference, so only entries holding this holder's own listener are
        // removed, and every such entry goes.
        Iterators.removeIf((java.util.Iterator) colorShades.listeners.iterator(), new Predicate<Pair<QueryListener, Object>>() {
            @Override
            public final boolean apply(Pair<QueryListener, Object> pair) {
                return pair.first == ref;
            }
        });
    }
}
