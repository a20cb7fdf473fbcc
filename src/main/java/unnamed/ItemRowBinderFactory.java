package unnamed;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A row binder over the app's image loader; a new one on every get(). */
public final class ItemRowBinderFactory implements Factory<ItemRowBinder> {
    private final Provider<Picasso> picasso;

    private ItemRowBinderFactory(Provider<Picasso> picasso) {
        this.picasso = picasso;
    }

    public static Factory<ItemRowBinder> create(Provider<Picasso> picasso) {
        return new ItemRowBinderFactory(picasso);
    }

    @Override
    public ItemRowBinder get() {
        return new ItemRowBinder(picasso.get());
    }
}
