package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new item sorter on every get(); the event logger the graph passes isn't read. */
public final class ItemSorterFactory implements Factory<ItemSorter> {

    public static Factory<ItemSorter> create(Provider<EventLogger3> logger) {
        return new ItemSorterFactory();
    }

    @Override
    public ItemSorter get() {
        return new ItemSorter();
    }
}
