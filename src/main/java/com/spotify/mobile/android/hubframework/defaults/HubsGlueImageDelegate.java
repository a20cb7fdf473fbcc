package com.spotify.mobile.android.hubframework.defaults;

import android.widget.ImageView;

import unnamed.HubsImage;

/**
 * Loads the images of hubs components into image views: the image's uri, with its placeholder icon
 * shown while loading (or alone, when there is no uri). The config says at which sizes.
 */
public abstract class HubsGlueImageDelegate {

    /** The sizes an image and its placeholder icon are shown at. */
    public interface ImageConfig {
        enum IconSize {
            SMALL,
            MEDIUM,
            LARGE
        }

        enum ImageSize {
            SMALL,
            MEDIUM,
            LARGE,
            a,
            b
        }

        IconSize iconSize();

        ImageSize imageSize();
    }

    /** Loads the image into the view; a null image clears it. */
    public abstract void loadImage(ImageView imageView, HubsImage image, ImageConfig config);

    /** Shows only the placeholder icon with the given name (nothing for an unknown or null name). */
    public abstract void showPlaceholder(ImageView imageView, String placeholderName);

    /** Cancels any load into the view and clears it. */
    public abstract void clear(ImageView imageView);

    // Other names the binders use for the same three operations.

    public final void load(ImageView imageView, HubsImage image, ImageConfig config) {
        loadImage(imageView, image, config);
    }

    public final void bind(ImageView imageView, HubsImage image, ImageConfig config) {
        loadImage(imageView, image, config);
    }

    public final void setImage(ImageView imageView, HubsImage image, ImageConfig config) {
        loadImage(imageView, image, config);
    }
}
