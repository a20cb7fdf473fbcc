/*
 * Immutable pair of a track id and a position, built only through of; EMPTY marks no selection.
 */
package unnamed;

final class TrackSelection {
    public static final TrackSelection EMPTY = new TrackSelection("", 0);
    public final String trackId;
    /**
     * When positive, PreparedListener uses it as a cap on how long the preview plays.
     */
    public final int positionMs;

    private TrackSelection(String trackId, int positionMs) {
        this.trackId = trackId;
        this.positionMs = positionMs;
    }

    public static TrackSelection of(String trackId, int positionMs) {
        return new TrackSelection(trackId, positionMs);
    }
}
