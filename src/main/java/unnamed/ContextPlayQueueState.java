/*
 * Wraps one player queue snapshot, its context URI and the player's restrictions into a read-only
 * queue state. It splits the upcoming tracks into user-queued items and context items. Both
 * queuedTracks and contextTracks walk nextTracks in order and turn the restriction reason lists
 * into per-item remove, insert, reorder and skip flags carried by QueueItem. contextTracks also
 * passes each track through a new ContextTrackFilter, so only the first one or two
 * delimiter-separated sections are returned. Every field is set once in the constructor, and
 * equals and hashCode compare the whole snapshot.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerRestrictions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil;

import java.util.ArrayList;

public final class ContextPlayQueueState
  implements PlayQueueState
{
  private final String contextUri;
  private final boolean contextRepeat;
  private final PlayerQueue playerQueue;
  private final PlayerRestrictions restrictions;
  /**
   * Holds 1 or 2 and is passed to ContextTrackFilter as the number of delimiters it may pass
   * before rejecting tracks.
   */
  private final int queueMode;
  private final boolean shuffleEnabled;
  
  /**
   * A null queue, URI or restrictions makes checkNotNull throw NullPointerException; paramBoolean2
   * becomes the shuffle flag and paramBoolean3 the context-repeat flag.
   */
  public ContextPlayQueueState(PlayerQueue paramPlayerQueue, String paramString, PlayerRestrictions paramPlayerRestrictions, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
  {
    playerQueue = Preconditions.checkNotNull(paramPlayerQueue);
    contextUri = Preconditions.checkNotNull(paramString);
    restrictions = Preconditions.checkNotNull(paramPlayerRestrictions);
    contextRepeat = paramBoolean3;
    // Number of context sections (split by delimiters) shown in the queue
    int i;
    // paramBoolean1 only has an effect together with context repeat: (true, x, true) gives mode 2,
    // while (true, x, false) or (false, x, true) give mode 1.
    if ((paramBoolean1) && (paramBoolean3)) {
      i = 2;
    } else {
      i = 1;
    }
    queueMode = i;
    shuffleEnabled = paramBoolean2;
  }
  
  @Override
  public final boolean isShuffleEnabled()
  {
    return shuffleEnabled;
  }
  
  @Override
  public final boolean isVideo(PlayerTrack paramPlayerTrack)
  {
    // The literal is the receiver, so if getMetadata returns null the result is false instead of
    // an exception.
    return "video".equals(TrackMetadata2.getMetadata(paramPlayerTrack, "media.type"));
  }
  
  @Override
  public final int size()
  {
    // Counts every upcoming entry, including delimiters and queued tracks, plus one for a current
    // track; for example a current track and 4 next entries give 5, and no current track with 4
    // entries gives 4.
    int j = playerQueue.nextTracks().length;
    int i;
    if (playerQueue.track() != null) {
      i = 1;
    } else {
      i = 0;
    }
    return i + j;
  }
  
  @Override
  public final QueueItem[] queuedTracks()
  {
    ArrayList localArrayList = new ArrayList();
    boolean bool1;
    // An empty reason list means the action is allowed, so queued items are removable only when
    // neither removing from next tracks nor setting the queue is disallowed.
    if ((restrictions.disallowRemovingFromNextTracksReasons().isEmpty()) && (restrictions.disallowSetQueueReasons().isEmpty())) {
      bool1 = true;
    } else {
      bool1 = false;
    }
    boolean bool2 = restrictions.disallowInsertingIntoNextTracksReasons().isEmpty();
    boolean bool3 = restrictions.disallowReorderingInNextTracksReasons().isEmpty();
    for (PlayerTrack localPlayerTrack : playerQueue.nextTracks())
    {
      // Only tracks flagged as queued are kept, and each of them gets canSkip false.
      if (PlayerQueueUtil.isQueued(localPlayerTrack)) {
        localArrayList.add(QueueItem.create(localPlayerTrack, bool1, bool2, bool3, false));
      }
    }
    return (QueueItem[])localArrayList.toArray(new QueueItem[localArrayList.size()]);
  }
  
  @Override
  public final QueueItem[] contextTracks()
  {
    // The filter counts delimiters as it sees them, so each call needs a new instance; a reused
    // one would start with the previous call's count and drop tracks.
    ContextTrackFilter localContextTrackFilter = new ContextTrackFilter(queueMode);
    ArrayList localArrayList = new ArrayList();
    boolean bool1;
    // Context items also need removing from context tracks to be allowed, a stricter rule than the
    // one for queued items.
    if ((restrictions.disallowRemovingFromNextTracksReasons().isEmpty()) && (restrictions.disallowRemovingFromContextTracksReasons().isEmpty()) && (restrictions.disallowSetQueueReasons().isEmpty())) {
      bool1 = true;
    } else {
      bool1 = false;
    }
    boolean bool2 = restrictions.disallowInsertingIntoNextTracksReasons().isEmpty();
    boolean bool3;
    // Reordering must be allowed both in next tracks and in context tracks.
    if ((restrictions.disallowReorderingInNextTracksReasons().isEmpty()) && (restrictions.disallowReorderingInContextTracksReasons().isEmpty())) {
      bool3 = true;
    } else {
      bool3 = false;
    }
    for (PlayerTrack localPlayerTrack : playerQueue.nextTracks())
    {
      if (localContextTrackFilter.apply(localPlayerTrack))
      {
        boolean bool4;
        // canSkip is true only when the context does not repeat and some reorder reason is
        // present; for example contextRepeat false with a non-empty reorder reason list gives true
        // for every item.
        if ((!contextRepeat) && (!bool3)) {
          bool4 = true;
        } else {
          bool4 = false;
        }
        localArrayList.add(QueueItem.create(localPlayerTrack, bool1, bool2, bool3, bool4));
      }
    }
    return (QueueItem[])localArrayList.toArray(new QueueItem[localArrayList.size()]);
  }
  
  @Override
  public final PlayerTrack currentTrack()
  {
    return playerQueue.track();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject == null) || (getClass() != paramObject.getClass())) {
        return false;
      }
      ContextPlayQueueState localContextPlayQueueState = (ContextPlayQueueState)paramObject;
      if (queueMode != localContextPlayQueueState.queueMode) {
        return false;
      }
      if (shuffleEnabled != localContextPlayQueueState.shuffleEnabled) {
        return false;
      }
      if (contextRepeat != localContextPlayQueueState.contextRepeat) {
        return false;
      }
      if (!playerQueue.equals(localContextPlayQueueState.playerQueue)) {
        return false;
      }
      if (!restrictions.equals(localContextPlayQueueState.restrictions)) {
        return false;
      }
      if (contextUri != null) {
        return contextUri.equals(localContextPlayQueueState.contextUri);
      }
      if (localContextPlayQueueState.contextUri != null) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final String contextUri()
  {
    return contextUri;
  }
  
  @Override
  public final int hashCode()
  {
    int j = 1;
    int k = playerQueue.hashCode();
    int n = restrictions.hashCode();
    int m = queueMode;
    int i;
    if (contextUri != null) {
      i = contextUri.hashCode();
    } else {
      i = 0;
    }
    int i1;
    if (shuffleEnabled) {
      i1 = 1;
    } else {
      i1 = 0;
    }
    if (!contextRepeat) {
      j = 0;
    }
    // Folds the fields with multiplier 31, with each boolean contributing 1 or 0, so objects that
    // are equal under equals hash alike.
    return ((i + ((k * 31 + n) * 31 + m) * 31) * 31 + i1) * 31 + j;
  }
}
