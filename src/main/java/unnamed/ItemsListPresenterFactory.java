package unnamed;

/**
 * There is one shared factory, but each get returns a new presenter.
 */
public final class ItemsListPresenterFactory implements pqq<ItemsListPresenterImpl> {
    private static final ItemsListPresenterFactory INSTANCE = new ItemsListPresenterFactory();

    public static pqq<ItemsListPresenterImpl> create() {
        return INSTANCE;
    }

    @Override
    public final ItemsListPresenterImpl get() {
        return new ItemsListPresenterImpl();
    }
}
