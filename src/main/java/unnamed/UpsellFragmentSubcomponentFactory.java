package unnamed;

/**
 * Abstract, and adds nothing to its base type for UpsellFragment.
 */
public abstract class UpsellFragmentSubcomponentFactory extends pqd<UpsellFragment> {
}
