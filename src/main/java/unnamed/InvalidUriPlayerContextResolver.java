/*
 * Singleton resolver that never produces a context. Every resolve call returns an Observable that
 * fails at once with IllegalArgumentException.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import rx.Observable;

public final class InvalidUriPlayerContextResolver implements PlayerContextResolver {
	/**
	 * Stateless, so one shared instance serves all callers; the private constructor prevents
	 * others.
	 */
	public static final PlayerContextResolver INSTANCE = new InvalidUriPlayerContextResolver();

	private InvalidUriPlayerContextResolver() {}

	@Override
	public final Observable<PlayerContext> resolve() {
		return Observable.error(new IllegalArgumentException("Invalid URI, cannot resolve a valid player context"));
	}
}
