package unnamed;

/**
 * What the now playing screens share about the streaming check: whether playing needs a
 * connection right now (the music-lite check asks it). Nothing restricts streaming here.
 */
public class NowPlayingHelper {
    public boolean isStreamingRestricted() {
        return false;
    }
}
