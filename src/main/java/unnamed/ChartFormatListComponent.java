/*
 * Dagger Android injector contract for ChartFormatListFragment instances.
 */
package unnamed;
import dagger.android.AndroidInjector;

public interface ChartFormatListComponent extends AndroidInjector<ChartFormatListFragment> {
}
