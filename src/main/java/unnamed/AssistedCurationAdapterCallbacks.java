/*
 * Joins the footer's done listener and the track row listener in one type.
 */
package unnamed;

public interface AssistedCurationAdapterCallbacks extends AssistedCurationDoneListener, TrackActionListener {
}
