/*
 * Holds a row view for SuggestedTrackAdapter together with the OnTrackSelectedListener that the
 * adapter's click handler calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TrackViewHolder4 extends RecyclerViewHolder {
    final OnTrackSelectedListener listener;

    public TrackViewHolder4(ViewGroup parent, OnTrackSelectedListener listener) {
        super(createRowView(parent));
        this.listener = listener;
    }

    private static View createRowView(ViewGroup parent) {
        ViewHolders.initialize();
        return RowViewFactory.createRow(parent.getContext(), parent).getView();
    }
}
