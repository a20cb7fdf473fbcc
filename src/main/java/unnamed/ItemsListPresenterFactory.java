/*
 * Factory with one shared instance; create always returns it, and each get builds a new
 * ItemsListPresenterImpl.
 */
package unnamed;

import dagger.internal.Factory;

public final class ItemsListPresenterFactory implements Factory<ItemsListPresenter> {
    private static final ItemsListPresenterFactory INSTANCE = new ItemsListPresenterFactory();

    public static Factory<ItemsListPresenter> create() {
        return INSTANCE;
    }

    @Override
    public final ItemsListPresenter get() {
        return new ItemsListPresenterImpl();
    }
}
