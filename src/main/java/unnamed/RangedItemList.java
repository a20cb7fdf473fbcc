/*
 * Presents the ranged page as if it held the whole folder. Every metadata getter delegates to the
 * ranged page. Only getItems combines sources. It fills an array the size of the unranged length,
 * placing ranged items at their offset, taking other positions from the fallback page by absolute
 * index, and using the shared placeholder where neither page has an item.
 */
package unnamed;

final class RangedItemList implements PlaylistItemsPage {
    private Playlist2[] items;
    private PlaylistItemsPage base;
    private int offset;
    private PlaylistItemsPage fallback;

    RangedItemList(PlaylistItemsPage base, int offset, PlaylistItemsPage fallback) {
        this.base = base;
        this.offset = offset;
        this.fallback = fallback;
    }

    @Override
    public final String getName() {
        return base.getName();
    }

    @Override
    public final String getUri() {
        return base.getUri();
    }

    @Override
    public final int getUnfilteredLength2() {
        return base.getUnfilteredLength2();
    }

    @Override
    public final int getUnrangedLength2() {
        return base.getUnrangedLength2();
    }

    @Override
    public final int getOffset() {
        return base.getOffset();
    }

    @Override
    public final int getLimit() {
        return base.getLimit();
    }

    // Positions inside the ranged page come from it, the rest from the fallback page or the placeholder.
    @Override
    public final Playlist2[] getItems() {
        int i;
        // The array is built on the first call and cached. Later calls return the same array and
        // do not re-read base or fallback.
        if (items == null) {
            int unrangedLength = base.getUnrangedLength();
            items = new Playlist2[unrangedLength];
            for (i = 0; i < unrangedLength; i++) {
                // Example: offset 40, base has 100 items, length 500. Positions 40 to 139 take
                // base items 0 to 99. Positions 0 to 39 and 140 to 499 take fallback items where
                // it has them, and the placeholder otherwise.
                int localIndex = i - offset;
                if (localIndex < 0 || localIndex >= base.getItems().length) {
                    if (i < fallback.getItems().length) {
                        items[i] = fallback.getItems()[i];
                    } else {
                        items[i] = FolderPagePresenter.placeholderItem;
                    }
                } else {
                    items[i] = base.getItems()[localIndex];
                }
            }
        }
        return items;
    }

    @Override
    public final int getUnfilteredLength() {
        return base.getUnfilteredLength();
    }

    @Override
    public final int getUnrangedLength() {
        return base.getUnrangedLength();
    }

    @Override
    public final boolean isLoading() {
        return base.isLoading();
    }
}
