package com.spotify.mobile.android.service.media.image;

/** The size an image is loaded in, with the longest side in pixels. */
public enum ImageFormat {
    SMALL(120),
    LARGE(640);

    public final int size;

    ImageFormat(int size) {
        this.size = size;
    }
}
