/*
 * Wraps a MediaInfo in a MediaQueueItem at construction and exposes it as a final field.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class QueueItemHolder {
  public final MediaQueueItem queueItem;

  public QueueItemHolder(MediaInfo media) throws IllegalArgumentException {
    queueItem = new MediaQueueItem(media, (byte) 0);
  }
}
