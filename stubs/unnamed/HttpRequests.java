// Stand-in for the TV discovery SDK's HTTP requests. The stand-in network answers a GET of a
// published TV's URI with its info; anything else fails.
package unnamed;

import android.net.Uri;

public final class HttpRequests {
    private HttpRequests() {
    }

    public static void send(Uri uri, String method, ResponseHandlers.Handler handler) {
        SmartViewDevice device = "GET".equals(method) ? SmartViewDevice.at(uri) : null;
        if (device == null || device.info == null) {
            handler.onError();
        } else {
            handler.onResponse(device.info);
        }
    }
}
