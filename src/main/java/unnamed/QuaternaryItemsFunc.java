package unnamed;

/**
 * Selects stations; CollectionHubsBuilder assigns this to tertiaryItems.
 */
final class QuaternaryItemsFunc implements Func1<HomeSectionsModel, Displayable[]> {
    @Override
    public final Object call(Object arg0) {
        return ((HomeSectionsModel) arg0).stations.getItems();
    }
}
