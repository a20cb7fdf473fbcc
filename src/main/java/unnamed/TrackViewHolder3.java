package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder that keeps its adapter, so binding can reach the adapter's Picasso and callback.
 */
final class TrackViewHolder3 extends BaseViewHolder3 {
    final PlaylistAdapter2 adapter;

    public TrackViewHolder3(PlaylistAdapter2 playlistAdapter2, ViewGroup viewGroup) {
        super(createItemView(viewGroup));
        this.adapter = playlistAdapter2;
    }

    // The row views are obtained before the row itself is created.
    private static View createItemView(ViewGroup viewGroup) {
        RowViews.instance();
        return RowViewFactory.createImageRow(viewGroup.getContext(), viewGroup).getView();
    }
}
