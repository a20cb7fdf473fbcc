package unnamed;

/**
 * Immutable holder. The track is stored as given, including null.
 */
public final class TrackHolder {
    public final Track track;

    public TrackHolder(Track track) {
        this.track = track;
    }
}
