package unnamed;
import dagger.android.AndroidInjector;

/**
 * Injector factory for DiscoverWeeklyFragment. It adds nothing to AndroidInjectorFactory.
 */
public abstract class DiscoverWeeklyComponentBuilder extends AndroidInjector.Builder<DiscoverWeeklyFragment> {}
