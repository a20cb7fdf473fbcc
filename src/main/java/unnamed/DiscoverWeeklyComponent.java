package unnamed;

/**
 * Injector builder for DiscoverWeeklyFragment. It declares no members of its own.
 */
public interface DiscoverWeeklyComponent extends AndroidInjectorBuilder<DiscoverWeeklyFragment> {}
