/*
 * Wraps a BinderCallback in a new MediaServiceConsumer, one per create call.
 */
package unnamed;

import com.spotify.mobile.android.service.media.MediaServiceConsumer;

public class MediaServiceConsumerFactory {
    public static MediaServiceConsumer create(BinderCallback consumer) {
        return new MediaServiceConsumer(consumer);
    }
}
