package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Custom values that enable or disable a hubs component (the "disabled" flag HubsGlueDisabledHelper
 * reads; a disabled component is shown dimmed and takes no clicks).
 */
public final class ComponentFlag {
    public static final String DISABLED = "disabled";

    private ComponentFlag() {
    }

    /** The values of a component that is disabled or not. */
    public static HubsBundle disabled(boolean disabled) {
        return HubsImmutableComponentBundle.builder().putBoolean(DISABLED, disabled).build();
    }

    public static HubsBundle bundleFor(boolean disabled) {
        return disabled(disabled);
    }

    /** The values of a component that is enabled or not. */
    public static HubsBundle of(boolean enabled) {
        return disabled(!enabled);
    }

    public static HubsBundle create(boolean enabled) {
        return of(enabled);
    }
}
