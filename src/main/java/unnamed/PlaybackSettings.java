package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.nio.charset.Charset;

import rx.Observable;

/** The core's playback settings (sp://prefs/v1): read them and change one. */
public final class PlaybackSettings {
    private static final String PREFS = "sp://prefs/v1";
    private final RxResolver resolver;

    public PlaybackSettings(RxResolver resolver) {
        this.resolver = resolver;
    }

    public Observable<Response> get() {
        return resolver.resolve(new Request(Request.GET, PREFS));
    }

    /** Sets one setting; value is written as JSON (a number, true/false, or a quoted string). */
    public Observable<Response> set(String key, String jsonValue) {
        Request request = new Request(Request.POST, PREFS);
        request.setBody(("{\"" + key + "\":" + jsonValue + "}").getBytes(Charset.forName("UTF-8")));
        return resolver.resolve(request);
    }
}
