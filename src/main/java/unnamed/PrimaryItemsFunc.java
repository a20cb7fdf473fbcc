package unnamed;

/**
 * Selects the model's playlist items.
 */
final class PrimaryItemsFunc implements Func1<HomeSectionsModel, Displayable[]> {
    @Override
    public final Object call(Object arg0) {
        return ((HomeSectionsModel) arg0).playlists.getItems();
    }
}
