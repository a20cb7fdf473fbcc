/*
 * Factory for PlaybackSettings, created on the RxResolver fetched from ServiceLocator.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

final class ServiceModule2$30 implements ServiceFactory<PlaybackSettings> {

	ServiceModule2$30() {

	}

	public final PlaybackSettings create() {

		return new PlaybackSettings(ServiceLocator
				.get(RxResolver.class));
	}

}
