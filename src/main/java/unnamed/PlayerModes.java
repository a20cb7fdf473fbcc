/*
 * Chooses a special player layout from the player state and the flags. Show format wins when the
 * context's format_list_type matches a show type whose rollout flag is on; otherwise NFT format
 * applies when the playback flags allow it; otherwise the result is null.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.spotlets.player.v2.PlayerMode;

import java.util.Map;

public final class PlayerModes {
  public static PlayerMode resolveMode(PlayerState playerState, Flags flags) {
    Map<String, String> metadata = playerState.contextMetadata();
    boolean showFormatRolloutEnabledTypeA = FormatListTypeHelper.SHOW.mType.equals(metadata.get("format_list_type")) && ShowsFlagUtils.isRolloutEnabledA(flags);
    boolean showFormatRolloutEnabledTypeB = FormatListTypeHelper.SHUFFLE_SHOW.mType.equals(metadata.get("format_list_type")) && ShowsFlagUtils.isRolloutEnabledB(flags);
    boolean isAd = PlayerTrackUtil.isAd(playerState.track());

    // Example: a format_list_type equal to SHUFFLE_SHOW's type with rollout B on gives SHOW_FORMAT
    // unless the track is an ad. The NFT branch also rejects ads, so an ad always yields null.
    if ((showFormatRolloutEnabledTypeA || showFormatRolloutEnabledTypeB) && !isAd) {
      return PlayerMode.SHOW_FORMAT;
    }

    PlayerTrack track = playerState.track();
    if (PlaybackFlags.isEnabled(flags)
        && !PlayerTrackUtil.isAd(track)
        && (track.uri().startsWith("spotify:interruption:") || !PlayerTrackUtil.isVideo(track))) {
      return PlayerMode.NFT_FORMAT;
    }

    return null;
  }

  public static boolean hasSpecialMode(PlayerState playerState, Flags flags) {
    return resolveMode(playerState, flags) != null;
  }
}
