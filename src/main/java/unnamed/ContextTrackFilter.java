/*
 * A one-pass predicate that accepts non-queued, non-delimiter tracks until limit delimiters have
 * been seen; delimiters are counted and rejected. delimitersSeen only grows, so tracks must be fed
 * in queue order.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil;

final class ContextTrackFilter
  implements Predicate<PlayerTrack>
{
  private final int limit;
  private int delimitersSeen;
  
  ContextTrackFilter(int paramInt)
  {
    limit = paramInt;
    delimitersSeen = 0;
  }
  
  // Accepts non-queued tracks until the given number of delimiters has been passed
  @Override
  public final boolean apply(PlayerTrack paramPlayerTrack)
  {
    if ((paramPlayerTrack == null) || (PlayerQueueUtil.isQueued(paramPlayerTrack))) {
      return false;
    }
    if (PlayerQueueUtil.isDelimiter(paramPlayerTrack))
    {
      delimitersSeen += 1;
      return false;
    }
    // With limit 1 and the sequence A, delimiter, B, track A is accepted and B is rejected because
    // delimitersSeen is now 1.
    return delimitersSeen < limit;
  }
}
