package unnamed;

/**
 * Injector factory base for ChartFormatListFragment. It declares nothing beyond its superclass.
 */
public abstract class ChartFormatListComponentBase
        extends AndroidInjectorFactory<ChartFormatListFragment> {
}
