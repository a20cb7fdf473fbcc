/*
 * Resolver that always fails: resolve returns an Observable that signals a RuntimeException naming
 * the resolver instead of emitting a PlayerContext.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import rx.Observable;

final class ErrorPlayerContextResolver implements PlayerContextResolver {
    private final String resolverName;

    ErrorPlayerContextResolver(String resolverName) {
        this.resolverName = resolverName;
    }

    @Override
    public final Observable<PlayerContext> resolve() {
        // The error reaches each subscriber rather than being thrown here. A null name is
        // formatted as "null".
        return Observable.error((Throwable)new RuntimeException(String.format("No resolver for %s", this.resolverName)));
    }
}
