package unnamed;

/** A hubs page fragment (see {@link HubsFragmentBase}). */
public abstract class HubsFragment extends HubsFragmentBase {
}
