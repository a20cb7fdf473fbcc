/*
 * Factory for PlaybackEventTracker; it passes the stored context and the RxResolver looked up in
 * ServiceLocator at create time.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

final class ServiceModule2$12 implements ServiceFactory<PlaybackEventTracker> {

	private Context context;
	
	ServiceModule2$12(Context context) {
		

		this.context = context;
	}

	@Override
	 public final PlaybackEventTracker create() {
		 
		return new PlaybackEventTracker(this.context, ServiceLocator.get(RxResolver.class));
		
		}
	}
