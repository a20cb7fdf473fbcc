/*
 * Selects the stations section's items from a HomeSectionsModel.
 */
package unnamed;
import rx.functions.Func1;

final class QuaternaryItemsFunc implements Func1 {
    @Override
    public final Object call(Object arg0) {
        return ((HomeSectionsModel) arg0).stations.getItems();
    }
}
