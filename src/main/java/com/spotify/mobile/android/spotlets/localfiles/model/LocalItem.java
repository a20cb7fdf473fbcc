package com.spotify.mobile.android.spotlets.localfiles.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.android.flags.Flags;

import java.util.List;

/**
 * A local file entity as the local-files screen shows it: a track, album, artist or folder of the
 * device's music, with its title, subtitle and image, and the track uris it stands for.
 */
public interface LocalItem {

    /** How the row's image is drawn: not at all, as it is, or transformed (round, for artists). */
    enum ImageType {
        NONE,
        NORMAL,
        TRANSFORMED
    }

    String getTitle(Context context);

    /** The second line, or null when the row has none. */
    String getSubtitle(Flags flags, Context context);

    boolean isExplicit();

    /** The image's uri, or null/empty when there is none (the placeholder is shown). */
    String getImageUri();

    ImageType getImageType();

    Drawable getImagePlaceholder(Context context);

    /** Whether all the tracks the item stands for are in the user's collection. */
    boolean isInCollection();

    /** The uris of the local tracks the item stands for (a track: itself). */
    List<String> getTrackUris();
}
