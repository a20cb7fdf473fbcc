// Alias decision: reo is okhttp3.internal.Util's closeQuietly (obfuscated). Static-only class.
package unnamed;

import java.io.Closeable;
import okhttp3.internal.Util;

final class reo {
    private reo() {
    }

    static void a(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
