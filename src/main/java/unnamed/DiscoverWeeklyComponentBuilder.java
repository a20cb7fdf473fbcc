package unnamed;
import dagger.android.AndroidInjector;

/**
 * Injector factory for DiscoverWeeklyFragment. It adds nothing to AndroidInjectorFactory.
 */
public abstract class DiscoverWeeklyComponentBuilder extends AndroidInjector.Builder<DiscoverWeeklyFragment> {
    /** The page the component is built for (set by seedInstance). */
    DiscoverWeeklyFragment dependency;
}
