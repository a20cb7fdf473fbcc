/*
 * Factory for AdSlotEventResolver: wraps the RxResolver from ServiceLocator in an RxTypedResolver
 * for AdSlotEvent, so that resolver must be registered before create runs.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

final class ServiceModule2$11 implements ServiceFactory<AdSlotEventResolver> {


	ServiceModule2$11() {

	}


	public final AdSlotEventResolver create() {
		
		 RxTypedResolver typedResolver = new RxTypedResolver(
				 AdSlotEvent.class, ServiceLocator.get(RxResolver.class));
		 
		 return new AdSlotEventResolver(typedResolver);
	
	}
			
	

}
