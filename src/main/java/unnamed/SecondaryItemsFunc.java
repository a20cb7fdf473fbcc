package unnamed;

/**
 * Selects the model's album items.
 */
final class SecondaryItemsFunc implements Func1<HomeSectionsModel, Displayable[]> {
    @Override
    public final Object call(Object arg0) {
        return ((HomeSectionsModel) arg0).albums.getItems();
    }
}
