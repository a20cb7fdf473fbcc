/*
 * Stand-in for Google Play services' cast MediaQueueItem (not served on Maven Central): one entry
 * of a cast receiver's queue, holding its media.
 */
package com.google.android.gms.cast;

public final class MediaQueueItem {
    private final MediaInfo media;

    /** The trailing byte only selects this constructor (the builder's). */
    public MediaQueueItem(MediaInfo media, byte marker) {
        if (media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }
}
