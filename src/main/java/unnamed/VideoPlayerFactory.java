/*
 * Creates a VideoPlayerEngine by passing the context, looper and event logger straight to its
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class VideoPlayerFactory {
    public static VideoPlayerEngine create(Context context, Looper looper, EventLogger3 eventLogger) {
        return new VideoPlayerEngine(context, looper, eventLogger);
    }
}
