/*
 * An immutable pairing of a track with remove, insert, reorder and skip flags.
 * ContextPlayQueueState builds these items, and QueueTrackAdapter reads them to decide clicking
 * and dragging. Equality uses the track's uid together with the four flags, not the whole track.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

public final class QueueItem
{
  public final boolean canInsert;
  public final boolean canRemove;
  public final boolean canReorder;
  public final boolean canSkip;
  public final PlayerTrack track;
  
  private QueueItem(PlayerTrack paramPlayerTrack, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4)
  {
    track = paramPlayerTrack;
    canRemove = paramBoolean1;
    canInsert = paramBoolean2;
    canReorder = paramBoolean3;
    canSkip = paramBoolean4;
  }
  
  /**
   * The arguments after the track are, in order, remove, insert, reorder and skip.
   */
  public static QueueItem create(PlayerTrack paramPlayerTrack, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5)
  {
    return new QueueItem(paramPlayerTrack, paramBoolean2, paramBoolean3, paramBoolean4, paramBoolean5);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject == null) || (getClass() != paramObject.getClass())) {
      return false;
    }
    QueueItem localQueueItem = (QueueItem)paramObject;
    if (canRemove != localQueueItem.canRemove) {
      return false;
    }
    if (canInsert != localQueueItem.canInsert) {
      return false;
    }
    if (canReorder != localQueueItem.canReorder) {
      return false;
    }
    if (canSkip != localQueueItem.canSkip) {
      return false;
    }
    // Two items whose tracks share a uid are equal when their flags match, even if other track
    // data differs; track must be non-null here.
    return track.uid().equals(localQueueItem.track.uid());
  }
  
  @Override
  public final int hashCode()
  {
    int j = 1;
    int k = track.uid().hashCode();
    int i;
    if (canRemove) {
      i = 1;
    } else {
      i = 0;
    }
    int m;
    if (canInsert) {
      m = 1;
    } else {
      m = 0;
    }
    int n;
    if (canReorder) {
      n = 1;
    } else {
      n = 0;
    }
    if (!canSkip) {
      j = 0;
    }
    // Combines the uid hash with the four flags, matching the fields that equals compares.
    return (((k * 31 + i) * 31 + m) * 31 + n) * 31 + j;
  }
}
