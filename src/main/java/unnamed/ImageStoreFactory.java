/*
 * Makes image stores that read an image's whole content into bytes through java.net.URL on one
 * shared worker thread and report back on the main thread. Each load calls onLoadStarted on the
 * caller's thread, then either onLoaded or onLoadFailed.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.spotify.mobile.android.service.media.image.ImageFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Makes the image store: reads http(s) and file images on a worker and answers on the main thread. */
public final class ImageStoreFactory {
    /**
     * One single-threaded executor is shared by every store made here, so reads run one at a time
     * in the order they were queued.
     */
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    public static ImageStore create() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new ImageStore() {
            @Override
            public void load(final Uri uri, ImageFormat format, final ImageLoadCallback callback) {
                // This runs before any check, so even a rejected URI sees started followed by
                // failed.
                callback.onLoadStarted();
                final String scheme = uri == null ? null : uri.getScheme();
                // Only http, https and file URIs reach the worker; a null URI or any other scheme
                // fails at once, on the caller's thread.
                if (!"http".equals(scheme) && !"https".equals(scheme) && !"file".equals(scheme)) {
                    callback.onLoadFailed(uri);
                    return;
                }
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes = null;
                        try {
                            bytes = read(new URL(uri.toString()));
                        } catch (IOException e) {
                            // Any I/O failure, including a malformed URL, becomes a null result
                            // that is reported as onLoadFailed.
                            bytes = null;
                        }
                        final byte[] result = bytes;
                        // Posting through the main-looper handler makes the result callback run on
                        // the main thread, whichever thread called load.
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (result == null) {
                                    callback.onLoadFailed(uri);
                                } else {
                                    callback.onLoaded(uri, result);
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Reads the stream to its end into memory in 8 KB chunks and closes it even when reading
     * throws.
     */
    private static byte[] read(URL url) throws IOException {
        InputStream in = url.openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
