/*
 * Fixed icon and image size pairs that glue binders pass as an ImageConfig; each constant returns
 * the two sizes given at its declaration.
 */
package com.spotify.mobile.android.hubframework.defaults.components.glue;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig;

/** The image configs of glue components: rows and default images, cards, and thumbnails ({@code b}). */
public enum HubsGlueImageConfig implements ImageConfig {
    /**
     * The default image delegate draws placeholder icons at 32 dp for MEDIUM, 48 for LARGE and 16
     * for SMALL, times screen density.
     */
    DEFAULT(IconSize.MEDIUM, ImageSize.MEDIUM),
    CARD(IconSize.LARGE, ImageSize.LARGE),
    b(IconSize.SMALL, ImageSize.SMALL);

    private final IconSize mIconSize;
    private final ImageSize mImageSize;

    HubsGlueImageConfig(IconSize iconSize, ImageSize imageSize) {
        this.mIconSize = iconSize;
        this.mImageSize = imageSize;
    }

    @Override
    public IconSize iconSize() {
        return mIconSize;
    }

    @Override
    public ImageSize imageSize() {
        return mImageSize;
    }
}
