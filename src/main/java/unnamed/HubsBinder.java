package unnamed;

/** The made-for-you hub's component: makes the fragment-level injector of the hub page. */
public interface HubsBinder {
    GravityHubInjector createFragmentComponent(FragmentModule fragmentModule);
}
