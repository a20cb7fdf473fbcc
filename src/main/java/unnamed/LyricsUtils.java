/*
 * Static helpers for lyrics. findLineIndex picks the lyric line nearest a playback time. The flag
 * checks decide whether lyrics and their upsell are available, based on feature flags, track
 * metadata and isPremiumUser. isPremiumUser is true when DeviceUtils reports the UserAgentInfo
 * value as not restricted.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.lyrics.model.LyricsLineData;

import java.util.List;

public final class LyricsUtils {
    // Binary search for the line whose time is closest to the given time.
    public static int findLineIndex(List<LyricsLineData> list, int time) {
        // Assumes line times rise along the list. The search moves right whenever the next line is
        // at least as close, so ties pick the later line. For times 0, 1000, 2000 and a time of
        // 1400: mid 1 compares 600 with 400, so high becomes 1; mid 0 compares 400 with 1400, so
        // low becomes 1; the result is 1.
        int low = 0;
        int lastIndex = list.size() - 1;
        if (lastIndex < 0) {
            throw new IllegalArgumentException("The list cannot be empty");
        }
        int high = lastIndex;
        while (low < high) {
            int mid = (low + high) / 2;
            if (Math.abs(list.get(mid + 1).getTime().intValue() - time) <= Math.abs(list.get(mid).getTime().intValue() - time)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return high;
    }

 private static boolean isPremiumUser()
 {
     return !DeviceUtils.isRestricted(ServiceLocator.getService(UserAgentInfo.class).value);
  }

    public static boolean isLyricsEnabled(Flags flags)
    {
        if ("Enabled".equals(flags.get(FeatureFlagKeys.LYRICS_ENABLED)) || ((flags.get(FeatureFlagKeys.LYRICS_ROLLOUT) == RolloutFlag.ENABLED) && (isPremiumUser())))
            return true;
        else
            return false;
    }


    public static boolean trackHasLyrics(Flags flags, PlayerTrack track)
    {
        // A missing has_lyrics entry parses as false.
        boolean hasLyrics = Boolean.parseBoolean(track.metadata().get("has_lyrics"));
        if ((isLyricsEnabled(flags)) && (hasLyrics))
            return true;
        else
            return false;

    }
  
    public static boolean isUpsellEnabled(Flags flags) {
        if (flags.get(FeatureFlagKeys.LYRICS_UPSELL_ROLLOUT) == RolloutFlag.ENABLED && isPremiumUser())
            return  true;
        else
            return  false;
    }
    
    public static boolean isNewUserUpsell(Flags flags)
    {
        if (((isLyricsEnabled(flags)) && (flags.get(FeatureFlagKeys.LYRICS_NEW_USER_UPSELL) == RolloutFlag.ENABLED)))
            return true;
        else
            return false;
    }
}
