/*
 * Forwards each distinct Event2 to messageSink once, logging it at debug level first.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.HashSet;
import java.util.Set;
import rx.functions.Action1;

public final class NewMessageLogger implements Action1 {
  private final Set<Event2> seenMessages = new HashSet<>();

  private final EventLogger3 messageSink;

  public NewMessageLogger(EventLogger3 messageSink) {
    this.messageSink = messageSink;
  }

  @Override
  public final void call(Object object) {
    Event2 message = (Event2)object;
    // add returns false for a message equal to one seen before, so repeats are dropped; the set
    // keeps every distinct message for the logger's lifetime.
    if(this.seenMessages.add(message)) {
      Logger.debug("New message: %s", new Object[]{message});
      this.messageSink.log(message);
    }
  }
}
