/*
 * Factory for OfflineStateController built on the RxResolver from ServiceLocator, which must
 * already be registered when create runs.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.service.OfflineStateController;

final class ServiceModule2$22 implements ServiceFactory<OfflineStateController> {

	
	ServiceModule2$22(){

	}

	@Override
	public final OfflineStateController create() {
									
		return new OfflineStateController(ServiceLocator.get(
				RxResolver.class));
	}

}
