package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new item mapper on every get(); the mapper reads the static app clock. */
public final class ItemMapperFactory implements Factory<ItemMapper> {

    public static Factory<ItemMapper> create(Provider<Clock> clock) {
        return new ItemMapperFactory();
    }

    @Override
    public ItemMapper get() {
        return new ItemMapper();
    }
}
