/*
 * Factory for AdSlotManager: it looks up the RxResolver once and builds two ad stores from it
 * through AdResolverFactory. It pairs them with the context and an ObjectMapperFactory, which it
 * takes from the raw provider and casts.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;

final class ServiceModule2$3 implements ServiceFactory<AdSlotManager> {

	private Context context;
	private Provider provider;

	ServiceModule2$3(Context context,
			Provider provider) {

		this.context = context;
		this.provider = provider;
	}

	@Override
	public final AdSlotManager create() {
		RxResolver resolver = ServiceLocator
				.get(RxResolver.class);

		return new AdSlotManager(context, (ObjectMapperFactory)
				provider.get(), AdResolverFactory
				.createStore(resolver),  AdResolverFactory
				.createSlotStore(resolver));
		
	}

}
