/*
 * Binder holding one MediaService; createSession builds each session on that service, passing the
 * service's injected eventLogger, which the session wraps in a SessionEventLogger.
 */
package unnamed;

import android.os.Binder;

import com.spotify.mobile.android.service.media.MediaService;

public final class MediaServiceBinder extends Binder {
    private MediaService service;

    public MediaServiceBinder(MediaService service) {
        this.service = service;
    }

    /**
     * Creates and returns a new {@link MediaServiceSession}.
     */
    public final MediaServiceSession createSession(SessionConfig config) {
        return new MediaServiceSession(service, config, service.eventLogger);
    }
}
