package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.music.libs.viewuri.ViewUri;

import java.nio.charset.Charset;

import rx.functions.Action1;

/** Switches the core's offline mode (the "offline_mode" preference) on or off. */
public class OfflineModeController {

    static final String PREFS = "sp://prefs/v1";

    private final RxResolver resolver;

    public OfflineModeController() {
        this(ServiceLocator.get(RxResolver.class));
    }

    public OfflineModeController(RxResolver resolver) {
        this.resolver = resolver;
    }

    /** Sets offline mode; the screen asking for it is named for the log. */
    public void setOfflineMode(Context context, ViewUri requestedBy, boolean offline) {
        Request request = new Request(Request.POST, PREFS);
        request.setBody(("{\"offline_mode\":" + offline + "}").getBytes(Charset.forName("UTF-8")));
        resolver.resolve(request).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
            }
        }, ErrorActions.log("Could not change offline mode from " + requestedBy));
    }
}
