/*
 * A playlist view that can also write a chart rank into a context menu model.
 */
package unnamed;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;

public interface ChartContextMenuDecorator extends PlaylistView2 {

    void applyRankLabel(ContextMenuViewModel viewModel, int rank);
}
