/*
 * Builds the RxResolver service: each create asks RxCosmos for a router bound to the stored
 * context and schedulers, and wraps it in an RxResolverImpl that other factories look up.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxCosmos;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxResolverImpl;

final class ServiceModule2$1 implements ServiceFactory<RxResolver> {

	private Context context;
	private DefaultSchedulers schedulers;

	ServiceModule2$1(
			Context context, DefaultSchedulers schedulers) {
		this.context = context;
		this.schedulers = schedulers;
	}

	public final RxResolver create()

	{
		 return new RxResolverImpl(RxCosmos.getRouter(
				 this.context, schedulers));
	}
	}
