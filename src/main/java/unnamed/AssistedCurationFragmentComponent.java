package unnamed;

/**
 * Adds nothing beyond AndroidInjectorBuilder for this fragment type.
 */
public interface AssistedCurationFragmentComponent extends AndroidInjectorBuilder<AssistedCurationFragment> {}
