package com.spotify.mobile.android.hubframework.defaults.components.custom;

import unnamed.HubsBundle;
import unnamed.HubsComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Custom values of hubs images and components that glue binders read: the image style (kept in an
 * image's custom bundle) and the tint of a component's icon (kept in the component's custom bundle).
 */
public final class HubsGlueImageSettings {
    public static final String STYLE_KEY = "style";
    public static final String ICON_COLOR_KEY = "iconColor";

    private HubsGlueImageSettings() {
    }

    /** How an image is cut: as loaded, circular, rounded corners ({@code b}), square ({@code c}) or fitted ({@code d}). */
    public enum Style {
        DEFAULT,
        CIRCULAR,
        b,
        c,
        d;

        /** The custom values that give an image this style. */
        public static HubsBundle settingsFor(Style style) {
            return HubsImmutableComponentBundle.builder().putString(STYLE_KEY, style.name()).build();
        }

        /** The style an image's custom values give, DEFAULT when none or unknown. */
        public static Style from(HubsBundle custom) {
            String name = custom == null ? null : custom.string(STYLE_KEY);
            if (name != null) {
                for (Style style : values()) {
                    if (style.name().equals(name)) {
                        return style;
                    }
                }
            }
            return DEFAULT;
        }
    }

    /** The color the component's icon is tinted with, or null to keep the icon's own. */
    public static Integer getIconColor(HubsComponentModel model) {
        return model.custom().intValue(ICON_COLOR_KEY);
    }
}
