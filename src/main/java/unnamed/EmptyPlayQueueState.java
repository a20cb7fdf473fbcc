/*
 * Stands in for a missing queue. It reports no shuffle, no video, size zero and empty item arrays.
 * The current track is null and the context URI is an empty string, so callers still need a null
 * check on currentTrack.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class EmptyPlayQueueState
  implements PlayQueueState
{
  @Override
  public final boolean isShuffleEnabled()
  {
    return false;
  }
  
  @Override
  public final boolean isVideo(PlayerTrack paramPlayerTrack)
  {
    return false;
  }
  
  @Override
  public final int size()
  {
    return 0;
  }
  
  @Override
  public final QueueItem[] queuedTracks()
  {
    return new QueueItem[0];
  }
  
  @Override
  public final QueueItem[] contextTracks()
  {
    return new QueueItem[0];
  }
  
  @Override
  public final PlayerTrack currentTrack()
  {
    return null;
  }
  
  @Override
  public final String contextUri()
  {
    return "";
  }
}
