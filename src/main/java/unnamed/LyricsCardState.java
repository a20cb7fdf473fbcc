/*
 * Immutable lyrics card view model holding the lyrics, the playing flag, the active flag and a
 * required state. Its equals and hashCode cover all four values, which is what lets
 * distinctUntilChanged drop repeated identical models.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.player.modes.lyrics.LyricsCardViewModel;

public final class LyricsCardState extends LyricsCardViewModel
{
    private final TrackLyrics trackLyrics;
    private final boolean playing;
    private final boolean active;
    private final LyricsCardViewModel.State state;

    public LyricsCardState(TrackLyrics trackLyrics, boolean playing, boolean active, LyricsCardViewModel.State state) {
        this.trackLyrics = trackLyrics;
        this.playing = playing;
        this.active = active;
        // State is required. trackLyrics may be null, and equals and hashCode treat null lyrics as
        // a valid value.
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
    }

    @Override
    public final TrackLyrics getTrackLyrics()
    {
        return this.trackLyrics;
    }

    @Override
    public final boolean isPlaying()
    {
        return this.playing;
    }

    @Override
    public final boolean isActive()
    {
        return this.active;
    }

    @Override
    public final LyricsCardViewModel.State getState()
    {
        return this.state;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        if (paramObject == this) {
            return true;
        }
        // Compares against any LyricsCardViewModel through its getters, so instances of other
        // implementations can be equal to this one.
        if (!(paramObject instanceof LyricsCardViewModel)) {
            return false;
        }
        LyricsCardViewModel model = (LyricsCardViewModel) paramObject;
        // Two models with null lyrics match on that field. Otherwise the lyrics objects' own
        // equals decides.
        return (this.trackLyrics == null ? model.getTrackLyrics() == null : this.trackLyrics.equals(model.getTrackLyrics()))
                && (this.playing == model.isPlaying())
                && (this.active == model.isActive())
                && (this.state.equals(model.getState()));
    }

    @Override
    public final int hashCode()
    {
        int lyricsHash = this.trackLyrics == null ? 0 : this.trackLyrics.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int playingHash = this.playing ? 1231 : 1237;
        int activeHash = this.active ? 1231 : 1237;
        // Each step XORs in a field and multiplies by 1000003 (0xF4243 is the same number),
        // wrapping on int overflow. For null lyrics the first step is 0 ^ 1000003 = 1000003, which
        // is then multiplied by 1000003.
        return ((playingHash ^ (lyricsHash ^ 0xF4243) * 1000003) * 1000003 ^ activeHash) * 1000003 ^ this.state.hashCode();
    }

    @Override
    public final String toString()
    {
        return "LyricsCardViewModel{getTrackLyrics=" + this.trackLyrics + ", isPlaying=" + this.playing + ", active=" + this.active + ", state=" + this.state + "}";
    }
}
