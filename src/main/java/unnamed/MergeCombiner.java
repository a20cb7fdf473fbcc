/*
 * Combines a playlist page and a page of entities into one list by passing both item arrays to
 * FreeTierCollectionPresenter.mergeItems.
 */
package unnamed;

import java.util.List;

public final class MergeCombiner implements Combiner<PlaylistItemsPage, PagedItems<PlaylistEntity>, List<Displayable>> {
    public final List<Displayable> call(PlaylistItemsPage page, PagedItems<PlaylistEntity> pagedItems) {
        return FreeTierCollectionPresenter.mergeItems(page.getItems(), pagedItems.getItems());
    }
}
