/*
 * Builds the item list's pipeline for the dependency graph. create keeps the mapper, filter and
 * sorter providers. Each get() then asks all three for an instance and wires them into a fresh
 * ItemPipeline.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A pipeline of the current mapper, filter and sorter on every get(); the flags aren't read. */
public final class ItemPipelineFactory implements Factory<ItemPipeline> {
    private final Provider<ItemMapper> mapper;
    private final Provider<ItemFilter> filter;
    private final Provider<ItemSorter> sorter;

    private ItemPipelineFactory(Provider<ItemMapper> mapper, Provider<ItemFilter> filter, Provider<ItemSorter> sorter) {
        this.mapper = mapper;
        this.filter = filter;
        this.sorter = sorter;
    }

    public static Factory<ItemPipeline> create(Provider<ItemMapper> mapper, Provider<ItemFilter> filter,
            Provider<ItemSorter> sorter, Provider<Flags> flags) {
        return new ItemPipelineFactory(mapper, filter, sorter);
    }

    @Override
    public ItemPipeline get() {
        // The providers are read on every call, so whether the stages are shared between pipelines
        // depends only on how each provider is scoped.
        return new ItemPipeline(mapper.get(), filter.get(), sorter.get());
    }
}
