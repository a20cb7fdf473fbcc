package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import rx.Observable;

/** Follows the player's state through the core (sp://player/v2/main). */
public final class PlaybackEventTracker {
    private final Context context;
    private final RxResolver resolver;

    public PlaybackEventTracker(Context context, RxResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    /** The player's state responses, now and after each change. */
    public Observable<Response> playerStates() {
        return resolver.resolve(new Request(Request.SUB, "sp://player/v2/main"));
    }
}
