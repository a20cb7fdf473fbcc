package unnamed;

/**
 * Playback chain: autoplay first, then shuffle.
 */
public interface ShareAutoplayStep {
    ShareShuffleStep setAutoplay(boolean z);
}
