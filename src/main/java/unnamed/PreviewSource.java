/*
 * Pairs a track selection with the preview URL built for it; EMPTY stands for no selection.
 */
package unnamed;

final class PreviewSource {
    /**
     * Checked by identity downstream, so no other instance counts as empty.
     */
    public static final PreviewSource EMPTY = new PreviewSource(TrackSelection.EMPTY, "");
    public final TrackSelection track;
    public final String url;

    public PreviewSource(TrackSelection track, String url) {
        this.track = track;
        this.url = url;
    }
}
