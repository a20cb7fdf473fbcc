package unnamed;

/**
 * Fixes the builder's target type to AssistedCurationFragment2.
 */
public interface FragmentMembersInjector extends AndroidInjectorBuilder<AssistedCurationFragment2> {}
