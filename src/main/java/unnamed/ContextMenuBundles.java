package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 *   Base bundles for users of context menu
 *
 */
public final class ContextMenuBundles {

    /**
     * Both bundles are shared constants, so bundleFor never allocates.
     */
    private static final HubsBundle trueBundle = HubsImmutableComponentBundle.builder()
            .putBoolean("hubs:contextmenu", true).build();

    private static final HubsBundle falseBundle = HubsImmutableComponentBundle.builder()
            .putBoolean("hubs:contextmenu", false).build();

    /**
     * An absent key counts as having no context menu.
     */
    public static boolean hasContextMenu(HubsComponentModel model) {
        return model.custom().boolValue("hubs:contextmenu", false);
    }

    /**
     * Tells an explicit false apart from an absent key, which hasContextMenu cannot do.
     */
    public static boolean hasContextMenuKey(HubsComponentModel model) {
        return model.custom().boolValue("hubs:contextmenu") != null;
    }

    /**
     * Returns the bundle that sets {@code hubs:contextmenu} to the given value.
     *
     * @param isCustomizable Value for {@code hubs:contextmenu}.
     * @return {@code trueBundle} iff {@code isCustomizable} is true, {@code falseBundle} otherwise.
     */
    public static HubsBundle bundleFor(boolean isCustomizable) {
        if (isCustomizable) {
            return trueBundle;
        }
        return falseBundle;
    }

    /** Same as bundleFor. */
    public static HubsBundle create(boolean isCustomizable) {
        return bundleFor(isCustomizable);
    }
}
