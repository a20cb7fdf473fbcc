/*
 * Resolves each incoming Request through the stored RxResolver and maps every response with
 * PlaylistUriResponseMapper. It returns that Observable for use inside flatMap.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import rx.Observable;
import rx.functions.Func1;

final class RequestResolveFunc implements Func1 {
    private RxResolver resolver;

    RequestResolveFunc(RxResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object call(Object obj) {
        return this.resolver.resolve((Request) obj).map(new PlaylistUriResponseMapper());
    }
}
