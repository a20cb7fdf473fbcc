/*
 * Base for a message channel bound to one non-empty namespace, with a logger built from the tag.
 * It holds the messageSender its owner assigns, and subclasses override handleMessage and stop.
 */
package unnamed;

import android.text.TextUtils;
import com.spotify.base.java.logging.Logger;

public abstract class CastChannel {
  public final String namespace;
  public MessageSenderApi messageSender;
  protected final Logger logger;

  protected CastChannel(String namespace_, String tag_) {
    // An empty namespace is rejected here, so every channel has one.
    Preconditions4.checkNotEmpty(namespace_);
    namespace = namespace_;
    String logPrefix_ = null;
    logger = new Logger(tag_, (byte) 0);
    if (!TextUtils.isEmpty(logPrefix_)) {
      Logger channelLogger_ = logger;
      channelLogger_.prefix =
          TextUtils.isEmpty(logPrefix_) ? null : String.format("[%s] ", new Object[] {logPrefix_});
    }
  }

  public void handleMessage(String message) { }

  public void stop() { }
}
