/*
 * A read-only view of a play queue: the current track, queued and context items with their edit
 * flags, size, shuffle and context URI.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public abstract interface PlayQueueState
{
  public abstract boolean isShuffleEnabled();
  
  public abstract boolean isVideo(PlayerTrack paramPlayerTrack);
  
  public abstract int size();
  
  public abstract QueueItem[] queuedTracks();
  
  public abstract QueueItem[] contextTracks();
  
  public abstract PlayerTrack currentTrack();
  
  public abstract String contextUri();
}
