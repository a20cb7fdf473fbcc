package unnamed;

/**
 * Fixes the factory's target type to AssistedCurationFragment2.
 */
public abstract class FragmentMembersInjectorBase extends AndroidInjectorFactory<AssistedCurationFragment2> {}
