package unnamed;

/**
 * Abstract with no members; all behavior comes from AndroidInjectorFactory.
 */
public abstract class AssistedCurationFragmentComponentBuilder extends AndroidInjectorFactory<AssistedCurationFragment> {}
