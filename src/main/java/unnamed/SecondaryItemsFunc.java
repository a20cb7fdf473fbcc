/*
 * Selects the albums section's items from a HomeSectionsModel.
 */
package unnamed;
import rx.functions.Func1;

final class SecondaryItemsFunc implements Func1 {
    @Override
    public final Object call(Object arg0) {
        return ((HomeSectionsModel) arg0).albums.getItems();
    }
}
