package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A presenter over the current item pipeline on every get(). The flags, host page, label formatter
 * and defaults the graph passes aren't read by the rows it makes.
 */
public final class ItemListPresenterFactory implements Factory<ItemListPresenter> {
    private final Provider<ItemPipeline> pipeline;

    private ItemListPresenterFactory(Provider<ItemPipeline> pipeline) {
        this.pipeline = pipeline;
    }

    public static Factory<ItemListPresenter> create(Provider<Flags> flags, Provider<ContextHelper> host,
            Provider<LabelFormatter> labels, Provider<PresenterDefaults> defaults, Provider<ItemPipeline> pipeline) {
        return new ItemListPresenterFactory(pipeline);
    }

    @Override
    public ItemListPresenter get() {
        return new ItemListPresenter(pipeline.get());
    }
}
