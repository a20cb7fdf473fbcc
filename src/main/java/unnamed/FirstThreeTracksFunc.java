/*
 * Takes at most the first three Track2 items from the model's artists section: five items give
 * three, two give two.
 */
package unnamed;

import java.util.Arrays;
import rx.functions.Func1;

final class FirstThreeTracksFunc implements Func1 {
    @Override
    public final Object call(Object arg0) {
        Track2[] items = ((HomeSectionsModel) arg0).artists.getItems();
        return Arrays.copyOfRange(items, 0, Math.min(items.length, 3));
    }
}
