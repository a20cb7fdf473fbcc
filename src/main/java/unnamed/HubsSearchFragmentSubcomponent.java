package unnamed;

/**
 * Injects members into HubsSearchFragment (HubsComponent2); nothing beyond the inherited contract.
 */
public interface HubsSearchFragmentSubcomponent extends BaseMembersInjector<HubsSearchFragment> {
}
