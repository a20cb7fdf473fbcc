package unnamed;

/** Injects a ProfilesListFragment (its navigator). */
public interface ProfilesListFragmentInjector extends BaseMembersInjector<Object> {
}
