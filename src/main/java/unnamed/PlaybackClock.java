/*
 * Read-only source of a player's current position, duration and live flag.
 */
package unnamed;

public interface PlaybackClock {
     long getCurrentPosition();

     long getDuration();

     boolean isLive();
}
