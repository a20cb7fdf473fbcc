package com.spotify.android.glue.configuration;

import unnamed.GlueConfiguration;

/**
 * Switches of the glue UI framework, stored by GlueConfigurationStore under {@link #mPrefsKey}.
 * A flag is on when the current {@link GlueConfiguration} says so, else its default.
 */
public enum GlueFlag {
    /** Context menus are shown as glue view models (a sheet) instead of the platform menu. */
    CONTEXT_MENU("glue_context_menu", true);

    public final String mPrefsKey;
    public final boolean mDefault;

    GlueFlag(String prefsKey, boolean defaultValue) {
        this.mPrefsKey = prefsKey;
        this.mDefault = defaultValue;
    }

    public boolean isEnabled() {
        return GlueConfiguration.current().isEnabled(this);
    }
}
