/*
 * Single-method interface for moving a player to a given position.
 */
package unnamed;

public interface PlayerSeeker {
     void seekTo(long j);
}
