package unnamed;

/** What the playback controller needs to know of the playlist shown. */
public interface PlaylistInfoSource {
    int getLength();

    int getTotalLength();

    boolean isPlayable();
}
