/*
 * Declares one hook that supplies dependencies to the editable play queue activity.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.queue.EditablePlayQueueActivity;

public abstract interface EditablePlayQueueInjector
{
  public abstract void inject(EditablePlayQueueActivity paramEditablePlayQueueActivity);
}
