package unnamed;

/**
 * There is one shared factory, but each get returns a new presenter.
 */
public final class ItemsListPresenterFactory implements pqq<ItemsListPresenter> {
    private static final ItemsListPresenterFactory INSTANCE = new ItemsListPresenterFactory();

    public static pqq<ItemsListPresenter> create() {
        return INSTANCE;
    }

    @Override
    public final ItemsListPresenter get() {
        return new ItemsListPresenterImpl();
    }
}
