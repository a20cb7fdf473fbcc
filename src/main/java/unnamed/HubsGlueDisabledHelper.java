package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Helper methods for managing the "disabled" state of a {@link HubsComponentModel}.
 */
public final class HubsGlueDisabledHelper {

    private static final HubsBundle DISABLED_TRUE = HubsImmutableComponentBundle.builder()
            .putBoolean("disabled", true)
            .build();

    private static final HubsBundle DISABLED_FALSE = HubsImmutableComponentBundle.builder()
            .putBoolean("disabled", false)
            .build();

    /**
     * Check if the component model is marked as disabled.
     */
    public static boolean isDisabled(HubsComponentModel model) {
        // A missing "disabled" value counts as false, so a component is enabled by default.
        return model.custom().boolValue("disabled", false);
    }
}
