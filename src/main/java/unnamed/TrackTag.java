package unnamed;

/**
 * The tag of a track row of the artist page: the track's link and its row position, refreshed on
 * every bind. Clicks read it to play the track.
 */
public final class TrackTag {
    public int position;
    public final String uri;

    public TrackTag(int position, String uri) {
        this.position = position;
        this.uri = uri;
    }

    /** Sets the row's position. */
    public void setType(int position) {
        this.position = position;
    }
}
