package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Makes the rows of an item list: each saved item mapped to its row, the rows filtered, then sorted. */
public final class ItemPipeline {
    private final ItemMapper mapper;
    private final ItemFilter filter;
    private final ItemSorter sorter;

    public ItemPipeline(ItemMapper mapper, ItemFilter filter, ItemSorter sorter) {
        this.mapper = mapper;
        this.filter = filter;
        this.sorter = sorter;
    }

    public List<ItemRow> apply(List<ItemListEntry> entries) {
        List<ItemRow> rows = new ArrayList<ItemRow>(entries.size());
        for (ItemListEntry entry : entries) {
            ItemRow row = mapper.map(entry);
            if (filter.accept(row)) {
                rows.add(row);
            }
        }
        sorter.sort(rows);
        return rows;
    }
}
