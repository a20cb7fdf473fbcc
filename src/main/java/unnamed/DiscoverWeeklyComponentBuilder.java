package unnamed;

/**
 * Injector factory for DiscoverWeeklyFragment. It adds nothing to AndroidInjectorFactory.
 */
public abstract class DiscoverWeeklyComponentBuilder extends AndroidInjectorFactory<DiscoverWeeklyFragment> {}
