/*
 * Factory for AdsSettings: passes the application context and a track store that AdResolverFactory
 * builds from the RxResolver registered in ServiceLocator.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

final class ServiceModule2$9 implements ServiceFactory<AdsSettings> {

	private Context context;

	ServiceModule2$9(Context context) {

		this.context = context;
	}

	@Override
	public final AdsSettings create() {

		Context appContext = this.context.getApplicationContext();
		RxResolver resolver = ServiceLocator
				.get(RxResolver.class);

		return new AdsSettings(appContext, AdResolverFactory
				.createTrackStore(resolver));
	}

}
