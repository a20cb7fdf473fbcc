package unnamed;

/**
 * Injects members into SearchFragment and declares nothing beyond the inherited contract.
 */
public interface SearchFragmentSubcomponent extends BaseMembersInjector<SearchFragment> {

}
