package unnamed;

/**
 * Injects members into ViewModelFragment (HubsComponent2); nothing beyond the inherited contract.
 */
public interface HubsSearchFragmentSubcomponent extends BaseMembersInjector<ViewModelFragment> {
}
