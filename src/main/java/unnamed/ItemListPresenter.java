package unnamed;

import java.util.List;

/** Presents an item list: the saved items become the rows shown, through the item pipeline. */
public final class ItemListPresenter {
    private final ItemPipeline pipeline;

    public ItemListPresenter(ItemPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public List<ItemRow> present(List<ItemListEntry> entries) {
        return pipeline.apply(entries);
    }
}
