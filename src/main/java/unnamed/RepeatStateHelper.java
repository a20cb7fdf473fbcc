/*
 * Maps a player state's repeat options and restrictions to a RepeatState, and a RepeatState to an
 * icon. getRepeatState prefers track repeat over context repeat and reports DISABLED when
 * restrictions leave no mode to switch on from NONE. getAllowedRepeatState steps NONE, CONTEXT,
 * TRACK, skipping modes whose toggling is disallowed, and goes back to NONE after TRACK.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.cosmos.player.v2.PlayerOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.RepeatState;

public final class RepeatStateHelper {

    public static Drawable getRepeatIcon(RepeatState repeatState, Context context) {
        switch (repeatState) {
            case NONE:
                return PlayerIcons.createRepeatDrawable(context);
            case CONTEXT:
                // CONTEXT and TRACK use the state icon with the same two resource IDs and differ
                // only in glyph; DISABLED uses the plain icon.
                return IconDrawables.createStateIcon(context, SpotifyIcon.REPEAT, PlayerIcons.getIconColors(context),
                        2131820701,
                        2131820690);
            case TRACK:
                return IconDrawables.createStateIcon(context, SpotifyIcon.REPEAT_ONE, PlayerIcons.getIconColors(context),
                        2131820701,
                        2131820690);
            case DISABLED:
                return IconDrawables.createIcon(context, SpotifyIcon.REPEAT, PlayerIcons.getIconColors(context));
            default:
                // Any RepeatState not handled above ends here with an exception.
                throw new IllegalArgumentException("Unsupported RepeatState " + repeatState);
        }
    }

    public static RepeatState getRepeatState(PlayerState playerState) {
        PlayerOptions opt = playerState.options();
        if (opt.repeatingTrack()) {
            return RepeatState.TRACK;
        } else if (opt.repeatingContext()) {
            return RepeatState.CONTEXT;
        } else if (getAllowedRepeatState(RepeatState.NONE, playerState.restrictions()) ==
                RepeatState.NONE) {
            // no repeat mode can be toggled on
            return RepeatState.DISABLED;
        } else {
            return RepeatState.NONE;
        }
    }

    // Returns the next repeat state after the given one that the restrictions allow.
    public static RepeatState getAllowedRepeatState(RepeatState possibleRepeatState,
                                             PlayerRestrictions playerRestrictions) {
        switch (possibleRepeatState) {
            case NONE:
                // Example: context toggling disallowed but track allowed gives TRACK; both
                // disallowed gives NONE, which getRepeatState turns into DISABLED.
                if (playerRestrictions.disallowTogglingRepeatContextReasons().isEmpty())
                    return RepeatState.CONTEXT;
                return getAllowedRepeatState(RepeatState.CONTEXT, playerRestrictions);
            case CONTEXT:
                if (playerRestrictions.disallowTogglingRepeatTrackReasons().isEmpty())
                    return RepeatState.TRACK;
                return getAllowedRepeatState(RepeatState.TRACK, playerRestrictions);
            case TRACK:
            // TRACK and any other state go back to NONE without checking restrictions, which ends
            // the recursion.
            default:
                return RepeatState.NONE;
        }
    }
}
