/*
 * Receives a position for a track identified by its URI.
 */
package unnamed;

public interface PositionListener
{
    void onPositionChanged(final String trackUri, final int position);
}
