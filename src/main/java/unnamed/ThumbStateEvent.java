package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * A change of the thumb (like/dislike) state of the playing track: the track and whether the
 * player is playing. The radio code reads its thumb state through its own accessors.
 */
public class ThumbStateEvent {
    public PlayerTrack track;
    boolean playing;
    /** The flags of the screen the event is for (which radio features are on). */
    public com.spotify.android.flags.Flags flags;
    com.spotify.music.spotlets.radio.model.ThumbState thumbState =
            com.spotify.music.spotlets.radio.model.ThumbState.NONE;

    public final com.spotify.music.spotlets.radio.model.ThumbState getThumbState() {
        return thumbState;
    }

    public final boolean isPlaying() {
        return playing;
    }
}
