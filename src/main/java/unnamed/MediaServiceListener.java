package unnamed;

import com.spotify.mobile.android.service.media.MediaService;

/**
 * Listener for connecting to the internal {@link MediaService}.
 */
public interface MediaServiceListener {
    /**
     * Receives the service once it can be used.
     */
    void onServiceReady(MediaService service);
}
