/*
 * Declares one method that takes a QueueService for injection, with no return value.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.queue.service.QueueService;

public interface QueueServiceInjector {
    void inject(QueueService queueService);
}
