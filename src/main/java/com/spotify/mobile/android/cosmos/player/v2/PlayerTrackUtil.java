package com.spotify.mobile.android.cosmos.player.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a PlayerTrack's metadata: artists (artist_name, artist_name:1, … joined with ", "),
 * duration, and whether it is an ad, a video or explicit.
 */
public final class PlayerTrackUtil {

    private PlayerTrackUtil() {
    }

    public static List<String> getArtistNames(PlayerTrack track) {
        List<String> names = new ArrayList<String>();
        if (track == null) {
            return names;
        }
        Map<String, String> metadata = track.metadata();
        String first = metadata.get(PlayerTrack.Metadata.ARTIST_NAME);
        if (!TextUtils.isEmpty(first)) {
            names.add(first);
            for (int i = 1; ; i++) {
                String next = metadata.get(PlayerTrack.Metadata.ARTIST_NAME + ":" + i);
                if (TextUtils.isEmpty(next)) {
                    break;
                }
                names.add(next);
            }
        }
        return names;
    }

    /** The track's artists (artist_uri, artist_uri:1, … with their names) as artist items. */
    public static List<unnamed.ArtistEntity> getArtistItems(PlayerTrack track) {
        List<unnamed.ArtistEntity> artists = new ArrayList<unnamed.ArtistEntity>();
        List<String> names = getArtistNames(track);
        for (int i = 0; i < names.size(); i++) {
            String uri = track.metadata().get("artist_uri" + (i == 0 ? "" : ":" + i));
            if (!TextUtils.isEmpty(uri)) {
                artists.add(new unnamed.CollectionArtistJson(uri, names.get(i), "", 0, false, 0, 0));
            }
        }
        return artists;
    }

    public static String getArtists(PlayerTrack track) {
        return TextUtils.join(", ", getArtistNames(track));
    }

    public static int getArtistsCount(PlayerTrack track) {
        return getArtistNames(track).size();
    }

    /** The duration in milliseconds from the metadata, or 0 when it is missing or unreadable. */
    public static long getDuration(PlayerTrack track) {
        String value = track == null ? null : track.metadata().get(PlayerTrack.Metadata.DURATION);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isAd(PlayerTrack track) {
        return track != null && Boolean.parseBoolean(track.metadata().get(PlayerTrack.Metadata.IS_ADVERTISEMENT));
    }

    public static boolean hasAdId(PlayerTrack track) {
        return track != null && !TextUtils.isEmpty(track.metadata().get(PlayerTrack.Metadata.AD_ID));
    }

    public static boolean isVideo(PlayerTrack track) {
        return track != null && "video".equals(track.metadata().get(PlayerTrack.Metadata.MEDIA_TYPE));
    }

    public static boolean isExplicit(PlayerTrack track) {
        return track != null && Boolean.parseBoolean(track.metadata().get(PlayerTrack.Metadata.IS_EXPLICIT));
    }

    /** Two tracks are the same entry of a context when their uids are equal and not empty. */
    public static boolean areUidsEqual(PlayerTrack a, PlayerTrack b) {
        if (a == null || b == null) {
            return false;
        }
        return !TextUtils.isEmpty(a.uid()) && a.uid().equals(b.uid());
    }
}
