/*
 * PagedItems page over a fixed array of stations. Both length getters report the total count given
 * at construction, which may exceed the array's length, e.g. nine items out of fourteen; it never
 * reports loading.
 */
package unnamed;

final class StationListPage implements PagedItems {
    private StationEntry[] items;
    private int totalCount;

    StationListPage(StationEntry[] items, int totalCount) {
        this.items = items;
        this.totalCount = totalCount;
    }

    @Override
    public final Object[] getItems() {
        return items;
    }

    @Override
    public final int getUnfilteredLength() {
        return totalCount;
    }

    @Override
    public final int getUnrangedLength() {
        return totalCount;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
