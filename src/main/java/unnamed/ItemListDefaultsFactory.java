package unnamed;

import dagger.internal.Factory;

/** New item list defaults on every get(). */
public final class ItemListDefaultsFactory implements Factory<ItemListDefaults> {

    public static Factory<ItemListDefaults> create() {
        return new ItemListDefaultsFactory();
    }

    @Override
    public ItemListDefaults get() {
        return new ItemListDefaults();
    }
}
