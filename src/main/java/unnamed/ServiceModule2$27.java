/*
 * Factory for SponsorshipManager, constructed from the stored context on every create call.
 */
package unnamed;

import android.content.Context;

final class ServiceModule2$27 implements ServiceFactory<SponsorshipManager> {

	private Context context;

	ServiceModule2$27(Context context) {

		this.context = context;
	}

	@Override
	public final SponsorshipManager create() {
		return new SponsorshipManager(context);
	}
	
	

}
