package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class ServiceModule2$23 implements ServiceFactory<PicassoProvider> {

	private Context context;

	ServiceModule2$23(Context context) {


		this.context = context;

		
	
	}

	/**
	 * An HttpClientProvider comes from ServiceLocator. Its client backs the request factory,
	 * which is rebuilt on every call.
	 */
	public final PicassoProvider create() {

		ImageRequestFactory requestFactory = new ImageRequestFactory(
				ServiceLocator.get(HttpClientProvider.class).client);
		
		// The supplied flag always answers false
		return new PicassoProvider(context, requestFactory, new Callable<Boolean>() {
			@Override
			public final Boolean call() throws Exception {
				return false;
					}});

			}

}
