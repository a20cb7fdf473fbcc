/*
 * Abstract Dagger builder for the ChartFormatListFragment injector.
 */
package unnamed;
import dagger.android.AndroidInjector;

public abstract class ChartFormatListComponentBase
        extends AndroidInjector.Builder<ChartFormatListFragment> {
}
