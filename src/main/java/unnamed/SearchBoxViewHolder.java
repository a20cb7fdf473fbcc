/*
 * Search box row for CurationAdapter, built once from an inflated layout and a
 * ToolbarSearchFieldPresenter. The field's listener reads the adapter's searchFocusListener and
 * flags when each event fires. bind does nothing because the row shows no per-position data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

final class SearchBoxViewHolder extends BaseHolder2 {
    final CurationAdapter adapter;
    private ToolbarSearchFieldPresenter searchBox;

    /**
     * Gaining focus and submitting (the curation's search) are forwarded. Losing focus, typing and
     * clearing are ignored.
     */
    public SearchBoxViewHolder(CurationAdapter adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2130903464, parent, false));
        this.adapter = adapter;
        // The presenter gets the adapter's flags, and onSubmit passes the same flags when it opens
        // search.
        this.searchBox = ToolbarSearchFieldPresenter.create(this.itemView, adapter.flags);
        this.searchBox.setListener(new SearchFieldListener() {
            @Override
            public final void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    // The focus listener takes no argument, so only the gain of focus can be
                    // reported.
                    SearchBoxViewHolder.this.adapter.searchFocusListener.onFocusChanged();
                }
            }

            @Override
            public final void onSubmit(String query) {
                // Opens search with the row's own context and the submitted query unchanged.
                com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity.openSearch(SearchBoxViewHolder.this.itemView.getContext(), SearchBoxViewHolder.this.adapter.flags, query);
            }

            @Override
            public final void onQueryChanged(String query) {
            }

            @Override
            public final void onClear() {
            }
        });
    }

    public static void bind() {
    }
}
