package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import java.util.Map;

/** Hands a crash report to the core, which collects the app's crashes: its metadata as JSON. */
final class CoreCrashReporter implements CrashReporter {
    static final String REPORT_URI = "sp://crashreport/v1/report";

    private final Context context;

    CoreCrashReporter(Context context) {
        this.context = context;
    }

    @Override
    public void report(Map<String, String> metadata) {
        // A resolver of its own, connected for this report only: the crashing thread waits for it.
        Resolver resolver = Cosmos.getResolver(context);
        resolver.connect();
        try {
            resolver.resolve(RequestBuilder.post(REPORT_URI, metadata).build());
        } catch (Exception e) {
            Logger.error(e, "Could not report the crash");
        } finally {
            resolver.destroy();
        }
    }
}
