package unnamed;

/**
 * The music-lite home screen that a link opens: the free-tier home hub drawn as a hubs page (see
 * NftHomeHubsFragment).
 */
public class LiteHomeFragment extends NftHomeHubsFragment {
}
