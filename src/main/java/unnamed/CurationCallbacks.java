/*
 * Single callback type combining TrackActionListener3 and TrackCardListener, handed to the track
 * holders.
 */
package unnamed;

public interface CurationCallbacks extends TrackActionListener3, TrackCardListener {
}
