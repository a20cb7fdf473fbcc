package unnamed;

/**
 * Declares no members beyond those of its parent type for UpsellFragment.
 */
public interface UpsellFragmentSubcomponent extends pqc<UpsellFragment> {

}
